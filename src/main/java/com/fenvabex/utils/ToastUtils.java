/*
 * Shows a short toast from a string resource in the Application context, which must be set in
 * ModuleProvider.
 */
package com.fenvabex.utils;

import android.widget.Toast;

import com.fenvabex.modules.ModuleProvider;

public class ToastUtils {
    public static void show(int resId) {
        Toast.makeText(ModuleProvider.get().getApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}
