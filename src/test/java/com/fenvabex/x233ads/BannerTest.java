/*
 * Checks the channel banner: its reported size at a fixed density, and that X233Banner asks the
 * SDK for a new banner only when none is shown and no cooldown holds.
 */
package com.fenvabex.x233ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvabex.ads.GameAds;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

public class BannerTest extends GameTestBase {
    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerSizeFollowsDensity() {
        // Under the xhdpi qualifier the test expects exactly this string.
        assertEquals("{100,100}", GameAds.getBannerSize());
    }

    @Test
    public void bannerRequestsOnlyWhenNoneShownAndNotCoolingDown() {
        X233Banner banner = new X233Banner(RuntimeEnvironment.getApplication());
        // The SDK keeps the callback of the banner on screen. Comparing callbacks by identity
        // tells whether a new request reached it.
        banner.showBanner("");
        assertTrue(banner.isBannerShown());
        IAdCallback first = MetaAdApi.get().getAdOnScreen();
        // A banner is already shown, so the callback is unchanged and no second request was made.
        banner.showBanner("");
        assertSame(first, MetaAdApi.get().getAdOnScreen());

        // After hideBanner, the next showBanner requests again and gets a new callback.
        banner.hideBanner();
        assertFalse(banner.isBannerShown());
        banner.showBanner("");
        IAdCallback second = MetaAdApi.get().getAdOnScreen();
        assertNotSame(first, second);
        assertTrue(banner.isBannerShown());

        // Acts as a user closing the banner through the SDK callback.
        second.onAdClose();
        assertFalse(banner.isBannerShown());
        // Right after a close the test expects no new request, with the old callback still held
        // and the banner not shown.
        banner.showBanner("");
        assertSame(second, MetaAdApi.get().getAdOnScreen());
        assertFalse(banner.isBannerShown());
    }
}
