/*
 * Drives the reward-video path through ApiBridge against the SDK stub and checks the strings each
 * ad Lua function receives. The stub loads initAd's config only when the main looper idles. Idling
 * before loadAd therefore makes the load run at once, while a load asked for earlier waits for the
 * config.
 */
package com.landetor.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UnitGroMoreManagerTest {

    /**
     * Ad settings with all four keys; dropping screenH leaves the SDK uninitialized, and emptying
     * codeId makes the load fail.
     */
    private static final String CONFIG = "{\"codeId\":\"901\",\"appId\":\"5001\",\"screenW\":1080,\"screenH\":1920}";
    /**
     * A reward request with all four keys; without extra, nothing loads.
     */
    private static final String REWARD = "{\"rewardName\":\"gold\",\"rewardAmount\":3,\"userId\":\"u1\",\"extra\":\"x\"}";

    @Before
    public void startHost() {
        ApiBridge.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void aRewardVideoPlaysThroughOnceToTheLuaFunction() {
        ApiBridge.initAd(CONFIG, 11);
        shadowOf(getMainLooper()).idle();
        ApiBridge.loadAd("REWARD_AD", REWARD);
        ApiBridge.showAd();
        // A second showAd adds no events: the expected list holds a single show.
        ApiBridge.showAd();
        // onRewardVerify carries the reward name and amount from REWARD, with errorCode and
        // errorMsg empty.
        assertEquals(List.of("onLoad:true", "onCached:true", "onAdShow:true", "onVideoComplete:true",
                "onRewardVerify:{\"rewardVerify\":true,\"rewardAmount\":3,\"rewardName\":\"gold\","
                        + "\"errorCode\":\"\",\"errorMsg\":\"\"}",
                "onAdClose:true"), Lua.received(11));
    }

    @Test
    public void aLoadAskedBeforeTheConfigRunsWhenItLoadsUnlessTheHostIsDestroyedWhichReleasesTheLuaFunction() {
        ApiBridge.initAd(CONFIG, 12);
        ApiBridge.loadAd("REWARD_AD", REWARD);
        assertEquals(List.of(), Lua.received(12));
        shadowOf(getMainLooper()).idle();
        // Idling loads the config, and the waiting load then runs.
        assertEquals(List.of("onLoad:true", "onCached:true"), Lua.received(12));

        ApiBridge.initAd(CONFIG, 12);
        ApiBridge.loadAd("REWARD_AD", REWARD);
        // onDestroy comes before the idle: the waiting load sends nothing, and -1 shows that
        // function 12 is no longer retained.
        ApiBridge.onDestroy();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, Lua.received(12).size());
        assertEquals(-1, Cocos2dxLuaJavaBridge.callLuaFunctionWithString(12, "onLoad:true"));
    }

    // A sandbox of its own, so that the SDK starts uninitialized, as in a new process.
    @Test
    @Config(instrumentedPackages = "com.bytedance.msdk")
    public void aMissingKeyInInitLeavesTheSdkUninitialized() {
        ApiBridge.initAd("{\"codeId\":\"901\",\"appId\":\"5001\",\"screenW\":1080}", 13);
        ApiBridge.loadAd("REWARD_AD", REWARD);
        shadowOf(getMainLooper()).idle();
        // Nothing reaches Lua even after idling, neither a load result nor an error.
        assertEquals(List.of(), Lua.received(13));
    }

    @Test
    public void aMissingKeyInLoadAdLoadsNothing() {
        ApiBridge.initAd(CONFIG, 14);
        shadowOf(getMainLooper()).idle();
        ApiBridge.loadAd("REWARD_AD", "{\"rewardName\":\"gold\",\"rewardAmount\":3,\"userId\":\"u1\"}");
        ApiBridge.showAd();
        assertEquals(List.of(), Lua.received(14));
    }

    @Test
    public void aFailedLoadReachesLuaAsOnError() {
        ApiBridge.initAd(CONFIG.replace("901", ""), 15);
        shadowOf(getMainLooper()).idle();
        ApiBridge.loadAd("REWARD_AD", REWARD);
        List<String> received = Lua.received(15);
        assertEquals(1, received.size());
        // The failure reaches Lua as onError with a message field; the assertion prints the actual
        // string if it does not match.
        assertTrue(received.get(0), received.get(0).startsWith("onError:{\"message\":"));
    }

    @Test
    public void aSecondInitAdHandsTheEventsToTheNewLuaFunctionAndReleasesTheOld() {
        ApiBridge.initAd(CONFIG, 16);
        ApiBridge.initAd(CONFIG, 17);
        // The config loads only after both initAd calls, so every event goes to 17, and 16 has
        // been released.
        shadowOf(getMainLooper()).idle();
        ApiBridge.loadAd("REWARD_AD", REWARD);
        assertEquals(List.of(), Lua.received(16));
        assertEquals(List.of("onLoad:true", "onCached:true"), Lua.received(17));
        assertEquals(-1, Cocos2dxLuaJavaBridge.callLuaFunctionWithString(16, "onLoad:true"));
    }
}
