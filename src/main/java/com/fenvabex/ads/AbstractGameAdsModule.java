/*
 * Defines the hooks each channel's ad module fills in and stores the live module in a static
 * field. GameAds reads that field, so a module's onApplicationCreate must run before any GameAds
 * call.
 */
package com.fenvabex.ads;

/**
 * Base of a channel's ad module. The game reaches the module that the app started through the
 * public calls in GameAds, which forward to the hooks below.
 */
public abstract class AbstractGameAdsModule {
    /**
     * Holds the last module whose onApplicationCreate ran. It is null before that, and a later
     * module replaces an earlier one.
     */
    static AbstractGameAdsModule current;

    public void onApplicationCreate() {
        // A subclass that overrides this without calling super leaves current unset.
        current = this;
    }

    public void onActivityCreate() {
    }

    protected abstract boolean isInterstitialReady();

    /** The promo interstitial gets its turn first; when it doesn't show, the monetized one goes. */
    protected void showInterstitial(int type) {
        // A true result from showPromoteInterstitial skips the monetized ad, so it must return
        // false whenever it showed nothing.
        if (!showPromoteInterstitial(type)) {
            showMonetizeInterstitial(type);
        }
    }

    protected abstract void showMonetizeInterstitial(int type);

    protected abstract boolean showPromoteInterstitial(int type);

    protected abstract boolean isRewardedAdReady();

    protected abstract void showRewardedAd();

    protected abstract boolean bannerIsShown();

    protected abstract void showBanner(String type);

    protected abstract void hideBanner();

    protected abstract String getBannerSize();
}
