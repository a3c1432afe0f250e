/*
 * Contract for one banner ad: show, hide or destroy it, and query readiness and size.
 */
package com.fenvabex.ads;

public interface IGameBanner {
    void showBanner(String sizeKey);

    void destroyBanner();

    void hideBanner();

    boolean isBannerReady();

    boolean isBannerShown();

    String getBannerSize();

    void setCDCalculator(CDCalculator cdCalculator);
}
