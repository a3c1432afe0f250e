/*
 * Eager process-wide singleton with two slots. The last value set wins, and each getter returns
 * null until its setter has run.
 */
package com.fenvabex.modules;

import android.app.Activity;
import android.app.Application;

/**
 * Hands the game app's Application and launcher Activity to its modules. The app sets them at
 * start, before it creates the modules.
 */
public class ModuleProvider {
    private static final ModuleProvider INSTANCE = new ModuleProvider();
    private Application application;
    /**
     * MainActivity.onCreate sets this after GameApplication has created the module, so code
     * running during Application start sees null. Nothing clears it when the Activity ends.
     */
    private Activity activity;

    public static ModuleProvider get() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
