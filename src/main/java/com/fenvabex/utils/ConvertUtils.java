/*
 * Converts dp to whole pixels using the system display density.
 */
package com.fenvabex.utils;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dip2px(float dpValue) {
        // Adding 0.5 rounds: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px, not 4.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
