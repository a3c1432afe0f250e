/*
 * Tracks one cooldown deadline on the monotonic clock, so changes to wall-clock time don't affect
 * it.
 */
package com.fenvabex.ads;

import android.os.SystemClock;

import com.fenvabex.ads.manager.AdManager;

/**
 * Interstitial cooldown: after an ad finishes playing, the next one waits the current rules'
 * interShowInterval seconds.
 */
public class CDCalculator {
    /**
     * Stays 0 until the first play finishes, so there is no cooldown before the first ad.
     */
    private long cdEndTime;

    public void refreshOnPlayFinish() {
        // The rules are read at each finish. For example, an interval of 60 sets the deadline 60
        // 000 ms after play ends.
        cdEndTime = SystemClock.elapsedRealtime()
                + AdManager.get().getInterstitialRules().getInterShowInterval() * 1000L;
    }

    public boolean isInCD() {
        return SystemClock.elapsedRealtime() < cdEndTime;
    }
}
