/*
 * Plays a rewarded video through the ad SDK and reports each stage to native code with type 3:
 * code 54 on show, 53 when the reward is earned, 55 on close and 122 on click. Like the
 * interstitial video, it shows only with a configured ID and a supported SDK version, and it
 * cancels any pending retry once a video plays. On failure it either re-initialises the SDK or
 * retries through the base class.
 */
package com.fenvabex.x233ads;

import android.app.Application;

import com.fenvabex.ads.AbstractRetryableAd;
import com.fenvabex.ads.IGameRewardedAd;
import com.fenvabex.utils.LogUtils;
import com.fenvabex.utils.NetworkUtils;
import com.fenvabex.utils.ToastUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

import wj.utils.WJUtils;

public class X233RewardVideo extends AbstractRetryableAd implements IGameRewardedAd {
    private Application mApp;

    public X233RewardVideo(Application app){
        mApp = app;
        LogUtils.D("VIDEO_REWARDED_ID:"+AdsId.VIDEO_REWARDED_ID);
    }

    @Override
    public void showRewardedAd(){
        if(0 == AdsId.VIDEO_REWARDED_ID){
            LogUtils.D("REWARDED_ID为0，不展示广告");
            return;
        }
        if(!MetaAdApi.get().isInSupportVersion(1)) {
            LogUtils.D("rewardvideo-版本不支持联运广告");
            return;
        }
        // No reward is sent from this method; the game learns of a completed play only through
        // onAdReward's message.
        MetaAdApi.get().showVideoAd(AdsId.VIDEO_REWARDED_ID, new IAdCallback.IVideoIAdCallback() {
            @Override
            public void onAdShow() {
                LogUtils.D("rewardvideo-播放成功");
                cancelRetry();
                WJUtils.sendMessageToCpp(54, 0, "3");
            }

            @Override
            public void onAdShowFailed(int code, String msg) {
                // A toast tells the player the network is missing before the failure is handled;
                // the retry logic below runs whether or not the device is online.
                if(!NetworkUtils.isInternetConnected()){
                    ToastUtils.show(R.string.notify_rewarded_video_network_error);
                }
                LogUtils.D("rewardvideo-error-code:" + code+", msg:"+msg);
                if (code == 1) {
                    //未初始化
                    initAds();
                } else {
                    startRetry();
                }
            }

            @Override
            public void onAdClickSkip() {
                LogUtils.D("rewardvideo-播放点击跳过");
            }

            @Override
            public void onAdClose() {
                LogUtils.D("rewardvideo-关闭播放页面");
                WJUtils.sendMessageToCpp(55, 0, "3");
            }

            @Override
            public void onAdReward() {
                LogUtils.D("rewardvideo-完整播放，可给予奖励");
                // The reward message is independent of close; native code receives 53 here and 55
                // from onAdClose as separate events.
                WJUtils.sendMessageToCpp(53, 0, "3");
            }

            @Override
            public void onAdClose(Boolean isCompletePlay) {

            }

            @Override
            public void onAdClick() {
                LogUtils.D("rewardvideo-点击广告");
                WJUtils.sendMessageToCpp(122, 0, "3");
            }
        });
    }

    /**
     * Retries start only when initialisation succeeds; an init failure is logged, and the pending
     * show is not attempted again from here.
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
    public boolean isRewardedAdReady(){
        return true;
    }

    @Override
    public void destroyRewardedAd() {

    }

    @Override
    public void doCacheCheck() {

    }
}
