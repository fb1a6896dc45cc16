/*
 * Hosts three tab fragments and drives consent, analytics and ads. initView adds the fragments and
 * wires the tab bar. On a launch where the stored agreement flag is false it shows the agreement
 * dialog: agreeing runs initData (analytics init) and initAd, while cancelling finishes the
 * activity. initAd asks MainPresent for ad settings. getAdSettingData then starts the ad SDK and
 * records the opening-ad and banner switches and ids into fields, which openAd reads on every tab
 * selection. Until those settings arrive, both switches stay "1", so openAd loads no ad.
 */
package com.cylalix.cdfsscx.module.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylalix.cdfsscx.R;
import com.cylalix.cdfsscx.base.BaseMvpActivity;
import com.cylalix.cdfsscx.module.function.FunctionFragment;
import com.cylalix.cdfsscx.module.mine.MineFragment;
import com.cylalix.cdfsscx.module.zhuanpan.ZhuanPanFragment;
import com.cylalix.cdfsscx.utils.SharePreferenceUtil;
import com.cylalix.cdfsscx.view.CustomTabBar;
import com.cylalix.cdfsscx.view.FirstDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

public class MainActivity extends BaseMvpActivity<MainPresent> implements MainView {
    /**
     * Built in the constructor rather than by the base class; its mView is linked in initView
     * before any request is made.
     */
    MainPresent mainPresent;
    CustomTabBar tab;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private FunctionFragment functionFragment;
    private MineFragment mineFragment;
    private ZhuanPanFragment zhuanPanFragment;

    public MainActivity() {
        mainPresent = new MainPresent();
    }
    /**
     * Ad switches use "0" for on and "1" for off; starting at "1" keeps both ads off until
     * getAdSettingData finds a matching entry.
     */
    private String kaipingStatus = "1";
    private String bannerStatus = "1";
    /**
     * Stay empty until settings arrive; they are only used once the matching status has become
     * "0".
     */
    private String kaipingId = "";
    private String bannerId = "";
    /**
     * Container that receives the banner view in openAd.
     */
    private ConstraintLayout guideLayout;

    @Override
    protected void initView() {

        mainPresent.mView = this;

        tab = findViewById(R.id.tab);
        guideLayout = findViewById(R.id.guide_layout);
        // initFragment must come before any tab selection, because the tab listener uses
        // fragmentManager and all three fragments.
        initFragment();
        setTabBar();

        // The default of false makes a fresh install, or a launch where the user cancelled, show
        // the dialog.
        boolean firstAgree = SharePreferenceUtil.getBoolean("FIRST_AGREE", false);
        if (!firstAgree) {
            FirstDialog commonDialog = new FirstDialog(this, "用户协议和隐私政策", "本公司非常重视您的隐私保护和个人信息保护，在您使用产品前，请务必认真阅读并了解《用户协议》和《隐私政策》全部条款，您同意并接受全部协议条款后方可使用我们提供的服务");

            commonDialog.setOnCommitListener(new FirstDialog.ICommitListener() {
                @Override
                public void onCommit() {
                     // The flag is saved before analytics start, so a later launch takes the else
                     // branch and starts analytics and ads without asking.
                     SharePreferenceUtil.setBoolean("FIRST_AGREE", true);
                     commonDialog.dismiss();
                     initData();
                     initAd();
                }

                @Override
                public void onCancel() {
                    // Cancelling leaves the flag unset, so the next launch asks again and no
                    // analytics or ad request is made.
                    finish();
                }
            });
            commonDialog.show();
        } else {
            initData();
            initAd();
        }
    }

