/*
 * Runs every entry point once and idles the main looper after each call, so posted work such as
 * the held intent and the ad config load runs before the next call. It asserts nothing; the
 * printed lines are its output.
 */
package com.landetor.lib;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the host's part, its Activity and its Lua scripts, and prints each string
 * that reaches a Lua function ("Lua: id <- value"). Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // Sends every Log call to standard output, which is how the bridge stub's Lua lines get
        // printed.
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("landetor://game/room?id=7"));
        Activity activity = Robolectric.buildActivity(Activity.class, launch).setup().get();

        ApiBridge.onCreate(activity);
        shadowOf(getMainLooper()).idle();
        ApiBridge.init(1);
        shadowOf(getMainLooper()).idle();
        ApiBridge.callPlugin("RAWebViewer", "{\"url\":\"https://example.com/\"}");
        shadowOf(getMainLooper()).idle();
        // A separate Lua function, 2, receives the ad events, apart from the game's function 1.
        ApiBridge.initAd("{\"codeId\":\"901\",\"appId\":\"5001\",\"screenW\":1080,\"screenH\":1920}", 2);
        shadowOf(getMainLooper()).idle();
        ApiBridge.loadAd("REWARD_AD", "{\"rewardName\":\"gold\",\"rewardAmount\":3,\"userId\":\"u1\",\"extra\":\"x\"}");
        shadowOf(getMainLooper()).idle();
        ApiBridge.showAd();
        shadowOf(getMainLooper()).idle();
    }
}
