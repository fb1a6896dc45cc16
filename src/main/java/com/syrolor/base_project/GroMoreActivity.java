/*
 * Fetches ad settings for the app's channel from a server, stores each ad slot's id and on/off
 * flag in shared preferences, and starts the mediation ad SDK; it then loads splash, full-screen,
 * feed and banner ads for subclasses. loadAdMessage is the entry point: its callback parses the
 * response, commits the slot values, and calls initAd only when the slot-4 status is "0",
 * reporting every other outcome through TTAdSdk.Callback.fail. Each loader reads a status and a
 * JSON string through ADRes, stops unless the status is "0", parses the string into AdBean, builds
 * an AdSlot and passes the resulting view to an OnAdListener. splash also reads App.appId, which
 * loadAdMessage sets.
 */
package com.syrolor.base_project;

import android.content.SharedPreferences;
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
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.google.gson.internal.LinkedTreeMap;
import com.syrolor.base_project.ad.ADData;
import com.syrolor.base_project.ad.ADRes;
import com.syrolor.base_project.ad.AdBean;
import com.syrolor.base_project.ad.RetrofitClient;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.AppUtils;
import com.syrolor.base_project.tools.GsonUtils;
import com.syrolor.base_project.tools.LogUtils;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base activity that adds the ad setup and ad loading on top of BaseActivity, typed by the
 * subclass's view binding.
 */
public abstract class GroMoreActivity<T extends ViewBinding> extends BaseActivity<T> {

