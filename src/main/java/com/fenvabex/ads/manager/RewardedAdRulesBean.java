/*
 * Holds the single rewarded-ad flag, false by default, which modules register through
 * AdManager.setDefaultRewardedAdRules.
 */
package com.fenvabex.ads.manager;

public class RewardedAdRulesBean {
    private boolean enableRewardImmediately;

    public boolean isEnableRewardImmediately() {
        return enableRewardImmediately;
    }

    public void setEnableRewardImmediately(boolean enableRewardImmediately) {
        this.enableRewardImmediately = enableRewardImmediately;
    }
}
