/*
 * Plays a video ad through the ad SDK as the game's interstitial and reports its show, click and
 * close to native code with type 2. A show is attempted only when an ID is configured and the SDK
 * supports the required version. A failure either re-initialises the SDK or hands off to the base
 * class's retry, and a successful show cancels any pending retry. On close it records the
 * interstitial's last exposure time and refreshes the cooldown calculator supplied through
 * setCDCalculator.
 */
package com.fenvabex.x233ads;

import android.app.Application;

import com.fenvabex.ads.AbstractRetryableAd;
import com.fenvabex.ads.CDCalculator;
import com.fenvabex.ads.IGameInterstitial;
import com.fenvabex.utils.AdsEventRecord;
import com.fenvabex.utils.LogUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

import wj.utils.WJUtils;

public class X233InteractionVideo extends AbstractRetryableAd implements IGameInterstitial {
    private Application mApp;

    /**
     * Supplied by the ad framework through setCDCalculator; onAdClose calls it, so it must be set
     * before any interstitial closes.
     */
    private CDCalculator cdCalculator;

    public X233InteractionVideo(Application app){
        mApp = app;
        LogUtils.D("VIDEO_INTER_ID:"+AdsId.VIDEO_INTER_ID);
    }

    @Override
    public void showInterstitial(){
        if(0 == AdsId.VIDEO_INTER_ID){
            LogUtils.D("INTER_ID为0，不展示广告");
            return;
        }
        // Version 1 support is checked on every show; when it is absent, the request is dropped
        // without a retry.
        if(!MetaAdApi.get().isInSupportVersion(1)) {
            LogUtils.D("intervideo-版本不支持联运广告");
            return;
        }
        MetaAdApi.get().showVideoAd(AdsId.VIDEO_INTER_ID, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                LogUtils.D("intervideo-播放成功");
                cancelRetry();
                WJUtils.sendMessageToCpp(119, 0, "2");
            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                LogUtils.D("rewardvideo-error-code:" + code+", msg:"+msg);
                // Code 1 triggers SDK re-initialisation, and its success starts the retry; other
                // codes retry directly.
                if (code == 1) {
                    initAds();
                } else {
                    startRetry();
                }
            }

            @Override
            public void onAdClickSkip() {
                LogUtils.D("intervideo-播放点击跳过");
            }

            @Override
            public void onAdClose() {
                LogUtils.D("intervideo-关闭播放页面");
                WJUtils.sendMessageToCpp(120, 0, "2");
                // The exposure time and the calculator are updated only on close, not on show.
                AdsEventRecord.get().recordAdLastExposureTime("interstitial");
                cdCalculator.refreshOnPlayFinish();
            }

            // The overload that carries completion state is left empty; all close handling sits in
            // the no-argument onAdClose.
            @Override
            public void onAdClose(Boolean isCompletePlay) {
            }

            @Override
            public void onAdReward() {
                LogUtils.D("intervideo-完整播放，可给予奖励");
            }

            @Override
            public void onAdClick() {
                LogUtils.D("intervideo-点击广告");
                WJUtils.sendMessageToCpp(122, 0, "2");
            }
        });
    }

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
    public boolean isInterstitialReady() {
        return true;
    }

    @Override
    public void destroyInterstitial() {

    }

    @Override
    public void setCDCalculator(CDCalculator cdCalculator) {
        this.cdCalculator = cdCalculator;
    }

    @Override
    public void doCacheCheck() {

    }
}
