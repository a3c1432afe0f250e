/*
 * loadAd only raises a flag, which show clears. Each show builds a fresh Dialog holding one
 * ImageView. The listener gets onShown right after display, onClick then onClose on a tap, and
 * only onClose for any other dismissal.
 */
package com.fenvabex.libpromo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

/**
 * The maker's own promo, shipped with the app: an image over the Activity that opens the promoted
 * link when tapped. Like any interstitial, it needs loadAd() again after each show.
 */
public class PromoteInterstitialAd {
    private final Activity activity;
    private IPromoteAdListener listener;
    private boolean loaded;

    public PromoteInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be set before show, because every callback path calls the listener directly.
     */
    public void setPromoteAdListener(IPromoteAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Cleared before the dialog exists, so isLoaded is false during and after the show until
        // loadAd runs again.
        loaded = false;
        Dialog dialog = new Dialog(activity);
        ImageView image = new ImageView(activity);
        image.setImageResource(R.drawable.promote_ad_placeholder);
        image.setOnClickListener(v -> {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.promote_ad_link))));
            listener.onClick();
            // Dismissing fires the dismiss listener, which is why a tap ends in onClose after
            // onClick.
            dialog.dismiss();
        });
        dialog.setContentView(image);
        dialog.setOnDismissListener(d -> listener.onClose());
        dialog.show();
        listener.onShown();
    }
}