    /**
     * Asks the server for this app's ad settings and, when the platform and the slot-4 ad are both
     * enabled, initializes the SDK with the returned app id. The listener gets fail(0, "") on a
     * network failure, a non-200 response, a disabled platform, a disabled slot-4 ad or any
     * exception while parsing. It may be null.
     */
    public void loadAdMessage(TTAdSdk.Callback listener) {
        String appChannel = AppUtils.getAppChannel();
        // Default platform code for channels that match no branch below, so an unknown channel is
        // sent as 2, the same code as the second branch.
        int platForm = 2;
        if (appChannel.equals("huawei")) {
            platForm = 1;
        } else if (appChannel.equals("xiaomi")) {
            platForm = 2;
        } else if (appChannel.equals("open")) {
            platForm = 3;
        } else if (appChannel.equals("oppo")) {
            platForm = 4;
        } else if (appChannel.equals("honor")) {
            platForm = 5;
        } else if (appChannel.equals("vivo")) {
            platForm = 6;
        } else if (appChannel.equals("baidu")) {
            platForm = 8;
        }
        // The platform code goes to the server as a string, together with the package name and
        // version name, and the reply is handled asynchronously on the callbacks below.
        RetrofitClient.INSTANCE.getInstance().getAdInfoDetails(String.valueOf(platForm), AppUtils.getPackageName(), AppUtils.getVersionName()).enqueue(new Callback<ADData>() {
            @Override
            public void onResponse(Call<ADData> call, Response<ADData> response) {
                LogUtils.e(response.isSuccessful() + "  " + String.valueOf(response.body()));
                // Both checks must hold: a successful HTTP status and a body code of 200; anything
                // else falls to the failure branch.
                if ((response.isSuccessful() && response.body().getCode() == 200)) {
                    try {
                        // The data field is cast to a LinkedTreeMap because Gson deserializes an
                        // untyped object into that map type. A different shape raises a
                        // ClassCastException, which the catch below turns into a failure report.
                        LinkedTreeMap<String, Object> data = (LinkedTreeMap<String, Object>) response.body().getData();
                        // Stored in a static field so that splash can later pass the same app id
                        // in its request info.
                        App.appId = (String) data.get("adPlatformId");
                        // Unboxing this value throws if the key is missing, which also ends in the
                        // catch block.
                        boolean isOpen = (boolean) data.get("platFormIsOpen");
                        LogUtils.d(String.valueOf(isOpen));
                        if (isOpen) {
                            String kaipingId = "";
                            String bannerId = "";
                            String flowId = "";
                            String chapingId = "";
                            String fullscreenId = "";
                            // Every slot starts with an empty id and status "1". A slot missing
                            // from the list is therefore saved as disabled with an empty id.
                            String kaipingStatus = "1";
                            String bannerStatus = "1";
                            String flowStatus = "1";
                            String chapingStatus = "1";
                            String fullscreenStatus = "1";
                            // One editor collects all ten values so that they are written in a
                            // single commit.
                            SharedPreferences.Editor editor = App.sharedPreferences().edit();
                            // Maps dictValue to a slot: 1 is flow, 2 is banner, 3 is fullscreen, 4
                            // is kaiping and 8 is chaping. If a dictValue appears more than once,
                            // the last entry wins.
                            for (Object o : (List) data.get("queryAdInfoTypes")) {
                                LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) o;
                                String dictValue = (String) map.get("dictValue");
                                // The server flag is stored inverted as a string: adIsOpen true
                                // becomes "0" and false becomes "1". For example, an entry with
                                // dictValue "2", adId set and adIsOpen true leaves bannerId set to
                                // that adId and bannerStatus set to "0".
                                boolean adIsOpen = (boolean) map.get("adIsOpen");
                                if (dictValue.equals("1")) {
                                    flowId = (String) map.get("adId");
                                    flowStatus = adIsOpen ? "0" : "1";
                                }
                                if (dictValue.equals("2")) {
                                    bannerId = (String) map.get("adId");
                                    bannerStatus = adIsOpen ? "0" : "1";
                                }
                                if (dictValue.equals("3")) {
                                    fullscreenId = (String) map.get("adId");
                                    fullscreenStatus = adIsOpen ? "0" : "1";
                                }
                                if (dictValue.equals("4")) {
                                    kaipingId = (String) map.get("adId");
                                    kaipingStatus = adIsOpen ? "0" : "1";
                                }
                                if (dictValue.equals("8")) {
                                    chapingId = (String) map.get("adId");
                                    chapingStatus = adIsOpen ? "0" : "1";
                                }
                            }
                            // The banner values are written under the keys "babberId" and
                            // "babberStatus"; any reader of these preferences must use the same
                            // spelling.
                            editor.putString("kaipingId", kaipingId);
                            editor.putString("babberId", bannerId);
                            editor.putString("flowId", flowId);
                            editor.putString("chapingId", chapingId);
                            editor.putString("fullscreenId", fullscreenId);
                            editor.putString("kaipingStatus", kaipingStatus);
                            editor.putString("babberStatus", bannerStatus);
                            editor.putString("flowStatus", flowStatus);
                            editor.putString("chapingStatus", chapingStatus);
                            editor.putString("fullscreenStatus", fullscreenStatus);
                            // commit writes synchronously, so all slot values are saved before
                            // initAd is called on the next lines.
                            editor.commit();
                            // The SDK is started only when the slot-4 entry was present with
                            // adIsOpen true. Otherwise the caller is told it failed, even if other
                            // slots are enabled.
                            if (kaipingStatus == "0") {
                                LogUtils.d("initAd");
                                initAd(App.appId, listener);
                            } else {
                                LogUtils.e("kaipingStatus == \"0\" :" + kaipingStatus);
                                if (listener != null)
                                    listener.fail(0, "");
                            }
                        } else {
                            LogUtils.e("isOpen");
                            if (listener != null)
                                listener.fail(0, "");
                        }
                    } catch (Exception e) {
                        // Catches cast, unboxing and null errors from the parsing above, so a
                        // malformed response reaches the listener as a failure instead of an
                        // uncaught exception in the callback.
                        LogUtils.e(e.toString());
                        if (listener != null)
                            listener.fail(0, "");
                    }
                } else {
                    LogUtils.e("response.isSuccessful() && response.body().getCode() == 200");
                    if (listener != null)
                        listener.fail(0, "");
                }
            }

            @Override
            public void onFailure(Call<ADData> call, Throwable t) {
                // Network or conversion failure: logged, then reported the same way as every other
                // failure path.
                LogUtils.e(call.toString() + "  " + t.toString());
                if (listener != null)
                    listener.fail(0, "");
            }
        });
    }

    /**
     * init must run before start. start reports readiness or failure through the same callback
     * that loadAdMessage was given.
     */
    public void initAd(String appId, TTAdSdk.Callback listener) {
        TTAdSdk.init(context, buildConfig(appId));
        TTAdSdk.start(listener);
    }

    /**
     * Builds the SDK configuration with mediation and multi-process support enabled and debug
     * logging on. The custom controller refuses each device identifier and permission it is asked
     * for.
     */
    TTAdConfig buildConfig(String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .debug(true)
                .useMediation(true)
                .supportMultiProcess(true)
                .customController(new TTCustomController() {

                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public String getDevImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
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
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return false;
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        return super.userPrivacyConfig();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public String getDevOaid() {
                        return null;
                    }

                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return null;
                    }

                    @Override
                    public LocationProvider getTTLocation() {
                        return null;
                    }

                    @Override
                    public String getMacAddress() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseMessage() {
                        return super.isCanUseMessage();
                    }

                })
                .build();
    }

    /**
     * Logs a load error code and message at debug level without notifying any listener.
     */
    public void onError(int code, String message) {
        LogUtils.d("feed load fail, errCode: " + code + ", errMsg: " + message);
    }

    /**
     * Detaches a view from its current ViewGroup parent so a listener can add it to a new
     * container; Android throws IllegalStateException when a view that already has a parent is
     * added again. A null view or a parent that is not a ViewGroup is left alone.
     */
    void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * Callbacks shared by splash, flow and banner: success hands over the ad view to show, fail
     * reports a load or render failure, and dismiss reports that the ad was closed.
     */
    public interface OnAdListener {
        void dismiss();

        void fail();

        void success(View view);
    }

    /**
     * Loads a splash ad and passes its view to the listener. If the splash status is not "0" or no
     * splash string is stored, it returns without calling the listener.
     */
    public void splash(OnAdListener listener) {
        if (!ADRes.splashStatus().equals("0"))
            return;
        String splash = ADRes.splashId();
        if (splash == null || splash.isEmpty())
            return;
        // The stored string is read as JSON. getAdId supplies the code id, and getMediation_rit
        // goes into the splash request info next to App.appId.
        AdBean adBean = GsonUtils.INITIAL().fromJson(splash, AdBean.class);
        // The anonymous subclass body is empty, so this behaves like the base request info built
        // from the same arguments.
        MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo("pangle", adBean.getMediation_rit(), App.appId, "") {
        };
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adBean.getAdId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(
                                "show_adn_load_error_detail",
                                true
                        )
                        .setMuted(false)
                        .setVolume(1f)
                        .setBidNotify(true)
                        .setMediationSplashRequestInfo(requestInfo)
                        .build())
                .setImageAcceptedSize(AppUtils.getMaxPx_Width(), AppUtils.getMaxPx_Height())
                .build();
        // The ad native object is created from the activity field of the base class.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The last argument, 3500, is passed as the load timeout in milliseconds. Load failure and
        // render failure both end in listener.fail.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                LogUtils.d("onSplashRenderSuccess");
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                LogUtils.d("onSplashRenderFail" + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (listener != null)
                    listener.fail();
            }
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                LogUtils.d("onSplashLoadSuccess");
                // The close listener is attached before the view is handed out, so a close that
                // happens as soon as the view is shown still destroys the mediation manager and
                // calls dismiss.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtils.d("onSplashAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtils.d("onSplashAdClick");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        LogUtils.d("onSplashAdClose");
                        // Errors from destroy are caught and logged so that dismiss is still
                        // delivered.
                        try {
                            csjSplashAd.getMediationManager().destroy();
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                        if (listener != null)
                            listener.dismiss();
                    }
                });
                View splashView = csjSplashAd.getSplashView();
                // The splash view is detached from any previous parent before the caller adds it
                // to its own container.
                removeFromParent(splashView);
                if (listener != null)
                    listener.success(splashView);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtils.d("onSplashLoadFail" + csjAdError.getCode() + "  " + csjAdError.getMsg());
                if (listener != null)
                    listener.fail();
            }

        }, 3500);
    }

    /**
     * Loads and shows a vertical, muted full-screen video. isFull true uses the fullscreen slot
     * and false uses the chaping slot. It returns silently when the chosen status is not "0" or
     * its string is empty.
     */
    public void video(boolean isFull, OnCustomListener onCustomListener) {
        if (isFull) {
            if (!ADRes.fullscreenStatus().equals("0"))
                return;
        } else {
            if (!ADRes.chapingStatus().equals("0"))
                return;
        }
        String video;
        if (isFull) {
            video = ADRes.fullscreenId();
        } else {
            video = ADRes.chapingId();
        }
        if (video == null || video.isEmpty())
            return;
        AdBean adBean = GsonUtils.INITIAL().fromJson(video, AdBean.class);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adBean.getAdId())
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Load errors are only logged, so onCustomListener is called only when an ad was cached
        // and shown.
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("onError： " + code + "  " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.d("onFullScreenVideoAdLoad");
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.d("onFullScreenVideoCached");
            }

            // This overload, which receives the ad, is the one that acts: it attaches the
            // interaction listener, shows the ad at once and then calls OnCustom. That call
            // happens right after the show request, not when the ad closes.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtils.d("onFullScreenVideoCached");
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.d("onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d("onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("onAdClose");
                        // Closing the video releases its mediation manager. Errors are logged and
                        // not passed on.
                        try {
                            ad.getMediationManager().destroy();
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("onSkippedVideo");
                    }
                });
                ad.showFullScreenVideoAd(activity);
                if (onCustomListener != null)
                    onCustomListener.OnCustom();
            }
        });
    }

    /**
     * Loads one feed ad that may be up to the maximum screen width wide and 340 dp tall. The
     * listener gets success with the ad view after rendering; load errors, render failures and an
     * empty list are only logged and never reach it.
     */
    public void flow(OnAdListener listener) {
        if (!ADRes.flowStatus().equals("0"))
            return;
        String flow = ADRes.flowId();
        if (flow == null || flow.isEmpty())
            return;
        // The stored flow string is parsed as JSON, and its getAdId becomes the slot's code id.
        AdBean adBean = GsonUtils.INITIAL().fromJson(flow, AdBean.class);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adBean.getAdId())
                .setImageAcceptedSize(AppUtils.getMaxPx_Width(), AppUtils.dpToPx(340))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(
                                "show_adn_load_error_detail",
                                true
                        )
                        .setMuted(false)
                        .setVolume(1f)
                        .setBidNotify(true)
                        .build())
                .build();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("onError:" + code + "  " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                LogUtils.e("onFeedAdLoad:");
                // Only the first ad is used, since the slot asks for one. An empty or null list
                // ends here with no callback.
                if (list == null || list.isEmpty()) {
                    LogUtils.d("onFeedAdLoad: list == null");
                    return;
                }
                TTFeedAd ttFeedAd = list.get(0);
                MediationNativeManager mediationManager = ttFeedAd.getMediationManager();
                // Only express-rendered ads are handled; for any other feed ad nothing is rendered
                // and the listener is never called.
                if (mediationManager != null && mediationManager.isExpress()) {
                    ttFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            LogUtils.d("onRenderFail:" + code + "  " + message);
                        }

                        @Override
                        public void onAdClick() {
                            LogUtils.d("onAdClick");
                        }

                        @Override
                        public void onAdShow() {
                            LogUtils.d("onAdShow");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            LogUtils.d("onRenderSuccess");
                            // ttFeedAd was already taken from a non-empty list, so the view comes
                            // from getAdView once rendering succeeds and is detached before being
                            // passed on.
                            if (ttFeedAd != null) {
                                View feedView = ttFeedAd.getAdView();
                                removeFromParent(feedView);
                                if (listener != null)
                                    listener.success(feedView);
                            }
                        }
                    });
                    // Rendering is started only after the render listener is set, so
                    // onRenderSuccess cannot be missed.
                    ttFeedAd.render();
                }
            }
        });

    }

    /**
     * Loads a banner of 320×150 dp. A disabled status returns silently, while a missing or empty
     * banner string is reported through listener.fail.
     */
    public void banner(OnAdListener listener) {
        if (!ADRes.bannerStatus().equals("0")) {
            return;
        }
        String banner = ADRes.bannerId();
        if (banner == null || banner.isEmpty()) {
            if(listener != null)
                listener.fail();
            return;
        }
        AdBean adBean = GsonUtils.INITIAL().fromJson(banner, AdBean.class);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adBean.getAdId())
                .setImageAcceptedSize(
                        AppUtils.dpToPx(320),
                        AppUtils.dpToPx(150)
                )
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(
                                "show_adn_load_error_detail",
                                true
                        )
                        .setMuted(false)
                        .setVolume(1f)
                        .setBidNotify(true)
                        .build())
                .build();

        // Unlike the other loaders, the ad native object here is created from this activity
        // instead of the activity field.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d("onError:" + code + "  " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                LogUtils.d("onNativeExpressAdLoad");
                // A null or empty list returns without notifying the listener, as do load errors.
                if (list == null || list.isEmpty()) {
                    LogUtils.d("onNativeExpressAdLoad:list == null");
                    return;
                }
                TTNativeExpressAd ttNativeExpressAd = list.get(0);
                ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        LogUtils.d("onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        LogUtils.d("onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        LogUtils.d("onRenderFail");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        LogUtils.d("onRenderSuccess");
                    }
                });
                // The express view of the first ad goes to the listener as soon as the ad loads.
                // The render callbacks above only log, and this view is not detached from any
                // earlier parent.
                View view = ttNativeExpressAd.getExpressAdView();
                if (listener != null)
                    listener.success(view);
            }
        });
    }
}
