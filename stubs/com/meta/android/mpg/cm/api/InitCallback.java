/*
 * Stand-in for the store channel's ad SDK (not served by any registry): the init callback.
 */
package com.meta.android.mpg.cm.api;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
