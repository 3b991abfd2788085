/*
 * Checks that intents wait for init: the launch intent, handled by the main looper in startHost,
 * reaches Lua only after the plugin list, and intents sent after init arrive at once.
 */
package com.landetor.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEntryHandlerTest {

    /**
     * The plugin list that init sends first; RAWebViewer is its only entry.
     */
    private static final String PLUGINS = "plugins:{\"RAWebViewer\":true}";

    @Before
    public void startHost() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("landetor://game/room?id=7"));
        ApiBridge.onCreate(Robolectric.buildActivity(Activity.class, launch).setup().get());
        // Idling lets the handler receive the launch intent now, before init, so the test
        // exercises the holding path.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void theLaunchIntentReachesTheGameAfterInitAndLaterOnesAtOnce() {
        assertEquals(List.of(), Lua.received(31));
        ApiBridge.init(31);
        assertEquals(List.of(PLUGINS, "intent:{\"source\":\"onCreate\",\"action\":\"android.intent.action.VIEW\","
                + "\"data\":\"landetor:\\/\\/game\\/room?id=7\"}"), Lua.received(31));
        ApiBridge.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("landetor:news")));
        shadowOf(getMainLooper()).idle();
        // Index 2 comes after the plugin list and the launch intent.
        assertEquals("intent:{\"source\":\"onNewIntent\",\"action\":\"android.intent.action.VIEW\","
                + "\"data\":\"landetor:news\"}", Lua.received(31).get(2));
    }

    @Test
    public void intentsHeldBeforeInitArriveInTheirOrder() {
        ApiBridge.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("landetor:news")));
        shadowOf(getMainLooper()).idle();
        ApiBridge.init(32);
        List<String> received = Lua.received(32);
        assertEquals(3, received.size());
        assertTrue(received.get(1).startsWith("intent:{\"source\":\"onCreate\""));
        assertTrue(received.get(2).startsWith("intent:{\"source\":\"onNewIntent\""));
    }
}
