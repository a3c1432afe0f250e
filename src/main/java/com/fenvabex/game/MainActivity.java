/*
 * Launcher Activity that registers itself with ModuleProvider, then lets the already created ad
 * module do its Activity setup.
 */
package com.fenvabex.game;

import android.app.Activity;
import android.os.Bundle;

import com.fenvabex.modules.ModuleProvider;

/** The game's launcher Activity. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onActivityCreate so the Activity is in place when it runs. The cast below
        // requires GameApplication to be the app's Application.
        ModuleProvider.get().setActivity(this);
        ((GameApplication) getApplication()).adsModule.onActivityCreate();
    }
}
