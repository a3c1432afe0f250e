/*
 * Checks rewarded video through GameAds: a full play, an offline failure that shows a toast and
 * leaves nothing scheduled, and recovery from an uninitialised SDK.
 */
package com.fenvabex.x233ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenvabex.ads.GameAds;
import com.meta.android.mpg.cm.MetaAdApi;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class RewardedTest extends GameTestBase {
    /**
     * The three game messages one played rewarded video produces, in order.
     */
    private static final List<String> REWARDED = List.of("54,0,3", "53,0,3", "55,0,3");

    @Test
    public void rewardedVideoPlaysThrough() {
        assertTrue(GameAds.isRewardedAdReady());
        GameAds.showRewardedAd();
        assertEquals(REWARDED, gameMessages());
    }

    @Test
    public void offlineShowToastsAndStopsRetrying() {
        setOnline(false);
        GameAds.showRewardedAd();
        // A full minute, long enough for any retry to have run.
        idleFor(60);
        assertEquals(List.of(), gameMessages());
        assertEquals(activity.getString(R.string.notify_rewarded_video_network_error),
                ShadowToast.getTextOfLatestToast());
        // Duration.ZERO means the main looper has no pending task, so no retry is left scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void uninitialisedSdkIsInitialisedAndRetried() throws Exception {
        // With the SDK uninitialised the first show fails. The module then initialises it and
        // retries within 5 s.
        clearInstance(MetaAdApi.class);
        GameAds.showRewardedAd();
        assertEquals(List.of(), gameMessages());
        idleFor(5);
        assertEquals(REWARDED, gameMessages());
    }
}
