// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean reward;

    public WMRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }

    @Override
    public String toString() {
        return "WMRewardInfo{isReward=" + reward + "}";
    }
}
