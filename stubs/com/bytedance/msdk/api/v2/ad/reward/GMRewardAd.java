// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves here; ad
// services are not rebuilt. A load fails while no config has loaded or
// when the ad unit id is empty; else the ad is ready, and showing plays it through to the end.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd {

    private final String mAdUnitId;
    private GMAdSlotRewardVideo mLoadedSlot;
    private GMRewardedAdListener mListener;

    public GMRewardAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /**
     * Callbacks come before loadAd returns, not later as in the SDK.
     */
    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            callback.onRewardVideoLoadFail(new AdError("config not loaded"));
        } else if (TextUtils.isEmpty(mAdUnitId)) {
            callback.onRewardVideoLoadFail(new AdError("ad unit id is empty"));
        } else {
            mLoadedSlot = slot;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }
    }

    public boolean isReady() {
        return mLoadedSlot != null;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        mListener = listener;
    }

    /**
     * All four events fire within this call, not as the user watches.
     */
    public void showRewardAd(Activity activity) {
        GMAdSlotRewardVideo slot = mLoadedSlot;
        mLoadedSlot = null;
        mListener.onRewardedAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(new RewardItem(slot.getRewardName(), slot.getRewardAmount()));
        mListener.onRewardedAdClosed();
    }
}
