/*
 * Gives an ad a delayed new attempt after a failed show. The subclass calls startRetry from its
 * failure path and cancelRetry on success. The single Runnable is posted to the main looper and
 * routes back to whichever show interface the ad implements.
 */
package com.fenvabex.ads;

import android.os.Handler;
import android.os.Looper;

import com.fenvabex.utils.LogUtils;

/**
 * An ad that shows itself again after a failed show: startRetry schedules one more show on the
 * main thread, at most MAX_RETRY_COUNT times until cancelRetry.
 */
public abstract class AbstractRetryableAd {
    private static final long RETRY_DELAY_MILLIS = 3000;
    private static final int MAX_RETRY_COUNT = 3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retryShow = this::showAgain;
    /**
     * Counts retries since the last cancelRetry. Only cancelRetry resets it, so after three
     * retries startRetry does nothing until a show succeeds.
     */
    private int retryCount;

    protected void startRetry() {
        if (retryCount >= MAX_RETRY_COUNT) {
            LogUtils.D("Retry limit reached: " + getClass().getSimpleName());
            return;
        }
        retryCount++;
        // Removing first keeps at most one retry pending. Two quick failures use two counts but
        // schedule only one show.
        handler.removeCallbacks(retryShow);
        handler.postDelayed(retryShow, RETRY_DELAY_MILLIS);
    }

    protected void cancelRetry() {
        handler.removeCallbacks(retryShow);
        retryCount = 0;
    }

    private void showAgain() {
        // The checks run in this order, so an ad implementing two of these interfaces is retried
        // as an interstitial.
        if (this instanceof IGameInterstitial) {
            ((IGameInterstitial) this).showInterstitial();
        } else if (this instanceof IGameRewardedAd) {
            ((IGameRewardedAd) this).showRewardedAd();
        } else if (this instanceof IGameBanner) {
            ((IGameBanner) this).showBanner(null);
        }
    }
}
