/*
 * Lazily created singleton holding in-memory maps keyed by ad-type string. Nothing is persisted,
 * so counts start from zero in each process.
 */
package com.fenvabex.utils;

import java.util.HashMap;
import java.util.Map;

/** Exposure count and last exposure time of each ad kind ("interstitial", ...), for this run. */
public class AdsEventRecord {
    /**
     * GameTestBase nulls this field by reflection using the name instance, so renaming it breaks
     * the tests.
     */
    private static AdsEventRecord instance;
    private final Map<String, Integer> exposureCounts = new HashMap<>();
    private final Map<String, Long> lastExposureTimes = new HashMap<>();

    public static AdsEventRecord get() {
        if (instance == null) {
            instance = new AdsEventRecord();
        }
        return instance;
    }

    public void recordAdExposureCount(String adType) {
        // For example, the first call for "interstitial" stores 0 + 1 = 1 and the next stores 2,
        // because an unknown type reads as 0.
        exposureCounts.put(adType, getAdExposureCount(adType) + 1);
    }

    public int getAdExposureCount(String adType) {
        Integer count = exposureCounts.get(adType);
        return count == null ? 0 : count;
    }

    public void recordAdLastExposureTime(String adType) {
        lastExposureTimes.put(adType, System.currentTimeMillis());
    }
}
