/*
 * Plain holder for banner settings, filled through setters and stored with
 * AdManager.setDefaultBannerRules. Nothing is checked, so any int, including a negative one, is
 * kept as given.
 */
package com.fenvabex.ads.manager;

public class BannerRulesBean {
    private int bannerShowInterval;
    private int bannerRefreshInterval;
    private boolean enableBannerClickRefresh;

    public int getBannerShowInterval() {
        return bannerShowInterval;
    }

    public void setBannerShowInterval(int bannerShowInterval) {
        this.bannerShowInterval = bannerShowInterval;
    }

    public void setBannerRefreshInterval(int bannerRefreshInterval) {
        this.bannerRefreshInterval = bannerRefreshInterval;
    }

    public boolean isEnableBannerClickRefresh() {
        return enableBannerClickRefresh;
    }

    public void setEnableBannerClickRefresh(boolean enableBannerClickRefresh) {
        this.enableBannerClickRefresh = enableBannerClickRefresh;
    }
}