    private void setTabBar() {
        tab.disableShiftMode();
        tab.enableAnimation(false);
        tab.setOnNavigationItemSelectedListener(item -> {
            // A fresh transaction is started per selection because a FragmentTransaction can be
            // committed only once.
            fragmentTransaction = fragmentManager.beginTransaction();
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // openAd runs on each tab selection, so a full-screen ad and a banner load
                    // again on every switch while their statuses are "0".
                    openAd();
                    // Hiding keeps the other fragments and their views alive, so each tab keeps
                    // its state across switches.
                    fragmentTransaction.show(functionFragment).hide(zhuanPanFragment).hide(mineFragment).commit();
                    break;
                case R.id.navigation_zhuanpan:
                    openAd();
                    fragmentTransaction.show(zhuanPanFragment).hide(mineFragment).hide(functionFragment).commit();
                    break;
                case R.id.navigation_mine:
                    openAd();

                    fragmentTransaction.show(mineFragment).hide(zhuanPanFragment).hide(functionFragment).commit();
                    break;
            }
            return true;
        });
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        functionFragment = new FunctionFragment();
        mineFragment = new MineFragment();
        zhuanPanFragment = new ZhuanPanFragment();

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // All three fragments are added to the same container once; after this, tab changes only
        // show and hide them.
        fragmentTransaction.add(R.id.content,functionFragment);
        fragmentTransaction.add(R.id.content,zhuanPanFragment);
        fragmentTransaction.add(R.id.content,mineFragment);
        // The function tab is the one visible at start.
        fragmentTransaction.show(functionFragment).hide(zhuanPanFragment).hide(mineFragment).commit();
    }

    public void initData() {
        // Runs only after the agreement flag is set, whether by the dialog or by a stored value;
        // the channel comes from the R.string.channel resource.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getResources().getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_tabs;
    }

    @Override
    protected void initAd() {
        // Passed in ResultApi's order: channel, package name, version name, version code.
        String versionName = "";
        String versionCode = "";
        try {
            // If the package lookup throws, both version strings stay empty and the request is
            // still sent with them.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The channel here is the same resource string used for analytics in initData.
        mainPresent.getAdSetting(getResources().getString(R.string.channel), getPackageName(), versionName, versionCode);
    }

    /**
     * Takes the ad settings: with the platform open, the SDK starts on its id, and each ad type's
     * switch is kept as in the com.syrolor ad base ("4" splash/kaiping, "2" banner; "0" means on).
     */
    @Override
    public void getAdSettingData(ADData data) {
        // getData can be null even when the call succeeds, so it is checked before any use.
        Data settings = data.getData();
        // Any failing condition returns before the SDK starts, leaving both statuses at "1".
        // Example: code 200, platform open, and one entry with dictValue "4", adIsOpen true and
        // adId A gives kaipingStatus "0" and kaipingId A, while the banner stays "1".
        if (data.getCode() != 200 || settings == null || !settings.getPlatFormIsOpen() || settings.getQueryAdInfoTypes() == null) {
            return;
        }
        // init configures the SDK with the platform id; start is called after it, and its outcome
        // only matters for logging here.
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(settings.getAdPlatformId()).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("MainActivity", "ad sdk: " + msg);
            }
        });
        // Entries are scanned in list order, so when two entries share a dictValue the last one
        // decides that ad's status and id.
        for (QueryAdInfoTypes type : settings.getQueryAdInfoTypes()) {
            if ("4".equals(type.getDictValue())) {
                kaipingStatus = type.getAdIsOpen() ? "0" : "1";
                kaipingId = type.getAdId();
            }
            if ("2".equals(type.getDictValue())) {
                bannerStatus = type.getAdIsOpen() ? "0" : "1";
                bannerId = type.getAdId();
            }
        }
    }

    /**
     * Shows the full-screen opening ad and the banner (in guide_layout) whose switches are on.
     */
    @Override
    protected void openAd() {
        // A new TTAdNative is created on each call, even when both switches are off.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        if ("0".equals(kaipingStatus)) {
            adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(kaipingId).build(), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.d("MainActivity", "opening ad: " + msg);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The ad is shown as soon as it loads, with this activity as its host.
                    ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                }
            });
        }
        if ("0".equals(bannerStatus)) {
            adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId(bannerId).build(), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String msg) {
                    Log.d("MainActivity", "banner ad: " + msg);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only the first returned ad is used; clearing the layout first means repeated
                    // tab switches leave a single banner in guideLayout.
                    if (ads != null && !ads.isEmpty()) {
                        guideLayout.removeAllViews();
                        guideLayout.addView(ads.get(0).getExpressAdView());
                    }
                }
            });
        }
    }
}
