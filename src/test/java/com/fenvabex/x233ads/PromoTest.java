/*
 * Checks that the promo takes the turn after five counted type-0 calls, shows its image, opens its
 * link on a tap, and has to reload before it can show again.
 */
package com.fenvabex.x233ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvabex.ads.GameAds;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class PromoTest extends GameTestBase {
    /**
     * Type 0 only counts an exposure, so this advances the promo turn without showing anything.
     */
    private static void showCountedInterstitials(int times) {
        for (int i = 0; i < times; i++) {
            GameAds.showInterstitial(0);
        }
    }

    @Test
    public void promoTakesEverySixthTurnAndOpensItsLink() {
        showCountedInterstitials(5);
        // On the sixth turn the promo dialog shows and the video does not, so the game gets no
        // messages.
        GameAds.showInterstitial(3);
        Dialog promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        assertTrue(gameMessages().isEmpty());

        // The dialog's content frame holds the ImageView that show() set as its content.
        ImageView image = (ImageView) ((ViewGroup) promo.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(com.fenvabex.libpromo.R.drawable.promote_ad_placeholder,
                shadowOf(image.getDrawable()).getCreatedFromResId());
        // A tap starts ACTION_VIEW on the promo link and dismisses the dialog.
        image.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(activity.getString(R.string.promote_ad_link), opened.getDataString());
        assertFalse(promo.isShowing());

        // shown once, so not loaded at the next turn: loading starts and the video goes instead
        showCountedInterstitials(5);
        GameAds.showInterstitial(3);
        // No new dialog appears: the promo was not loaded at this turn.
        assertSame(promo, ShadowDialog.getLatestDialog());
        assertEquals(List.of("119,0,2", "120,0,2"), gameMessages());

        // By the following promo turn it has loaded, and a new dialog shows even though a video
        // played moments before.
        showCountedInterstitials(5);
        GameAds.showInterstitial(3);
        assertNotSame(promo, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
