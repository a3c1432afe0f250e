/*
 * Contract for one interstitial element that a chain can use.
 */
package com.fenvabex.ads;

public interface IGameInterstitial {
    void showInterstitial();

    boolean isInterstitialReady();

    void destroyInterstitial();

    void setCDCalculator(CDCalculator cdCalculator);

    void doCacheCheck();
}
