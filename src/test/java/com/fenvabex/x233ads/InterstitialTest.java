/*
 * Exercises interstitials through GameAds and the channel module: a video show and its cooldown,
 * types that only count, a chain whose key is never tried, and retries after failed shows.
 */
package com.fenvabex.x233ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvabex.ads.GameAds;
import com.fenvabex.ads.InterstitialMultipleAd;
import com.fenvabex.utils.AdsEventRecord;
import com.meta.android.mpg.cm.MetaAdApi;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class InterstitialTest extends GameTestBase {
    /**
     * The two game messages that one played video interstitial produces, in order.
     */
    private static final List<String> VIDEO = List.of("119,0,2", "120,0,2");

    @Test
    public void videoShowsThenCoolsDownForInterShowInterval() {
        assertTrue(GameAds.isInterstitialReady());
        GameAds.showInterstitial(3);
        assertEquals(VIDEO, gameMessages());
        // Inside the cooldown started by the first play, so nothing new is logged.
        GameAds.showInterstitial(3);
        // 59 s after the play, the next show is still held back.
        idleFor(59);
        GameAds.showInterstitial(3);
        assertEquals(VIDEO, gameMessages());
        // After 61 s in total the show goes through, so the test expects the cooldown to end
        // between 59 and 61 s.
        idleFor(2);
        GameAds.showInterstitial(3);
        assertEquals(List.of("119,0,2", "120,0,2", "119,0,2", "120,0,2"), gameMessages());
    }

    @Test
    public void countedTypesAndUnlistedKeysShowNothing() {
        GameAds.showInterstitial(0);
        GameAds.showInterstitial(1);
        GameAds.showInterstitial(2);
        // Each of types 0 to 2 adds one exposure and shows nothing.
        assertEquals(3, AdsEventRecord.get().getAdExposureCount("interstitial"));

        // A fresh chain with one element under SDK_INTER. The test expects it never to be ready,
        // so a show logs nothing.
        InterstitialMultipleAd chain = new InterstitialMultipleAd();
        chain.addAdElement("SDK_INTER", new X233InteractionVideo(RuntimeEnvironment.getApplication()));
        assertFalse(chain.isInterstitialReady());
        chain.showInterstitial();
        assertEquals(List.of(), gameMessages());
    }

    @Test
    public void failedShowRetries() throws Exception {
        // code 1: the SDK is initialised again, then the show is retried
        clearInstance(MetaAdApi.class);
        GameAds.showInterstitial(3);
        // With the SDK singleton dropped, the first show fails and the game hears nothing yet.
        assertEquals(List.of(), gameMessages());
        // Within 5 s the retry has played the video.
        idleFor(5);
        assertEquals(VIDEO, gameMessages());

        // another code: retried at once; a successful show in between cancels the retry
        idleFor(61);
        // The 61 s wait ends the cooldown. Offline, the next show fails with code 2 and schedules
        // a retry.
        setOnline(false);
        GameAds.showInterstitial(3);
        setOnline(true);
        GameAds.showInterstitial(3);
        // The online show succeeds, then the wait passes the retry's delay and the cooldown.
        idleFor(61);
        // Two plays so far: the cancelled retry added nothing.
        assertEquals(4, gameMessages().size());
        setOnline(false);
        GameAds.showInterstitial(3);
        setOnline(true);
        // Still four messages, because the retry waits its 3 s delay.
        assertEquals(4, gameMessages().size());
        idleFor(5);
        // Online again, so the retry plays the video.
        assertEquals(6, gameMessages().size());
    }
}
