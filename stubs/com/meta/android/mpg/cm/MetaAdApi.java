/*
 * Stand-in for the store channel's ad SDK (not served by any registry). It shows no real ads: it
 * answers from its own state. Init fails with an empty app key, else the SDK counts as initialised.
 * A show fails with code 1 while the SDK isn't initialised and with code 2 while offline; else a
 * video plays through to the end, and a banner stays on screen until closeBannerAd or a user's
 * close, acted through the callback that getAdOnScreen returns.
 */
package com.meta.android.mpg.cm;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final int API_VERSION = 1;
    private static MetaAdApi instance;
    private Application application;
    private IAdCallback adOnScreen;

    public static MetaAdApi get() {
        if (instance == null) {
            instance = new MetaAdApi();
        }
        return instance;
    }

    public void init(Application app, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appKey)) {
            callback.onInitFailed(1, "empty app key");
            return;
        }
        application = app;
        callback.onInitSuccess();
    }

    public boolean isInSupportVersion(int version) {
        return version <= API_VERSION;
    }

    public void showVideoAd(int adId, IAdCallback.IVideoIAdCallback callback) {
        if (canShow(callback)) {
            callback.onAdShow();
            callback.onAdReward();
            callback.onAdClose();
        }
    }

    public void showBannerAd(int adId, IAdCallback callback) {
        if (canShow(callback)) {
            adOnScreen = callback;
            callback.onAdShow();
        }
    }

    public void closeBannerAd() {
        adOnScreen = null;
    }

    /** The banner on screen, or null: a caller acts as the user through its onAdClick and onAdClose. */
    public IAdCallback getAdOnScreen() {
        return adOnScreen;
    }

    private boolean canShow(IAdCallback callback) {
        if (application == null) {
            callback.onAdShowFailed(1, "sdk not initialised");
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            callback.onAdShowFailed(2, "network unavailable");
            return false;
        }
        return true;
    }
}
