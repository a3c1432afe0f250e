/*
 * Eagerly created singleton that stores and hands out the banner, interstitial and rewarded rules
 * beans. CDCalculator and InterstitialMultipleAd read the interstitial rules on every call.
 */
package com.fenvabex.ads.manager;

/**
 * Holds the ad rules. The modules register their defaults at start; the get methods return the
 * rules in force, which are those defaults.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    /**
     * Each field is null until its setDefault call. The getters return the stored object itself,
     * so changes made through it are seen by every reader.
     */
    private BannerRulesBean bannerRules;
    private InterstitialRulesBean interstitialRules;
    private RewardedAdRulesBean rewardedAdRules;

    public static AdManager get() {
        return INSTANCE;
    }

    public void setDefaultBannerRules(BannerRulesBean rules) {
        bannerRules = rules;
    }

    public void setDefaultInterstitialRules(InterstitialRulesBean rules) {
        interstitialRules = rules;
    }

    public void setDefaultRewardedAdRules(RewardedAdRulesBean rules) {
        rewardedAdRules = rules;
    }

    public BannerRulesBean getBannerRules() {
        return bannerRules;
    }

    public InterstitialRulesBean getInterstitialRules() {
        return interstitialRules;
    }

    public RewardedAdRulesBean getRewardedAdRules() {
        return rewardedAdRules;
    }

    public boolean isEnableInterstitialAd() {
        // Always true: no rule or state in this class turns interstitials or rewarded ads off.
        return true;
    }

    public boolean isEnableRewardedAd() {
        return true;
    }
}
