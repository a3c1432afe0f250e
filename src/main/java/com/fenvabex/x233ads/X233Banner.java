/*
 * Shows a banner through the ad SDK on demand, holding it back for a cooldown after each close and
 * for good once closes pile up. showBanner calls load only when a banner ID is configured. load
 * checks the close limit, the cooldown and whether a banner is already up, then asks the SDK to
 * show one. The SDK callbacks keep isBannerShow, closeCounts and clickCloseTime in step. A failed
 * show either re-initialises the SDK or hands off to the base class's retry.
 */
package com.fenvabex.x233ads;

import android.app.Application;

import com.fenvabex.ads.AbstractRetryableAd;
import com.fenvabex.ads.CDCalculator;
import com.fenvabex.ads.IGameBanner;
import com.fenvabex.utils.GameUtils;
import com.fenvabex.utils.LogUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

import wj.utils.WJUtils;

public class X233Banner extends AbstractRetryableAd implements IGameBanner {
    private boolean isBannerShow = false;
    private Application mApp;
    /**
     * Incremented on each close callback; once it passes 4, which happens on the fifth close, load
     * stops showing banners for the life of this object.
     */
    private int closeCounts = 0;
    private final long mRefreshTime = 60;//banner刷新时长 单位——秒
    /**
     * Seconds since epoch of the last close; it stays 0 until then, so the first load is far
     * outside the cooldown.
     */
    private long clickCloseTime = 0;
    private boolean isEnableBannerClickRefresh;

    public X233Banner(Application app){
        mApp = app;
        LogUtils.D("BANNER_ID:"+ AdsId.BANNER_ID);
    }

    @Override
    public void showBanner(String sizeKey){
        if(0!= AdsId.BANNER_ID){
            this.load();
        }else {
            LogUtils.D("BANNER_ID为0，不展示广告");
        }
    }
    private void load(){
        long nowTime = System.currentTimeMillis() / 1000;
        if(closeCounts > 4){
            LogUtils.D("banner-点击关闭超过4次，不在弹出");
            return;
        }
        // Example: after a close at 1000 s, a load at 1050 s gives 50 <= 60 and is skipped, while
        // one at 1061 s goes through; the absolute value also blocks loads if the clock moved back
        // by up to 60 s.
        if(Math.abs(nowTime - clickCloseTime) <= mRefreshTime ){
            LogUtils.D("banner-关闭banner后冷却未超过"+mRefreshTime+"S，不展示广告");
            return;
        }
        LogUtils.D("banner-是否展示："+!isBannerShow);
        // isBannerShow only becomes true in onAdShow, so two loads made before that callback can
        // both reach the show request.
        if (!isBannerShow) {
            MetaAdApi.get().showBannerAd(AdsId.BANNER_ID, new IAdCallback() {
                @Override
                public void onAdShow() {
                    LogUtils.D("banner-广告展示");
                    cancelRetry();
                    isBannerShow = true;
                }

                @Override
                public void onAdShowFailed(int code, String msg) {
                    LogUtils.D("banner-展示失败-code:"+code+",msg:"+msg);
                    // Code 1 re-initialises the SDK, whose success callback starts the retry; any
                    // other code retries straight away.
                    if (code == 1) {
                        initAds();
                    } else {
                        startRetry();
                    }
                    isBannerShow = false ;
                }

                @Override
                public void onAdClick() {
                    LogUtils.D("banner-广告被点击");
                    if(GameUtils.isUnityGame()){
                        WJUtils.sendMessageToCpp(122, 0, "1");
                    }
                }

                @Override
                public void onAdClose() {
                    LogUtils.D("banner-广告被关闭");
                    // Starts the cooldown checked in load and counts toward the close limit.
                    clickCloseTime = System.currentTimeMillis() / 1000;
                    closeCounts++;
                    isBannerShow = false;
                }
            });
        }
    }
    /**
     * Reached only after a show failure with code 1; a retry starts only on init success, so a
     * failed init leaves nothing pending here.
     */
    private void initAds(){
        MetaAdApi.get().init(mApp, AdsId.APP_KEY, new InitCallback() {
            @Override
            public void onInitSuccess() {
                LogUtils.D("广告sdk初始化成功");
                startRetry();
            }

            @Override
            public void onInitFailed(int code, String msg) {
                LogUtils.D("广告sdk初始化失败--code:"+code+", msg:"+msg);
            }
        });
    }

    @Override
    public void destroyBanner() {
    }

    @Override
    public void hideBanner() {
        // Clearing the flag lets a later load request a new banner; closeCounts and the cooldown
        // are left unchanged.
        isBannerShow = false;
        yinCangBanner();
    }
    private void yinCangBanner(){
        MetaAdApi.get().closeBannerAd();
    }

    @Override
    public boolean isBannerReady(){
        return true;
    }

    @Override
    public boolean isBannerShown(){
        return isBannerShow;
    }

    public void setIsEnableBannerClickRefresh(boolean isEnableBannerClickRefresh){
        this.isEnableBannerClickRefresh = isEnableBannerClickRefresh;
    }

    @Override
    public String getBannerSize(){
        return "";
    }


    @Override
    public void setCDCalculator(CDCalculator cd){
    }
}
