/*
 * Runs GroMore mediation reward-video ads for a Cocos2d-x Lua game. init parses a JSON config and
 * initializes the SDK. loadAd waits for the mediation config before requesting an ad, and showAd
 * plays a loaded ad. Load and show events go to one retained Lua function as "event:payload"
 * strings, posted to the GL thread. The last loadAd arguments are kept in fields so the config
 * callback can replay them. init must come before loadAd, because requestAd uses the stored
 * activity and code id.
 */
package com.landetor.lib;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public class UnitGroMoreManager implements BuAdInterface {
    private Activity mActivity;
    private Context mContext;
    private String mCodeId;
    private String mAppId;
    private int mScreenSizeW;
    private int mScreenSizeH;
    private String TAG = "UnitGroMorManager";
    private GMAdConfig m_config;
    /**
     * Holds the last loadAd arguments. mSettingConfigCallback reads them when the config finishes
     * loading after loadAd has returned.
     */
    private SHOW_AD_TYPE m_type;
    private String m_loadAdJson;

    /**
     * Holds the ad that is loading or loaded. showAd clears it, so each loaded ad is shown at most
     * once.
     */
    private GMRewardAd mGMRewardAd;

    /**
     * Id of the Lua function retained through Cocos2dxLuaJavaBridge; 0 means none is held.
     */
    private int mHandler;

    private void runOnContextThread(Runnable runnableAction) {
        // Lua calls must run on the GL thread, so SDK callbacks are posted there instead of
        // calling Lua directly.
        Cocos2dxHelper.runOnGLThread(runnableAction);
    }

    private void setScriptHandlerId(int handler) {

        // Releases the earlier function before storing the new one, so only one reference is held
        // at a time. Passing 0 just releases.
        if (mHandler != 0) {
            Cocos2dxLuaJavaBridge.releaseLuaFunction(mHandler);
            mHandler = 0;
        }

        mHandler = handler;

        if (mHandler != 0) {
            Cocos2dxLuaJavaBridge.retainLuaFunction(mHandler);
        }

    }

    private void callLuaFunc(final String _data) {
        this.runOnContextThread(new Runnable() {
            @Override
            public void run() {
                // mHandler is read when the Runnable runs, not when it is posted, so the handler
                // set at that moment receives the event.
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(mHandler, _data);
            }
        });

    }

    /**
     * 聚合广告配置加载完成的回调，加载完成后再请求广告
     **/
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            requestAd(m_type, m_loadAdJson);
        }
    };

    public UnitGroMoreManager(Context _ctx) {

    }

    @Override
    public void init(Activity _activity, String _data, int _handler) {
        // The application context is used to initialize the SDK, while the activity is kept for
        // loading and showing ads.
        mContext = _activity.getApplicationContext();
        mActivity = _activity;
        try {
            JSONObject data = new JSONObject(_data);
            Log.i(TAG, data.toString());
            // The handler is retained before the required keys are read, so it stays set even if a
            // later getString throws.
            setScriptHandlerId(_handler);
            // codeId, appId, screenW and screenH are required, and a missing one throws. appName,
            // debug, deviceId and useTextureView fall back to the defaults given below.
            mCodeId = data.getString("codeId");
            mAppId = data.getString("appId");
            mScreenSizeW = data.getInt("screenW");
            mScreenSizeH = data.getInt("screenH");

            // Tells the SDK it may not use external storage, phone state or location.
            GMPrivacyConfig privacyConfig = new GMPrivacyConfig() {
                @Override
                public boolean isCanUseWriteExternal() {
                    // 是否允许使用外部存储
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    // 是否允许读取手机状态
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    // 是否允许使用定位
                    return false;
                }
            };

            m_config = new GMAdConfig.Builder()
                    .setAppId(mAppId)
                    .setAppName(data.optString("appName", "demo"))
                    .setDebug(data.optBoolean("debug", false))
                    .setPublisherDid(data.optString("deviceId", ""))
                    .setPangleOption(new GMPangleOption.Builder()
                            .setIsPaid(false) //是否为付费应用
                            .setTitleBarTheme(1)//落地页标题栏样式
                            .setAllowShowNotify(true)//是否允许SDK展示通知
                            // 允许直接下载的网络类型
                            .setDirectDownloadNetworkType(4, 3, 5, 1)
                            //是否使用TextureView播放视频
                            .setIsUseTextureView(data.optBoolean("useTextureView", false))
                            .setNeedClearTaskReset()
                            .setKeywords("")
                            .build())
                    .setPrivacyConfig(privacyConfig)// 隐私权限配置
                    .build();

            GMMediationAdSdk.initialize(mContext, m_config);

        } catch (Exception e) {
            // Parse and SDK failures are only logged. A missing required key stops before
            // GMMediationAdSdk.initialize, so the SDK stays uninitialized.
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * Drops the pending config callback so a later config load no longer starts a request, and
     * releases the Lua handler.
     */
    public void destory() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        setScriptHandlerId(0);
    }

    @Override
    public void loadAd(final SHOW_AD_TYPE _type, final String _loadAdJson) {
        // The arguments are stored before the check so the config callback can replay them. A
        // second loadAd before the config loads overwrites them, and only the latest request is
        // replayed.
        m_type = _type;
        m_loadAdJson = _loadAdJson;
        Log.i(TAG, "is sdk config load succ:" + GMMediationAdSdk.configLoadSuccess());
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestAd(m_type, m_loadAdJson);
        }else{
            // Defers the request: configLoad later calls requestAd with the stored type and JSON.
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }

    }

    private void requestAd(final SHOW_AD_TYPE _type, final String _loadAdJson) {
        try {
            // The ad object is created before the JSON is parsed, so it replaces any earlier one
            // even when parsing fails or the type is not REWARD_AD.
            mGMRewardAd = new GMRewardAd(mActivity, mCodeId);
            JSONObject data = new JSONObject(_loadAdJson);
            // rewardName, rewardAmount, userId and extra are all required, and a missing key
            // throws. For example,
            // {"rewardName":"coin","rewardAmount":10,"userId":"u1","extra":"x"} builds a slot
            // granting 10 coin to u1 with customData {extra=x}.
            String rewardName = data.getString("rewardName"); // 奖励的名称
            int rewardAmount = data.getInt("rewardAmount");   // 奖励的数量
            String userId = data.getString("userId");          //用户id,必传参

            String extra = data.getString("extra");

            switch (_type) {
                case REWARD_AD: {
                    //透传参数
                    Map<String, String> customData = new HashMap<String, String>();

                    customData.put("extra", extra);
                    GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                            .setRewardName(rewardName) // 奖励的名称
                            .setRewardAmount(rewardAmount)   // 奖励的数量
                            .setUserID(userId)// 用户id,必传参数
                            .setOrientation(2)// 期望视频的播放方向
                            .setCustomData(customData) // 用户透传的信息
                            .build();
                    // Load progress is reported through rewardLoadListener as onCached, onLoad or
                    // onError messages to Lua.
                    mGMRewardAd.loadAd(adSlotRewardVideo, new rewardLoadListener());
                    break;
                }
                default: {
                    break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    @Override
    public void showAd() {
        // Does nothing, and sends no event to Lua, if no ad was requested or the ad is not ready
        // yet.
        if (mGMRewardAd != null && mGMRewardAd.isReady()) {
            // The show listener is attached just before showing, so playback, click, close and
            // reward events reach Lua.
            mGMRewardAd.setRewardAdListener(new rewardShowListener());
            mGMRewardAd.showRewardAd(mActivity);
            // Cleared after showing, so a second showAd without a new loadAd does nothing.
            mGMRewardAd = null;
        }
    }

    // 激励视频广告加载回调
    class rewardLoadListener implements GMRewardedAdLoadCallback {

        @Override
        public void onRewardVideoCached() {          //激励视频广告缓存成功的回调
            Log.i(TAG, "rewardLoadListener-->onRewardVideoCached:");
            callLuaFunc("onCached:true");
        }

        @Override
        public void onRewardVideoAdLoad() { //激励视频加载完成的回调
            Log.i(TAG, "rewardLoadListener-->onRewardVideoAdLoad:");
            callLuaFunc("onLoad:true");
        }

        @Override
        public void onRewardVideoLoadFail(@NonNull AdError adError) {
            Log.e(TAG, "rewardLoadListener-->onError:" + adError);
            try {
                // The error text is wrapped in JSON, for example onError:{"message":"..."}, so Lua
                // can parse the payload after the first colon.
                JSONObject _data = new JSONObject();
                _data.put("message", adError.toString());

                callLuaFunc("onError:" + _data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes playback events to Lua. Plain events send the event name with ":true", while show
     * errors and reward verification send a JSON object.
     */
    class rewardShowListener implements GMRewardedAdListener {

        @Override
        public void onRewardedAdShow() {         //激励视频广告展示的回调
            Log.i(TAG, "rewardShowListener-->onAdShow");
            callLuaFunc("onAdShow:true");
        }

        @Override
        public void onRewardedAdShowFail(@NonNull AdError adError) { //激励视频广告展示失败的回调
            Log.e(TAG, "rewardShowListener-->onError:" + adError);
            try {
                JSONObject _data = new JSONObject();
                _data.put("message", adError.toString());

                // Uses the prefix onAdShowError to keep show failures apart from load failures,
                // which use onError.
                callLuaFunc("onAdShowError:" + _data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRewardClick() {//激励视频广告点击的回调
            Log.i(TAG, "rewardShowListener-->onAdVideoBarClick");
            callLuaFunc("onAdVideoBarClick:true");
        }

        @Override
        public void onRewardedAdClosed() {       //激励视频广告关闭的回调
            Log.i(TAG, "rewardShowListener-->onAdClose");
            callLuaFunc("onAdClose:true");
        }

        @Override
        public void onVideoComplete() {      //激励视频广告播放完毕的回调
            Log.i(TAG, "rewardShowListener-->onVideoComplete");
            callLuaFunc("onVideoComplete:true");
        }

        @Override
        public void onVideoError() {         //激励视频广告播放出错的回调
            Log.i(TAG, "rewardShowListener-->onVideoError");
            callLuaFunc("onVideoError:true");
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {//验证是否有效发放奖励的回调
            try {
                Log.i(TAG, "rewardShowListener-->onRewardVerify:" + rewardItem.rewardVerify());
                // Reports the verification result with the granted amount and name. errorCode and
                // errorMsg are always empty strings here.
                JSONObject _data = new JSONObject();
                _data.put("rewardVerify", rewardItem.rewardVerify());
                _data.put("rewardAmount", rewardItem.getAmount());
                _data.put("rewardName", rewardItem.getRewardName());
                _data.put("errorCode", "");
                _data.put("errorMsg", "");
                callLuaFunc("onRewardVerify:" + _data.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSkippedVideo() { //激励视频跳过的回调
            // Skipping is forwarded without a log line, unlike the other events.
            callLuaFunc("onSkippedVideo:true");
        }

    }
}
