/*
 * Starts the channel ad module once per process, after publishing the Application to
 * ModuleProvider.
 */
package com.fenvabex.game;

import android.app.Application;

import com.fenvabex.modules.ModuleProvider;
import com.fenvabex.x233ads.X233GameAdsModule;

public class GameApplication extends Application {
    X233GameAdsModule adsModule;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first, because NetworkUtils and ToastUtils read the Application from
        // ModuleProvider.
        ModuleProvider.get().setApplication(this);
        adsModule = new X233GameAdsModule();
        // From here on, GameAds forwards to this module.
        adsModule.onApplicationCreate();
    }
}
