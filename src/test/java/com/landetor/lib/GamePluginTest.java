/*
 * Checks the plugin path through ApiBridge: init sends the plugin list, callPlugin shows the web
 * viewer and returns its result, a failing call sends nothing, and GamePlugin keeps one plugin per
 * name. Each test uses its own Lua function id, because the bridge stub's retain counts are static
 * and outlive a test.
 */
package com.landetor.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GamePluginTest {

    private static final String URL = "https://example.com/news";

    @Before
    public void startHost() {
        // There is no idle here, so the launch intent stays queued and the lists below hold no
        // intent string.
        ApiBridge.onCreate(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void theGameLearnsItsPluginsAtInitAndItsLuaFunctionIsReleasedAtDestroy() {
        ApiBridge.init(21);
        assertEquals(List.of("plugins:{\"RAWebViewer\":true}"), Lua.received(21));
        ApiBridge.onDestroy();
        // -1 is the stub's answer for an id that is not retained, so onDestroy dropped init's
        // retain.
        assertEquals(-1, Cocos2dxLuaJavaBridge.callLuaFunctionWithString(21, "plugins:{}"));
    }

    @Test
    public void theWebViewerShowsThePageOverTheGame() throws Exception {
        ApiBridge.init(22);
        ApiBridge.callPlugin("RAWebViewer", new JSONObject().put("url", URL).toString());
        // Robolectric runs the test on the main thread, so runOnUiThread built the dialog before
        // callPlugin returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        assertEquals(URL, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        assertEquals("RAWebViewer:" + new JSONObject().put("url", URL), Lua.received(22).get(1));
    }

    @Test
    public void aMissingUrlShowsNothingAndSendsNothing() {
        ApiBridge.init(23);
        ApiBridge.callPlugin("RAWebViewer", "{}");
        assertNull(ShadowDialog.getLatestDialog());
        // Only the plugin list arrives: the missing url threw before the result was sent.
        assertEquals(1, Lua.received(23).size());
    }

    @Test
    public void pluginsAreKeptOnePerNameAndUnknownNamesAreSkipped() throws Exception {
        GamePlugin gamePlugin = new GamePlugin();
        gamePlugin.addClass("com.landetor.lib.NoSuchPlugin");
        assertEquals(List.of(), gamePlugin.plugins);
        RAWebViewer first = new RAWebViewer();
        RAWebViewer second = new RAWebViewer();
        gamePlugin.addPlugin(first);
        gamePlugin.addPlugin(second);
        assertEquals(List.of(second), gamePlugin.plugins);
        // Passes only if handle returns without throwing for a name with no plugin.
        gamePlugin.handle("NoSuchPlugin", new JSONObject(), new GameResult("NoSuchPlugin"));
    }
}
