/*
 * Fetches per-channel ad settings from up to three servers in turn, caches each ad slot's id and
 * on/off status in the app's shared preferences, and then starts the ad SDK with mediation on and
 * every device-data permission denied. Subclass activities call loadAdMessage(0, ...) first. Its
 * listener gets true only after the SDK reports a successful start. The open* methods and
 * rewardedVideo then check the platFormIsOpen flag and a slot status, and load only when that
 * status is "0". Each loader builds an AdSlot, gives the SDK a listener, and passes a ready view
 * or outcome back through OnCustomListener. The appId field carries the platform id from the
 * parsing step into initAd.
 */
package com.syrolor.base_project;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.google.gson.internal.LinkedTreeMap;
import com.syrolor.base_project.ad.ADData;
import com.syrolor.base_project.ad.ADRes;
import com.syrolor.base_project.ad.HomeApi;
import com.syrolor.base_project.ad.RetrofitClient;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.AppUtils;
import com.syrolor.base_project.tools.Tools;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ADActivity3<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Set from adPlatformId during a successful parse and then passed to initAd; it stays null
     * until a response is parsed.
     */
    String appId;

    /**
     * 广告配置信息接入
     */
    public void loadAdMessage(int loadingCount, OnCustomListener listener) {
        String channelName = Tools.getAppChannel();
        // Maps the build channel to the numeric key sent to the server. Any channel not listed
        // below keeps the default 2, the same key as "xiaomi".
        int key = 2;
        if (channelName.equals("huawei")) {
            // 华为
            key = 1;
        } else if (channelName.equals("xiaomi")) {
            // 小米
            key = 2;
        } else if (channelName.equals("open")) {
            // OPEN
            key = 3;
        } else if (channelName.equals("oppo")) {
            // OPPO
            key = 4;
        } else if (channelName.equals("honor")) {
            // 荣耀
            key = 5;
        } else if (channelName.equals("vivo")) {
            // VIVO
            key = 6;
        } else if (channelName.equals("baidu")) {
            // 百度联盟
            key = 8;
        }
        HomeApi homeApi;
        String serverUrl;
        int expectedCode;

        // loadingCount doubles as the attempt marker. 0 selects the first server, 200 the second,
        // and any other value the third. The failure paths advance 0 → 200 → 300, so an outside
        // caller starts a fresh chain with 0.
        if (loadingCount == 0) {
            // 第一次尝试：新阿里云
            homeApi = RetrofitClient.INSTANCE.getInstanceAli();
            serverUrl = "(新阿里云)";
            expectedCode = 0;  // 新阿里云成功时code为0
        } else if (loadingCount == 200) {
            // 第二次尝试：旧服务器
            homeApi = RetrofitClient.INSTANCE.getInstance();
            serverUrl = "(旧服务器)";
            expectedCode = 200;  // 旧服务器成功时code为200
        } else {
            // 第三次尝试：备用服务器
            homeApi = RetrofitClient.INSTANCE.getInstanceBackup();
            serverUrl = "(备用服务器)";
            expectedCode = 0;  // 备用服务器成功时code为0
        }
        // The callbacks branch on this value to choose the next attempt after a failure on this
        // server.
        int currentAttempt = loadingCount;

        // 记录当前尝试的服务器
        Tools.d("正在尝试从 " + serverUrl + " 获取数据");

        // The request runs asynchronously. Each outcome either re-enters loadAdMessage with the
        // next attempt value or ends by handing a result to the listener, so at most three
        // requests are made per chain.
        homeApi.getAdInfoDetails(String.valueOf(key), Tools.getPackageName(), Tools.getVersionName()).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                // Retrofit leaves body() null for non-2xx responses as well as for an empty body.
                // An HTTP error therefore lands in this branch and moves on to the next server.
                ADData adData = response.body();
                if (adData==null){
                    // adData为空，记录错误
                    Tools.e("adData==null from " + serverUrl);
                    if (currentAttempt==0){
                        loadAdMessage(200, listener);
                    }else if (currentAttempt==200){
                        loadAdMessage(300, listener);
                    }else {
                        listener.OnCustom(false);
                    }
                }else if (response.isSuccessful() && adData.getCode() == expectedCode) {
                    // 请求成功，记录成功信息
                    Tools.d("成功从 " + serverUrl + " 获取数据");

                    try {
                        // Gson hands the untyped data object over as a LinkedTreeMap. A missing
                        // key, wrong type or null here throws and is caught below, which tries the
                        // next server. For example, a null platFormIsOpen fails when it is unboxed
                        // to boolean.
                        LinkedTreeMap treeMap = (LinkedTreeMap) adData.getData();
                        appId = (String) treeMap.get("adPlatformId");
                        boolean platFormIsOpen = (boolean) treeMap.get("platFormIsOpen");
                        // The global switch is saved before it is checked, so the stored flag is
                        // false even when this response ends the chain here.
                        App.sharedPreferences().edit().putBoolean("platFormIsOpen", platFormIsOpen).apply();
                        if (!platFormIsOpen) {
                            //云控总开关
                            Tools.d("总开关");
                            if (listener != null) listener.OnCustom(false);
                            return;
                        }
                        SharedPreferences.Editor editor = App.sharedPreferences().edit();
                        List<LinkedTreeMap<String, Object>> AdTypes = (List<LinkedTreeMap<String, Object>>) treeMap.get("queryAdInfoTypes");
                        // Every slot defaults to status "1" with an empty id, so a type missing
                        // from queryAdInfoTypes is stored as switched off. As the ternaries below
                        // write it, "0" means the slot is on.
                        String kaipingStatus = "1";
                        String bannerStatus = "1";
                        String chapingStatus = "1";
                        String flowStatus = "1";
                        String rewardedVideoStatus = "1";
                        String fullscreenStatus = "1";
                        String kaipingId = "";
                        String bannerId = "";
                        String flowId = "";
                        String chapingId = "";
                        String fullscreenId = "";
                        String rewardedVideoId = "";
                        // Each entry sets one slot chosen by its dictValue. A later entry with the
                        // same value overwrites an earlier one, and values with no branch are
                        // ignored. For example, an entry with dictValue "4" and adIsOpen true
                        // yields kaipingStatus "0" and its adId as kaipingId. A null list or a
                        // null dictValue throws and falls to the retry in the catch.
                        for (LinkedTreeMap<String, Object> it : AdTypes) {
                            String dictValue = (String) it.get("dictValue"); //对应的广告类型
                            boolean isopen = (boolean) it.get("adIsOpen"); //判断开关
                            if (dictValue.equals("1")) {
                                //信息流
                                Tools.d("信息流");
                                flowId = (String) it.get("adId");
                                flowStatus = isopen ? "0" : "1";
                            }
                            if (dictValue.equals("2")) {
                                //banner
                                Tools.d("banner");
                                bannerId = (String) it.get("adId");
                                bannerStatus = isopen ? "0" : "1";
                            }
                            if (dictValue.equals("5")) {
                                //激励视频
                                Tools.d("激励视频");
                                rewardedVideoId = (String) it.get("adId");
                                rewardedVideoStatus = isopen ? "0" : "1";
                            }
                            if (dictValue.equals("3")) {
                                //全视频
                                Tools.d("全视频");
                                fullscreenId = (String) it.get("adId");
                                fullscreenStatus = isopen ? "0" : "1";
                            }
                            if (dictValue.equals("4")) {
                                //开屏
                                Tools.d("开屏");
                                kaipingId = (String) it.get("adId");
                                kaipingStatus = isopen ? "0" : "1";
                            }
                            if (dictValue.equals("8")) {
                                //半视频
                                Tools.d("半视频");
                                chapingId = (String) it.get("adId");
                                chapingStatus = isopen ? "0" : "1";
                            }
                        }
                        // The banner values are stored under the keys babberId and babberStatus,
                        // so any reader must use those exact names.
                        editor.putString("kaipingId", kaipingId);
                        editor.putString("babberId", bannerId);
                        editor.putString("flowId", flowId);
                        editor.putString("chapingId", chapingId);
                        editor.putString("rewardedVideoId", rewardedVideoId);
                        editor.putString("kaipingStatus", kaipingStatus);
                        editor.putString("babberStatus", bannerStatus);
                        editor.putString("flowStatus", flowStatus);
                        editor.putString("chapingStatus", chapingStatus);
                        editor.putString("rewardedVideoStatus", rewardedVideoStatus);
                        editor.putString("fullscreenId", fullscreenId);
                        editor.putString("fullscreenStatus", fullscreenStatus);
                        // commit writes synchronously, so every value is stored before the SDK is
                        // initialised below.
                        editor.commit();
                        // kaipingStatus only ever holds the literal "0" or "1" here. The SDK is
                        // initialised only when that slot is on; with the slot off or absent, the
                        // chain ends with false even if other slot types are on.
                        if (kaipingStatus != "0") {
                            Tools.e("开屏广告");
                            if (listener != null) listener.OnCustom(false);
                        } else {
                            initAd(appId, listener);
                        }
                    } catch (Exception e) {
                        // A parsing failure retries exactly like a network failure, and on the
                        // third server the listener gets false.
                        Tools.e("JSON解析异常 from " + serverUrl + ": " + e.toString());
                        // JSON解析异常，尝试下一个服务器
                        if (currentAttempt==0){
                            loadAdMessage(200, listener);
                        }else if (currentAttempt==200){
                            loadAdMessage(300, listener);
                        }else {
                            listener.OnCustom(false);
                        }
                    }
                } else {
                    // 请求成功但返回码不是期望值或请求失败，尝试下一个服务器
                    Tools.e("!response.isSuccessful() || adData.getCode()!=expectedCode from " + serverUrl +
                            " (期望:" + expectedCode + ", 实际:" + adData.getCode() + ")");
                    // Because Retrofit gives a body only for successful responses, this branch in
                    // practice means the server's code did not match. An example is the old server
                    // answering 0 when 200 is expected, which then moves on to the backup server.
                    if (currentAttempt==0){
                        loadAdMessage(200, listener);
                    }else if (currentAttempt==200){
                        loadAdMessage(300, listener);
                    }else {
                        listener.OnCustom(false);
                    }
                }
            }

            // Called for transport errors such as no network or a timeout, and for a body the
            // converter cannot parse. The same 0 → 200 → 300 progression applies.
            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                // 网络请求失败，尝试下一个服务器
                Tools.e("网络请求失败 from " + serverUrl + ": " + call.toString() + "  " + t.toString());
                if (currentAttempt==0){
                    loadAdMessage(200, listener);
                }else if (currentAttempt==200){
                    loadAdMessage(300, listener);
                }else {
                    listener.OnCustom(false);
                }
            }
        });

    }

    /**
     * 初始化广告
     */
    void initAd(String appId, OnCustomListener listener) {
        // Builds the SDK config with the fetched appId and mediation enabled, then initialises and
        // starts the SDK. Only the start success callback reports true; a start failure reports
        // false.
        TTAdConfig config = new TTAdConfig.Builder()
                //传入AppId
                .appId(appId)
                //关闭debug模式
                .debug(false)
                .useMediation(true)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // Every override in this controller returns false or null, so the SDK gets no
                    // MAC, IMEI, OAID, Android id, location, phone, Wi-Fi, storage or audio access
                    // through it.
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public String getMacAddress() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }

                    @Override
                    public String getDevOaid() {
                        return null;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }

                    @Override
                    public LocationProvider getTTLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return null;
                    }
                })
                .build();
        // init is called before start. start reports asynchronously through the callback, and only
        // then is the listener told.
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Tools.d("success");
                if (listener != null) listener.OnCustom(true);
            }

            @Override
            public void fail(int i, String s) {
                Tools.e(i + "  " + s);
                if (listener != null) listener.OnCustom(false);
            }
        });
    }

    /**
     * 信息流
     */
    public void openFlowAD(OnCustomListener listener) {
        // Returns without calling the listener when the global switch is off or the flow slot
        // status is not "0", so callers must not wait on it.
        if (!AppUtils.getAppBoolean("platFormIsOpen")) return;
        if (!ADRes.flowStatus().equals("0")) return;
        String flowId = ADRes.flowId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(flowId)//融合广告位id
                .setSupportDeepLink(true)//是否支持deeplink
                .setAdCount(1) // 请求广告数量
                .setExpressViewAcceptedSize(375f, 0)//期望模板广告view的size,单位dp
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("show_adn_load_error_detail", true)//广告加载失败场景上报
                                .build()
                )
                .build();
        TTAdNative.FeedAdListener adListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Tools.d("onError:" + i + "  " + s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                Tools.d("onFeedAdLoad");
                if (list == null || list.isEmpty()) {
                    Tools.e("onFeedAdLoad：list == null || list.isEmpty()");
                    return;
                }
                // Only the first ad is used, matching the request count of 1 set on the slot.
                TTFeedAd feedAd = list.get(0);
                // Choosing a dislike reason destroys the ad; cancel and show do nothing.
                feedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        //销毁广告
                        if (null != feedAd) {
                            feedAd.destroy();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                feedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Tools.d("onRenderFail");
                    }

                    @Override
                    public void onAdClick() {
                        Tools.d("onAdClick");
                    }

                    @Override
                    public void onAdShow() {
                        Tools.d("onAdShow");
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1, boolean b) {
                        Tools.d("onRenderSuccess");
                        // The view is detached from any earlier parent before the listener gets
                        // it. This lets the caller add it to its own container without hitting a
                        // view that already has a parent.
                        View adView = feedAd.getAdView();
                        removeFromParent(adView);
                        if (listener != null) listener.OnCustom(true, adView);
                    }
                });
                // Rendering is asynchronous, and the listener hears from this ad only in
                // onRenderSuccess. Load and render errors are only logged, so the listener is not
                // called on failure.
                feedAd.render();
            }
        };
        TTAdNative mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);
        // If the SDK gives no loader, nothing is loaded and the listener is never called.
        if (mAdNativeLoader != null) {
            mAdNativeLoader.loadFeedAd(adSlot, adListener);
        }

    }

    /**
     * 横屏banner
     */
    public void openBanner(OnCustomListener listener) {
        // Like the flow ad, this returns silently when the global switch or the banner status is
        // off.
        if (!AppUtils.getAppBoolean("platFormIsOpen")) return;
        if (!ADRes.bannerStatus().equals("0")) return;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADRes.bannerId())//融合广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) // 请求广告数量
                .setExpressViewAcceptedSize(375f, 0) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注为预加载
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("show_adn_load_error_detail", true)
                                .build()
                ).build();
        TTAdNative.NativeExpressAdListener adListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Tools.e("loadBannerExpressAd:" + i + "  " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                TTNativeExpressAd mTTAd = list.get(0);
                // Clicks, shows and render results of the banner are only logged through the
                // shared listener from expressAdInteractionListener.
                mTTAd.setExpressInteractionListener(expressAdInteractionListener());
                mTTAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        //销毁广告
                        if (null != mTTAd) {
                            mTTAd.destroy();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });
                // The express view is passed to the listener right after load. This method calls
                // neither render nor removeFromParent, unlike the flow ad.
                View adView = mTTAd.getExpressAdView();
                if (listener != null) listener.OnCustom(true, adView);
            }
        };
        if (mTTAdNative != null) {
            mTTAdNative.loadBannerExpressAd(adSlot, adListener);
        }
    }

    /**
     * Builds a new listener on each call. It only logs clicks, shows and render results and never
     * reaches OnCustomListener.
     */
    TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener() {
        return new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Tools.d("onAdClicked");
            }

            @Override
            public void onAdShow(View view, int i) {
                Tools.d("onAdShow");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Tools.d("onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Tools.d("onRenderSuccess");
            }
        };
    }

    /**
     * 全屏视频/插屏
     *
     * @param flag     true 插屏；false 全屏视频
     */
    public void openChaPing_FullScreen(boolean flag, OnCustomListener listener) {
        if (!AppUtils.getAppBoolean("platFormIsOpen")) return;
        // flag chooses which cached status gates the request: the chaping status for true and the
        // fullscreen status for false. The same flag later chooses the slot id, so the status and
        // id always come from the same slot.
        if (flag ? !ADRes.chapingStatus().equals("0") : !ADRes.fullscreenStatus().equals("0"))
            return;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                Tools.e(s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is shown as soon as it loads, without waiting for either cached callback;
                // both are left empty.
                if (ttFullScreenVideoAd != null) {
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            // The no-argument OnCustom fires when the ad appears, not when it
                            // closes. Close, skip and completion are only logged, and a load error
                            // only logs its message.
                            if (listener != null) listener.OnCustom();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Tools.d("onAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            Tools.d("onAdClose");
                        }

                        @Override
                        public void onVideoComplete() {
                            Tools.d("onVideoComplete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Tools.d("onAdClose");
                        }
                    });
                    // Shown in the GAME_GIFT_BONUS scene with no custom scene string.
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }

            @Override
            public void onFullScreenVideoCached() {

            }
        };
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(flag ? ADRes.chapingId() : ADRes.fullscreenId())//融合广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) // 请求广告数量
                .setExpressViewAcceptedSize(375f, 0) //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注为预加载
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("show_adn_load_error_detail", true)
                                .build()
                ).build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, fullScreenVideoAdListener);
    }

    /**
     * 开屏
     */
    public void openSplashAD(OnCustomListener listener) {
        // Unlike the other loaders, this one reports false when the splash status or the global
        // switch is off, so the caller hears back on this path too.
        if (!ADRes.splashStatus().equals("0") || !AppUtils.getAppBoolean("platFormIsOpen")) {
            if (listener != null) listener.OnCustom(false);
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The requested image size is AppUtils' maximum pixel width and height, given in pixels
        // rather than dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADRes.splashId())//融合广告位id
                .setImageAcceptedSize(AppUtils.getMaxPx_Width(), AppUtils.getMaxPx_Height())//期望模板广告view的size,单位px
                .setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject("show_adn_load_error_detail", true)//广告加载失败场景上报
                                .build()
                ).build();
        TTAdNative.CSJSplashAdListener splashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Tools.d("onSplashLoadSuccess");
                // A successful load goes straight to showSplashAd, which hands the view over
                // without waiting for onSplashRenderSuccess.
                showSplashAd(csjSplashAd, listener);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Tools.d("onSplashLoadFail：" + csjAdError.getCode() + "  " + csjAdError.getMsg());
                // A load failure and a render failure each report false to the listener.
                if (listener != null) listener.OnCustom(false);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Tools.d("onSplashRenderSuccess");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Tools.d("onSplashRenderFail  " + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (listener != null) listener.OnCustom(false);
            }
        };
        // 3500 is the load timeout passed to the SDK, in milliseconds.
        mTTAdNative.loadSplashAd(adSlot, splashAdListener, 3500);
    }

    /**
     * Gives the listener true and the splash view at once, then false again when the splash
     * closes. A caller thus sees true with a view, then false on close. Show and click events are
     * ignored.
     */
    void showSplashAd(CSJSplashAd csjSplashAd, OnCustomListener listener) {
        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                if (listener != null) listener.OnCustom(false);
            }
        });
        View csjAdView = csjSplashAd.getSplashView();
        if (listener != null) listener.OnCustom(true, csjAdView);
    }


    /**
     * Does nothing for a null view, or for a parent that is not a ViewGroup.
     */
    void removeFromParent(View view) {
        if (view != null) {
            ViewParent mViewParent = view.getParent();
            if (mViewParent instanceof ViewGroup) {
                ((ViewGroup) mViewParent).removeView(view);
            }
        }
    }

    /**
     * 激励广告
     */
    public void rewardedVideo() {
        // The status and id are read straight from app storage by the key names loadAdMessage
        // writes, not through ADRes. A missing status defaults to "" and so skips the load, and
        // the method has no listener to tell.
        if (!AppUtils.getAppBoolean("platFormIsOpen")) return;
        if (!AppUtils.getAppString("rewardedVideoStatus", "").equals("0")) return;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                //穿山甲代码位Id
                .setCodeId(AppUtils.getAppString("rewardedVideoId"))
                //期望模板渲染的视频播放方向
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("pangle", "pangleRewardCustomData")//穿山甲透传参数
                        .setExtraObject("gdt", "gdtRewardCustomData")//gdt透传参数
                        .setExtraObject("baidu", "baiduRewardCustomData")//百度透传参数
                        .build())
                .build();

        TTAdNative.RewardVideoAdListener mRewardVideoAdLoadListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Tools.e(i + "  " + s);
            }

            // Nothing happens here; showing waits for onRewardVideoCached with the ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd ttRewardVideoAd) {
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Marks the static ADActivity4.rewardVideo as true as soon as the ad
                        // appears, before any reward is verified or arrives. The reward callbacks
                        // below only log.
                        ADActivity4.rewardVideo = true;
                        Tools.d("onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Tools.d("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Tools.d("onAdClose");
                    }

                    @Override
                    public void onVideoComplete() {
                        Tools.d("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Tools.d("onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        Tools.d("onRewardVerify");
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        Tools.d("onRewardArrived");

                    }

                    @Override
                    public void onSkippedVideo() {
                        Tools.d("onSkippedVideo");

                    }
                });

                // Shown as soon as it is cached. Without a listener, callers learn of the show
                // only through the static flag set in onAdShow.
                ttRewardVideoAd.showRewardVideoAd(activity);

            }

            @Override
            public void onRewardVideoCached() {

            }
        };
        mTTAdNative.loadRewardVideoAd(adSlot, mRewardVideoAdLoadListener);
    }
}
