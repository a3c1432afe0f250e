/*
 * A chain picks the first ready element by the rules' priority each time it is asked. Readiness
 * and showing therefore follow a rule change at once.
 */
package com.fenvabex.ads;

import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Interstitial chain: elements under keys, taken in the order of the interstitial rules'
 * interPriority (keys split at commas). All elements share one cooldown.
 */
public class InterstitialMultipleAd {
    private final Map<String, IGameInterstitial> adElements = new HashMap<>();
    private final CDCalculator cdCalculator = new CDCalculator();

    public void addAdElement(String key, IGameInterstitial ad) {
        // Re-adding a key replaces the earlier element, and that element still holds this
        // calculator.
        ad.setCDCalculator(cdCalculator);
        adElements.put(key, ad);
    }

    public boolean isInterstitialReady() {
        return firstReadyElement() != null;
    }

    public void showInterstitial() {
        // Cooldown is checked only here and not in isInterstitialReady, so readiness can be true
        // while a show does nothing.
        if (cdCalculator.isInCD()) {
            LogUtils.D("Interstitial is cooling down.");
            return;
        }
        IGameInterstitial ad = firstReadyElement();
        if (ad != null) {
            // When no element is ready, the call does nothing and logs nothing.
            ad.showInterstitial();
        }
    }

    private IGameInterstitial firstReadyElement() {
        // For example, priority "A, B" tries A and then B after trimming. Keys without an element,
        // and elements that aren't ready, are skipped. Null rules or a null priority throw.
        for (String key : AdManager.get().getInterstitialRules().getInterPriority().split(",")) {
            IGameInterstitial ad = adElements.get(key.trim());
            if (ad != null && ad.isInterstitialReady()) {
                return ad;
            }
        }
        return null;
    }
}
