/*
 * Connects the host's Activity and Lua scripts to the Java plugins and the ad manager through
 * static state, so onCreate must run before any other call. Intents are queued on a main-looper
 * handler and held until init registers the game's Lua function. From then on, plugin results,
 * intents and ad events reach that function as "name:{json}" strings through callLuaFunc.
 */
package com.landetor.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the host calls: its Activity calls onCreate, onNewIntent and onDestroy, and its Lua
 * scripts call the other static methods through Cocos2dxLuaJavaBridge.
 */
public class ApiBridge {

    public static final String TAG = "ApiBridge";

    private static Activity sActivity;
    private static GamePlugin sGamePlugin;
    private static GameEntryHandler sGameEntryHandler;
    /**
     * Made by the first initAd and kept across onCreate and onDestroy, so later initAd calls reuse
     * it.
     */
    private static UnitGroMoreManager sAdManager;

    /**
     * Lua function that the game registered with init; it receives every GameResult until
     * onDestroy releases it.
     */
    private static int sLuaFunction;

    public static void onCreate(Activity activity) {
        sActivity = activity;
        sGamePlugin = new GamePlugin();
        sGamePlugin.initPlugins();
        sGameEntryHandler = new GameEntryHandler(Looper.getMainLooper());
        sendIntent("onCreate", activity.getIntent());
    }

    public static void onNewIntent(Intent intent) {
        sendIntent("onNewIntent", intent);
    }

    public static void onDestroy() {
        Cocos2dxLuaJavaBridge.releaseLuaFunction(sLuaFunction);
        sLuaFunction = 0;
        if (sAdManager != null) {
            sAdManager.destory();
        }
    }

    public static Activity getActivity() {
        return sActivity;
    }

    private static void sendIntent(String source, Intent intent) {
        sGameEntryHandler.obtainMessage(GameEntryHandler.MSG_HANDLE_INTENT,
                new GameEntryHandlerObject(source, intent)).sendToTarget();
    }

    /**
     * Called by Lua once its scripts run: the game gets plugins:{...}, then the intents held
     * since the start.
     */
    public static void init(int handler) {
        Cocos2dxLuaJavaBridge.retainLuaFunction(handler);
        // Set before initFinished and resume, because the plugin list and held intents they send
        // reach Lua through callLuaFunc, which reads this field.
        sLuaFunction = handler;
        sGamePlugin.initFinished();
        sGameEntryHandler.resume();
    }

    static void callLuaFunc(final String data) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // sLuaFunction is read when the Runnable runs, not when it is queued.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(sLuaFunction, data);
            }
        });
    }

    public static void callPlugin(String name, String json) {
        try {
            GameResult out = new GameResult(name);
            // Any exception, such as unparsable JSON or a plugin's missing key, skips send, so the
            // game hears nothing of a failed call.
            sGamePlugin.handle(name, new JSONObject(json), out);
            out.send();
        } catch (Exception e) {
            Log.e(TAG, "CallPluginError: " + name, e);
        }
    }

    public static void handleIntent(String source, Intent intent) {
        try {
            GameResult out = new GameResult("intent");
            out.put("source", source);
            // org.json removes a key that is put with null, so an intent without an action or data
            // sends no such key.
            out.put("action", intent.getAction());
            out.put("data", intent.getDataString());
            out.send();
        } catch (JSONException e) {
            Log.e(TAG, "HandleIntentError: " + source, e);
        }
    }

    public static void initAd(String data, int handler) {
        if (sAdManager == null) {
            sAdManager = new UnitGroMoreManager(sActivity);
        }
        sAdManager.init(sActivity, data, handler);
    }

    public static void loadAd(String type, String json) {
        // type must name an enum constant exactly, or valueOf throws; initAd must already have
        // made sAdManager.
        sAdManager.loadAd(BuAdInterface.SHOW_AD_TYPE.valueOf(type), json);
    }

    public static void showAd() {
        sAdManager.showAd();
    }
}
