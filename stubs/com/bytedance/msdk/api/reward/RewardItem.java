// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves here; ad
// services are not rebuilt. The reward of a watched ad.
package com.bytedance.msdk.api.reward;

public class RewardItem {

    private final String mRewardName;
    private final int mAmount;

    public RewardItem(String rewardName, int amount) {
        mRewardName = rewardName;
        mAmount = amount;
    }

    public boolean rewardVerify() {
        // Always true here, while the SDK can report false.
        return true;
    }

    public int getAmount() {
        return mAmount;
    }

    public String getRewardName() {
        return mRewardName;
    }
}
