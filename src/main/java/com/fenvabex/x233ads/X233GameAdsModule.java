/*
 * Connects the ad SDK to the game's shared ad framework: it initialises the SDK, registers default
 * banner, interstitial and rewarded rules with AdManager, and routes interstitial and rewarded
 * requests to the video ad classes. onActivityCreate must run before any ready or show call,
 * because it builds mInter, x233RewardVideo and the promote interstitial that those methods use.
 * Interstitial exposures counted through AdsEventRecord also decide when the promote interstitial
 * takes a turn. Banner calls are no-ops here. The promote ad's shown, close and click events are
 * forwarded to native code only for Unity games.
 */
package com.fenvabex.x233ads;

import android.app.Activity;
import android.app.Application;

import com.fenvabex.ads.AbstractGameAdsModule;
import com.fenvabex.ads.InterstitialMultipleAd;
import com.fenvabex.ads.manager.AdManager;
import com.fenvabex.ads.manager.BannerRulesBean;
import com.fenvabex.ads.manager.InterstitialRulesBean;
import com.fenvabex.ads.manager.RewardedAdRulesBean;
import com.fenvabex.libpromo.IPromoteAdListener;
import com.fenvabex.libpromo.PromoteInterstitialAd;
import com.fenvabex.modules.ModuleProvider;
import com.fenvabex.utils.AdsEventRecord;
import com.fenvabex.utils.ConvertUtils;
import com.fenvabex.utils.GameUtils;
import com.fenvabex.utils.LogUtils;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.InitCallback;

import wj.utils.WJUtils;

public class X233GameAdsModule extends AbstractGameAdsModule implements IPromoteAdListener {
    private static final long CALL_INTERREADY_LIMIT_TIME = 2 * 1000;
    private Application application;
    private Activity mActivity;
    private long bannerShowTime;
    private InterstitialMultipleAd mInter;
    /**
     * Set false just before initSdk in onActivityCreate and true only from the SDK's success
     * callback; the ready checks use it to decide whether to initialise again.
     */
    private Boolean isAdInit ;
    /**
     * Every promoAdShowTime-th interstitial slot goes to the promote ad; the value is read from
     * AdManager in getAdsStates.
     */
    private int promoAdShowTime;
    private PromoteInterstitialAd promoInter;
    private boolean interLastStatus;
    private long interLastTime;
    private boolean isEnableBannerClickRefresh;
    /**
     * When true, showRewardedAd reports a finished reward to native code without showing any
     * video.
     */
    private boolean isEnableRewardImmediately;
    private X233RewardVideo x233RewardVideo;
    private X233InteractionVideo x233InteractionVideo;

    public X233GameAdsModule() {
        application = ModuleProvider.get().getApplication();
    }

    @Override
    public void onApplicationCreate() {
        super.onApplicationCreate();
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        LogUtils.D("APP_KEY:"+AdsId.APP_KEY);
        // Initialisation needs the Application taken in the constructor; without it this step is
        // skipped.
        if(null != application){
            isAdInit = false;
            initSdk();
        }
        mActivity = ModuleProvider.get().getActivity();
        getAdsStates();
        // mInter holds a single element under the key SDK_VIDEO, which matches the interstitial
        // priority set in getAdsStates.
        mInter = new InterstitialMultipleAd();
        x233RewardVideo = new X233RewardVideo(application);
        x233InteractionVideo = new X233InteractionVideo(application);
        mInter.addAdElement("SDK_VIDEO", x233InteractionVideo);
        // Loaded up front so showPromoteInterstitial can find it ready; this module is registered
        // to receive its shown, close and click events.
        promoInter = new PromoteInterstitialAd(mActivity);
        promoInter.loadAd();
        promoInter.setPromoteAdListener(this);
    }

    private void initSdk(){
        LogUtils.D("sdk初始化");
        // Asynchronous: isAdInit turns true only later in onInitSuccess, and a failure is only
        // logged, so the next ready check tries again.
        MetaAdApi.get().init(application, AdsId.APP_KEY, new InitCallback() {
            @Override
            public void onInitSuccess() {
                isAdInit = true;
                LogUtils.D("广告sdk初始化成功");
            }

            @Override
            public void onInitFailed(int code, String msg) {
                LogUtils.D("广告sdk初始化失败--code:"+code+", msg:"+msg);
            }
        });
    }

