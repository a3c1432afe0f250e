/*
 * Runs each GameAds call once after a full app start and prints the results instead of asserting,
 * so it fails only if something throws.
 */
package com.fenvabex.game;

import com.fenvabex.ads.GameAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's example: starts the app under Robolectric, then makes the game's calls once. The
 * module logs under FenvabexAds; what the game is told is logged under WJUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() {
        // Sends Android log output to standard output, so the module's and the game's log lines
        // interleave with the printed results.
        ShadowLog.stream = System.out;
        // setup() takes the Activity through create, start and resume. Robolectric first creates
        // the manifest's Application, so GameAds has a module before the calls below.
        Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println("isInterstitialReady: " + GameAds.isInterstitialReady());
        System.out.println("showInterstitial(0):");
        // InterstitialTest expects types 0 to 2 only to count an exposure, and type 3 to show.
        GameAds.showInterstitial(0);
        System.out.println("showInterstitial(3):");
        GameAds.showInterstitial(3);
        System.out.println("isRewardedAdReady: " + GameAds.isRewardedAdReady());
        System.out.println("showRewardedAd:");
        GameAds.showRewardedAd();
        System.out.println("getBannerSize: " + GameAds.getBannerSize());
    }
}
