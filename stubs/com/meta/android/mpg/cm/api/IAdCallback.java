/*
 * Stand-in for the store channel's ad SDK (not served by any registry): the ad callbacks.
 */
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int code, String msg);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClickSkip();

        void onAdClose(Boolean isCompletePlay);

        void onAdReward();
    }
}
