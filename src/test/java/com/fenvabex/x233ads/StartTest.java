/*
 * Checks that launching the app alone writes the expected start-up lines under the module's tag
 * and leaves both video ads ready.
 */
package com.fenvabex.x233ads;

import static org.junit.Assert.assertTrue;

import com.fenvabex.ads.GameAds;
import com.fenvabex.utils.LogUtils;

import org.junit.Test;

import java.util.List;

public class StartTest extends GameTestBase {
    @Test
    public void launchCreatesModuleInitsSdkAndReadiesAds() {
        List<String> log = logMessages(LogUtils.TAG);
        assertTrue(log.contains("APP_KEY:" + AdsId.APP_KEY));
        assertTrue(log.contains("广告sdk初始化成功"));
        assertTrue(GameAds.isInterstitialReady());
        assertTrue(GameAds.isRewardedAdReady());
    }
}
