/*
 * Registered as a GamePlugin under its name: fillInfo lists it in the plugin list as name:true,
 * and handle does the work and returns {"url": url}.
 */
package com.landetor.lib;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the page at data's "url" in a WebView filling a Dialog over the game.
 */
public class RAWebViewer implements GamePlugin.Plugin {

    @Override
    public String getName() {
        return "RAWebViewer";
    }

    @Override
    public void handle(JSONObject data, GameResult out) throws Exception {
        // getString throws JSONException for a missing url before anything is queued, so
        // callPlugin logs it and neither a dialog nor a result appears.
        final String url = data.getString("url");
        final Activity activity = ApiBridge.getActivity();
        // Lua calls come on the GL thread; views are made on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(activity);
                // With a WebViewClient set, links followed in the page load in this WebView
                // instead of being handed to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl(url);
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(webView);
                dialog.show();
            }
        });
        out.put("url", url);
    }

    @Override
    public void fillInfo(GameResult out) {
        try {
            out.put(getName(), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