    /**
     * Builds the default rule beans and hands them to AdManager, then fills the cached fields
     * through AdManager's getters rather than from the local beans; the reads come after the set
     * calls, so the defaults are already in place when they are read.
     */
    private void getAdsStates() {
        BannerRulesBean bannerRulesBean = new BannerRulesBean();
        bannerRulesBean.setBannerShowInterval(15);
        bannerRulesBean.setBannerRefreshInterval(10);
        bannerRulesBean.setEnableBannerClickRefresh(true);
        AdManager.get().setDefaultBannerRules(bannerRulesBean);
        InterstitialRulesBean interstitialRulesBean = new InterstitialRulesBean();
        interstitialRulesBean.setInterShowInterval(60);
        interstitialRulesBean.setPromoteAdShowTime(6);
        interstitialRulesBean.setInterRulesType("pri");
        interstitialRulesBean.setInterVacancyValue(5);
        interstitialRulesBean.setInterPriority("SDK_VIDEO");
        interstitialRulesBean.setApiInterProbabilityValue(0);
        interstitialRulesBean.setNativeInterProbabilityValue(15);
        interstitialRulesBean.setSdkInterProbabilityValue(0);
        interstitialRulesBean.setVideoInterProbabilityValue(15);
        interstitialRulesBean.setInterPlayDayLimit(300);
        interstitialRulesBean.setInterPlaySingleLimit(200);
        interstitialRulesBean.setInterFirstShowInterval(150);
        AdManager.get().setDefaultInterstitialRules(interstitialRulesBean);
        RewardedAdRulesBean rewardedAdRulesBean = new RewardedAdRulesBean();
        rewardedAdRulesBean.setEnableRewardImmediately(false);
        AdManager.get().setDefaultRewardedAdRules(rewardedAdRulesBean);
        promoAdShowTime = AdManager.get().getInterstitialRules().getPromoteAdShowTime();
        bannerShowTime = AdManager.get().getBannerRules().getBannerShowInterval();
        isEnableBannerClickRefresh = AdManager.get().getBannerRules().isEnableBannerClickRefresh();
        isEnableRewardImmediately = AdManager.get().getRewardedAdRules().isEnableRewardImmediately();
    }

    @Override
    protected boolean isInterstitialReady() {
        // Each ready check made while the SDK is not yet initialised starts another init request,
        // and the result still comes from mInter either way.
        if(!isAdInit){
            initSdk();
        }
        return mInter.isInterstitialReady();
    }

    @Override
    protected void showInterstitial(int type) {
        // types 0, 1 and 2 only count the exposure
        if (type != 0 && type != 1 && type != 2) {
            super.showInterstitial(type);
        }
        AdsEventRecord.get().recordAdExposureCount("interstitial");
    }

    @Override
    protected void showMonetizeInterstitial(int type) {
        LogUtils.D("showMonetizeInterstitial");
        // Does nothing when AdManager has interstitials disabled; otherwise the request goes to
        // mInter.
        if (!AdManager.get().isEnableInterstitialAd()) return;
        mInter.showInterstitial();
    }

    @Override
    protected boolean showPromoteInterstitial(int type) {
        LogUtils.D("showPromoteInterstitial");
        // The +1 counts the slot about to be filled. Example: with promoAdShowTime 6 and 5
        // exposures recorded, (5+1)%6 is 0, so the promote ad shows if it is loaded; with 6
        // recorded, 7%6 is 1 and false is returned.
        boolean isShowTime = ((AdsEventRecord.get().getAdExposureCount("interstitial") + 1) % promoAdShowTime) == 0;
        if (isShowTime) {
            if (promoInter.isLoaded()) {
                promoInter.show();
                return true;
            } else {
                // If the ad is not loaded when its turn comes, a load starts and this slot is
                // given up, falling through to return false.
                promoInter.loadAd();
            }
        }
        LogUtils.D("Promote inter isn't time to show.");
        return false;
    }

    @Override
    protected boolean isRewardedAdReady() {
        if(!isAdInit){
            initSdk();
        }
        return x233RewardVideo.isRewardedAdReady();
    }

    @Override
    protected void showRewardedAd() {
        LogUtils.D("showRewardedAd");
        // Sends codes 54, 53 and 55, the same ones X233RewardVideo sends on show, reward and
        // close, so native code sees a complete rewarded play.
        if (isEnableRewardImmediately) {
            WJUtils.sendMessageToCpp(54, 0, "3");
            WJUtils.sendMessageToCpp(53, 0, "3");
            WJUtils.sendMessageToCpp(55, 0, "3");
            return;
        }
        // Shows only when AdManager allows rewarded ads; the ready check below always passes
        // because X233RewardVideo.isRewardedAdReady returns true.
        if (!AdManager.get().isEnableRewardedAd()) return;
        if(x233RewardVideo.isRewardedAdReady()){
            x233RewardVideo.showRewardedAd();
        }
    }

    @Override
    protected boolean bannerIsShown() {
        return false;
    }

    @Override
    protected void showBanner(String type) {
    }

    @Override
    protected void hideBanner() {
    }

    @Override
    protected String getBannerSize() {
        // Width is fixed at 100 and height is 50 dp converted to pixels, formatted as a
        // brace-wrapped pair.
        return "{100," + ConvertUtils.dip2px(50.0F) + "}";
    }

    @Override
    public void onShown() {
        // Promote ad callbacks use the two-argument sendMessageToCpp with type 2 and are sent only
        // for Unity games.
        if (GameUtils.isUnityGame()) {
            WJUtils.sendMessageToCpp(119, "2");
        }
    }

    @Override
    public void onClose() {
        if (GameUtils.isUnityGame()) {
            WJUtils.sendMessageToCpp(120, "2");
        }
    }

    @Override
    public void onClick() {
        if (GameUtils.isUnityGame()) {
            WJUtils.sendMessageToCpp(122, "2");
        }
    }
}
