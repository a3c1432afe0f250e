/*
 * Writes debug logs under one fixed tag, which the tests filter on.
 */
package com.fenvabex.utils;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "FenvabexAds";

    public static void D(String msg) {
        Log.d(TAG, msg);
    }
}
