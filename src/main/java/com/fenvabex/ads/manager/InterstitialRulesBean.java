/*
 * Plain holder for interstitial settings, filled through setters and handed to
 * AdManager.setDefaultInterstitialRules, with no checks on any value. CDCalculator reads
 * interShowInterval and InterstitialMultipleAd reads interPriority, both on every call, so calling
 * a setter on the stored bean takes effect immediately.
 */
package com.fenvabex.ads.manager;

public class InterstitialRulesBean {
    /**
     * Counted in seconds. CDCalculator multiplies it by 1000L, so the product is a long and cannot
     * overflow. For example, 60 blocks new interstitials for 60 000 ms after a play ends, while 0
     * or a negative value means no cooldown.
     */
    private int interShowInterval;
    private int promoteAdShowTime;
    private String interRulesType;
    private int interVacancyValue;
    /**
     * Comma-separated element keys, tried left to right, with spaces around each key trimmed. It
     * must not be null, because firstReadyElement splits it. A key that matches no added element
     * is skipped.
     */
    private String interPriority;
    private int apiInterProbabilityValue;
    private int nativeInterProbabilityValue;
    private int sdkInterProbabilityValue;
    private int videoInterProbabilityValue;
    private int interPlayDayLimit;
    private int interPlaySingleLimit;
    private int interFirstShowInterval;

    public int getInterShowInterval() {
        return interShowInterval;
    }

    public void setInterShowInterval(int interShowInterval) {
        this.interShowInterval = interShowInterval;
    }

    public int getPromoteAdShowTime() {
        return promoteAdShowTime;
    }

    public void setPromoteAdShowTime(int promoteAdShowTime) {
        this.promoteAdShowTime = promoteAdShowTime;
    }

    public void setInterRulesType(String interRulesType) {
        this.interRulesType = interRulesType;
    }

    public void setInterVacancyValue(int interVacancyValue) {
        this.interVacancyValue = interVacancyValue;
    }

    public String getInterPriority() {
        return interPriority;
    }

    public void setInterPriority(String interPriority) {
        this.interPriority = interPriority;
    }

    public void setApiInterProbabilityValue(int apiInterProbabilityValue) {
        this.apiInterProbabilityValue = apiInterProbabilityValue;
    }

    public void setNativeInterProbabilityValue(int nativeInterProbabilityValue) {
        this.nativeInterProbabilityValue = nativeInterProbabilityValue;
    }

    public void setSdkInterProbabilityValue(int sdkInterProbabilityValue) {
        this.sdkInterProbabilityValue = sdkInterProbabilityValue;
    }

    public void setVideoInterProbabilityValue(int videoInterProbabilityValue) {
        this.videoInterProbabilityValue = videoInterProbabilityValue;
    }

    public void setInterPlayDayLimit(int interPlayDayLimit) {
        this.interPlayDayLimit = interPlayDayLimit;
    }

    public void setInterPlaySingleLimit(int interPlaySingleLimit) {
        this.interPlaySingleLimit = interPlaySingleLimit;
    }

    public void setInterFirstShowInterval(int interFirstShowInterval) {
        this.interFirstShowInterval = interFirstShowInterval;
    }
}
