// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves here; ad
// services are not rebuilt. initialize keeps the config and loads it on
// the main looper's next turn: until then configLoadSuccess() is false, from then true, and each
// callback still registered is told configLoad() once.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class GMMediationAdSdk {

    private static GMAdConfig sConfig;
    private static boolean sConfigLoaded;
    private static final Set<GMSettingConfigCallback> sCallbacks = new LinkedHashSet<>();

    /**
     * The context is unused and nothing is fetched, so unlike the SDK the config here always
     * loads.
     */
    public static void initialize(Context context, final GMAdConfig config) {
        sConfig = config;
        sConfigLoaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sConfig != config) {
                    return; // a later initialize loads its own config
                }
                sConfigLoaded = true;
                ArrayList<GMSettingConfigCallback> callbacks = new ArrayList<>(sCallbacks);
                sCallbacks.clear();
                for (GMSettingConfigCallback callback : callbacks) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sCallbacks.remove(callback);
    }
}
