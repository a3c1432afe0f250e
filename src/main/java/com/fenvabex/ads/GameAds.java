/*
 * Static entry points for the game. Each forwards one-to-one to the matching hook of
 * AbstractGameAdsModule.current and adds no checks of its own.
 */
package com.fenvabex.ads;

/** The calls by which the game reaches the ad module that the app started. */
public class GameAds {
    public static boolean isInterstitialReady() {
        // Throws NullPointerException if called before any module's onApplicationCreate, since
        // current is still null.
        return AbstractGameAdsModule.current.isInterstitialReady();
    }

    public static void showInterstitial(int type) {
        // The type is passed through unchanged, and the module decides what each value means.
        AbstractGameAdsModule.current.showInterstitial(type);
    }

    public static boolean isRewardedAdReady() {
        return AbstractGameAdsModule.current.isRewardedAdReady();
    }

    public static void showRewardedAd() {
        AbstractGameAdsModule.current.showRewardedAd();
    }

    public static boolean bannerIsShown() {
        return AbstractGameAdsModule.current.bannerIsShown();
    }

    public static void showBanner(String type) {
        // The type string goes to the module as given, null included.
        AbstractGameAdsModule.current.showBanner(type);
    }

    public static void hideBanner() {
        AbstractGameAdsModule.current.hideBanner();
    }

    public static String getBannerSize() {
        return AbstractGameAdsModule.current.getBannerSize();
    }
}
