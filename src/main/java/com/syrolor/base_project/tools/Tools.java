/*
 * Static helpers used across the app's screens: logging tagged with the caller's source position,
 * status bar and screen metrics, layout inflation, clipboard access, runtime permissions, time
 * formatting, AES file encryption, saving bitmaps, media picking, Glide image loading, a countdown
 * timer and clickable policy text. The permission checkers share one path: build a
 * version-dependent permission list, test it with isGranted, call the listener at once if it is
 * granted, and otherwise show a TipDia explanation whose confirm button hands the same list to
 * reQuest. Results return through OnCustomListener.OnCustom, whose arguments vary by method (a
 * success flag, then a path, list or bitmap). A SplittableRandom and a Gson are created on first
 * use and then reused. Many helpers read resources through App.app, so the application object must
 * be set before they run.
 */
package com.syrolor.base_project.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syrolor.base_project.App;
import com.syrolor.base_project.BaseActivity;
import com.syrolor.base_project.R;
import com.syrolor.base_project.activity.AgreeActivity;
import com.syrolor.base_project.activity.WebActivity;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.picyure_selector.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SplittableRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 工具包
 */
public class Tools {

    /**********************************************
     *                    打印
     **********************************************/
    public static void d(String content) {
        // Writes at debug level under the shared App.LOG_TIP tag, prefixed with the caller's
        // position, e.g. "(MainActivity.java:42):hello". i, e, w and v below do the same at their
        // own levels.
        Log.d(App.LOG_TIP, getTargetStackTraceElement() + ":" + content);
    }

    public static void i(String content) {
        Log.i(App.LOG_TIP, getTargetStackTraceElement() + ":" + content);
    }

    public static void e(String content) {
        Log.e(App.LOG_TIP, getTargetStackTraceElement() + ":" + content);
    }

    public static void w(String content) {
        Log.w(App.LOG_TIP, getTargetStackTraceElement() + ":" + content);
    }

    public static void v(String content) {
        Log.v(App.LOG_TIP, getTargetStackTraceElement() + ":" + content);
    }

    /**
     * Frame 4 is the code that called d, i, e, w or v only when exactly one of those wrappers sits
     * between that code and this method. Frames 0 and 1 are the stack-walking calls, 2 is this
     * method and 3 is the wrapper. Calling this from any other depth labels the wrong frame.
     */
    private static String getTargetStackTraceElement() {
        // this value(4) is the index of the target StackTraceElement in stack
        int index = 4;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement targetStackTrace = null;
        if (stackTrace.length >= index) {
            targetStackTrace = stackTrace[index];
        }
        // Produces a prefix such as "(LoginActivity.java:57)", or an empty string when no frame
        // was picked.
        return targetStackTrace != null ? ("(" + targetStackTrace.getFileName() + ":"
                + targetStackTrace.getLineNumber() + ")") : "";
    }


    /**
     * 显示全局黑字透明状态栏 Activity对象
     *
     */
    public static void setBlackTextTransparentStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // The light-status-bar flag asks for dark icons and text. LAYOUT_FULLSCREEN lets the
        // content draw under the bar, so the transparent colour below shows the content instead of
        // a solid strip.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setWhiteTextTransparentStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Differs from the black-text variant only by omitting the light-status-bar flag, so the
        // status bar icons stay light. LAYOUT_STABLE keeps the reported insets the same when
        // system bars are shown or hidden.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 获取状态栏高度
     *
     */
    public static int getStatusBarHeight(Activity activity) {
        // Tries three sources in turn and keeps the first non-zero pixel height. If all three
        // fail, it returns 0.
        int result = 0;
        try {
            //获取状态栏高度的资源id
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int resId = Integer.parseInt(Objects.requireNonNull(field.get(obj)).toString());
            result = activity.getResources().getDimensionPixelSize(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The visible display frame's top equals the bar height only after the window has been
        // laid out. In onCreate it is usually 0, so the public "android" dimen lookup is the last
        // resort. Exceptions there are swallowed.
        if (result == 0) {
            try {
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                result = frame.top;
                if (result == 0) {
                    Resources resources = activity.getResources();
                    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                    result = resources.getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
            }
        }
        return result;
    }


    /**
     * 获取ViewBinder
     *
     */
    public static <T extends ViewDataBinding> T getViewBinding(Context context, int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent with attachToRoot false means the root's XML layout params are not
        // applied. The caller adds the binding's root to a container itself.
        T binding = DataBindingUtil.inflate(inflater, layoutResId, null, false);
        return binding;
    }

    /**
     * 获取View
     *
     */
    public static View getView(Context context, int layoutResId) {
        // Passing a null root likewise drops the layout root's XML layout params until the view is
        // added to a parent.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px(Context context, int dp) {
        // Multiplies by the display density and truncates. For example, 16dp at density 2.75 gives
        // 44.0 and returns 44, while 15dp gives 41.25 and returns 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取颜色
     *
     */
    public static int getColor(int resId) {
        // Resolves through the application's resources, so no activity theme applies to the
        // colour.
        return App.app.getResources().getColor(resId);
    }

    /**
     * 获取文字
     *
     */
    public static String getString(int resId) {
        return App.app.getResources().getString(resId);
    }

    /**
     * 获取屏幕宽度
     *
     */
    public static int getScreenW(Activity activity) {
        // Display.getMetrics can leave out system decoration such as the navigation bar, unlike
        // getRealMetrics. The width may therefore be smaller than the panel's physical pixels.
        // getScreenH behaves the same way for height.
        DisplayMetrics metric = new DisplayMetrics();
        //获取屏幕实际的宽高
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;// 宽度（PX）
    }

    /**
     * 获取屏幕高度
     *
     */
    public static int getScreenH(Activity activity) {
        DisplayMetrics metric = new DisplayMetrics();
        //获取屏幕实际的宽高
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;// 高度（PX）
    }

    /**
     * 获取包名
     *
     */
    public static String getPackageName() {
        // Returns a fixed literal instead of asking the Context. getUriFromAbsolutePath builds the
        // FileProvider authority from it, so the literal must match the authority the manifest
        // declares.
        return "com.cylalix.cdfsscx";
    }

    /**
     * 获取版本名
     *
     */
    public static String getVersionName() {
        // Fixed literal; it does not read the version of the installed package.
        return "1.8";
    }

    /**
     * 获取UMID
     *
     */
    public static String getUmId() {
        return "YOUR_UMENG_APP_KEY";
    }

    /**
     * 获取APP名称
     *
     */
    public static String getAppName() {
        // Like getString, this requires App.app to be initialised. saveBitmap uses the value as
        // the prefix of its file names.
        return App.app.getResources().getString(R.string.app_name);
    }

    /**
     * 获得渠道号
     *
     */
    public static String getAppChannel() {
        // Read from a string resource, so each build flavour can supply its own channel through
        // resources.
        return App.app.getString(R.string.app_channel);
    }


    /**********************************************
     *                    剪贴板
     **********************************************/

    /**
     * 拷贝
     *
     */
    public static void copy(String str, OnCustomListener listener) {
        // The listener gets the copied string only after setPrimaryClip succeeds. Any exception,
        // such as a null clipboard service, is printed and the listener is skipped.
        try {
            // 获取剪贴板管理器
            ClipboardManager clipboardManager = (ClipboardManager) App.app.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建ClipData，这里使用newPlainText()方法创建ClipData对象
            ClipData clipData = ClipData.newPlainText("text", str);
            // 将ClipData内容放到系统剪贴板里
            clipboardManager.setPrimaryClip(clipData);
            if (listener != null) {
                listener.OnCustom(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 复制
     *
     */
    public static void paste(Context context, OnCustomListener listener) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 检查剪贴板是否有内容
        if (clipboard.hasPrimaryClip()) {
            // 获取剪贴板内容
            ClipData clipData = clipboard.getPrimaryClip();

            // hasPrimaryClip can be true while the clip is still null or empty, so both are
            // checked before reading item 0.
            if (clipData != null && clipData.getItemCount() > 0) {
                // 获取第一项文本内容
                ClipData.Item item = clipData.getItemAt(0);
                // getText returns null for items that hold only a URI or an intent. In that case
                // the listener is not called and no toast is shown; the toast appears only when
                // there is no clip at all.
                CharSequence text = item.getText();

                if (text != null && listener != null) {
                    // 这里可以处理获取到的文本
                    listener.OnCustom(text.toString());
                }
            }
        } else {
            // 剪贴板为空
            Toast.makeText(context, "剪贴板为空", Toast.LENGTH_SHORT).show();
        }
    }

    /********************************************************
     *                        权限
     ********************************************************/

    /**
     * 请求权限
     */
    public static void reQuest(Activity activity, OnCustomListener listener, String... list) {
        // Requests every listed permission at once. The listener runs with no arguments only when
        // the whole set is granted.
        XXPermissions.with(activity).permission(list)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // XXPermissions may report a partial grant with all == false. In that case
                        // nothing is called here, and the caller gets no callback until a later
                        // request grants everything.
                        if (all) {
                            if (listener != null) {
                                listener.OnCustom();
                            }
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // The interface's default handling runs first. The settings prompt is
                        // added only when at least one permission is permanently denied (never ==
                        // true). An ordinary denial produces no callback.
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            TipDia.show(activity, items -> {
                                // TipDia is expected to pass the dialog first and its
                                // DiaTipsBinding second. Any other order fails these casts with a
                                // ClassCastException.
                                MyDialog dialog = (MyDialog) items[0];
                                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                                diaTipsBinding.tvTitle.setText("权限说明：");
                                diaTipsBinding.tvText.setText("需要开启的权限已经被拒绝并且不再提醒，请前往详情页面开启。");
                                diaTipsBinding.tvLeft.setText("取消");
                                diaTipsBinding.tvRight.setText("去开启");
                                // 取消
                                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                                // 去开启
                                diaTipsBinding.tvRight.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // Opens the app's permission settings page. Returning from it
                                    // does not re-run the listener, so the caller must check
                                    // again, for example in onResume.
                                    XXPermissions.startPermissionActivity(activity);
                                });
                            });
                        }
                    }
                });
    }

    /**
     * 请求权限
     */
    public static void reQuest(Activity activity, OnCustomListener listener, List<String> list) {
        // Same flow as the varargs overload, for callers that already hold a List such as those
        // returned by the get…PermissionList helpers.
        XXPermissions.with(activity).permission(list)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            if (listener != null) {
                                listener.OnCustom();
                            }
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        if (never) {
                            TipDia.show(activity, items -> {
                                MyDialog dialog = (MyDialog) items[0];
                                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                                diaTipsBinding.tvTitle.setText("权限说明：");
                                diaTipsBinding.tvText.setText("需要开启的权限已经被拒绝并且不再提醒，请前往详情页面开启。");
                                diaTipsBinding.tvLeft.setText("取消");
                                diaTipsBinding.tvRight.setText("去开启");
                                // 取消
                                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                                // 去开启
                                diaTipsBinding.tvRight.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    XXPermissions.startPermissionActivity(activity);
                                });
                            });
                        }
                    }
                });
    }

    /**
     * 检查权限
     */
    public static boolean isGranted(Activity activity, String... list) {
        // Passes the permissions to XXPermissions, which returns true only when all of them are
        // granted.
        return XXPermissions.isGranted(activity, list);
    }

    /**
     * 检查权限
     */
    public static boolean isGranted(Activity activity, List<String> list) {
        return XXPermissions.isGranted(activity, list);
    }

    /**
     * 定位权限列表
     */
    public static List<String> getLocationPermissionList() {
        // Fine location is always requested. From Android 12 (S) the platform expects coarse
        // location to be requested alongside fine, so both are added there.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Permission.ACCESS_COARSE_LOCATION);
        }
        return permissionList;
    }

    /**
     * 存储权限列表
     */
    public static List<String> getStoragePermissionList() {
        List<String> permissionList = new ArrayList<>();
        // From Android 11 (R), all-files access (MANAGE_EXTERNAL_STORAGE) replaces the read/write
        // pair and is granted through a system settings page rather than a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissionList;
    }

    /**
     * 媒体存储权限图片
     */
    public static List<String> getMediaPermissionList_i() {
        // Each call builds a new list from getStoragePermissionList, so adding to it does not
        // change other results. On Android 13+ the result is [MANAGE_EXTERNAL_STORAGE,
        // READ_MEDIA_IMAGES], on Android 11–12 it is MANAGE_EXTERNAL_STORAGE alone, and below 11
        // it is READ plus WRITE.
        List<String> permissionList = getStoragePermissionList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Permission.READ_MEDIA_IMAGES);
        }
        return permissionList;
    }

    /**
     * 媒体存储权限视频
     */
    public static List<String> getMediaPermissionList_v() {
        // Same construction as the image list, with READ_MEDIA_VIDEO appended on Android 13+
        // (TIRAMISU).
        List<String> permissionList = getStoragePermissionList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Permission.READ_MEDIA_VIDEO);
        }
        return permissionList;
    }

    /**
     * 媒体存储权限音频
     */
    public static List<String> getMediaPermissionList_a() {
        // Same construction, with READ_MEDIA_AUDIO appended on Android 13+.
        List<String> permissionList = getStoragePermissionList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Permission.READ_MEDIA_AUDIO);
        }
        return permissionList;
    }

    /**
     * 媒体存储权限视频、图片
     */
    public static List<String> getMediaPermissionList_v_i() {
        // Adds both image and video read permissions on Android 13+, so a single request covers
        // mixed media.
        List<String> permissionList = getStoragePermissionList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Permission.READ_MEDIA_IMAGES);
            permissionList.add(Permission.READ_MEDIA_VIDEO);
        }
        return permissionList;
    }

    /**
     * 媒体存储权限视频、图片、音频
     */
    public static List<String> getMediaPermissionList_v_i_a() {
        // Adds all three media read permissions on Android 13+, on top of the storage permissions.
        List<String> permissionList = getStoragePermissionList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Permission.READ_MEDIA_IMAGES);
            permissionList.add(Permission.READ_MEDIA_VIDEO);
            permissionList.add(Permission.READ_MEDIA_AUDIO);
        }
        return permissionList;
    }

    /**
     * 0-检查媒体存储权限视频
     */
    public static void checkMediaPermission_v(Activity activity, OnCustomListener listener) {
        // If already granted, the listener runs synchronously with no arguments. Otherwise an
        // explanation dialog appears first; Cancel only dismisses it and never calls the listener.
        if (isGranted(activity, getMediaPermissionList_v())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText("该功能需要使用存储权限来获取视频列表，请先开启权限。");
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Requests the same list that was checked, so the check and the request cannot
                    // drift apart.
                    reQuest(activity, listener, getMediaPermissionList_v());
                });
            });
        }
    }

    /**
     * 0-检查存储权限
     */
    public static void checkStoragePermission(Activity activity, String diaText, OnCustomListener listener) {
        // Same flow as the media checkers, but with storage permissions only and caller-supplied
        // dialog text.
        if (isGranted(activity, getStoragePermissionList())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText(diaText);
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    // Reuses getStoragePermissionList, so on Android 11+ the request goes to the
                    // all-files-access settings flow.
                    reQuest(activity, listener, getStoragePermissionList());
                });
            });
        }
    }

    /**
     * 0-检查媒体存储权限图片
     */
    public static void checkMediaPermission_i(Activity activity, OnCustomListener listener) {
        // Image variant of the check-then-explain flow.
        if (isGranted(activity, getMediaPermissionList_i())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText("该功能需要使用存储权限来获取图片列表，请先开启权限。");
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    reQuest(activity, listener, getMediaPermissionList_i());
                });
            });
        }
    }

    /**
     * 0-检查媒体存储权限音频
     */
    public static void checkMediaPermission_a(Activity activity, OnCustomListener listener) {
        // Audio variant of the same flow.
        if (isGranted(activity, getMediaPermissionList_a())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText("该功能需要使用存储权限来获取音频列表，请先开启权限。");
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    reQuest(activity, listener, getMediaPermissionList_a());
                });
            });
        }
    }

    /**
     * 0-检查媒体存储权限视频图片
     */
    public static void checkMediaPermission_v_i(Activity activity, OnCustomListener listener) {
        // Checks and requests the combined image-and-video list.
        if (isGranted(activity, getMediaPermissionList_v_i())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText("该功能需要使用存储权限来获取视频/图片/音频列表，请先开启权限。");
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    reQuest(activity, listener, getMediaPermissionList_v_i());
                });
            });
        }
    }


    /**
     * 0-检查媒体存储权限视频图片音频
     */
    public static void checkMediaPermission_v_i_a(Activity activity, OnCustomListener listener) {
        // Checks and requests the combined image, video and audio list.
        if (isGranted(activity, getMediaPermissionList_v_i_a())) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            TipDia.show(activity, items -> {
                MyDialog dialog = (MyDialog) items[0];
                DiaTipsBinding diaTipsBinding = (DiaTipsBinding) items[1];
                diaTipsBinding.tvTitle.setText("存储权限说明");
                diaTipsBinding.tvText.setText("该功能需要使用存储权限来获取视频/图片/音频列表，请先开启权限。");
                // 取消
                diaTipsBinding.tvLeft.setText("取消");
                diaTipsBinding.tvLeft.setOnClickListener(v -> dialog.dismiss());
                // 去开启
                diaTipsBinding.tvRight.setText("去开启");
                diaTipsBinding.tvRight.setOnClickListener(v -> {
                    dialog.dismiss();
                    reQuest(activity, listener, getMediaPermissionList_v_i_a());
                });
            });
        }
    }


    /**********************************************
     *                   时间
     **********************************************/

    /**
     * 获取系统时间戳 毫秒
     *
     */
    public static long getMillis() {
        // Epoch milliseconds from the wall clock. saveBitmap uses it to make file names unique.
        return System.currentTimeMillis();
    }

    /**
     * 根据时间戳获取时间字符串
     *
     */
    public static String getTime(long timeStamp, String format) {
        // Always converts in the Asia/Shanghai zone (UTC+8), whatever the device zone. For
        // example, timeStamp 0 with pattern "HH:mm" yields "08:00". An invalid pattern throws
        // IllegalArgumentException.
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(timeStamp),
                ZoneId.of("Asia/Shanghai"));
        return date.format(DateTimeFormatter.ofPattern(format));
    }

    /**
     * 获取格式化时间字符串
     *
     */
    public static String getTime() {
        // Current time in the same fixed zone with a fixed seconds-resolution pattern.
        LocalDateTime date = LocalDateTime.ofInstant(Instant.ofEpochMilli(getMillis()),
                ZoneId.of("Asia/Shanghai"));
        return date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * 获取星期
     *
     * @param style TextStyle.SHORT,中文（周X）        TextStyle.FULL,中文（星期X）
     */
    public static String getWeek(TextStyle style) {
        // LocalDate.now uses the device's default zone, unlike getTime's fixed zone, so near
        // midnight the two can disagree on the day.
        LocalDate localDate = LocalDate.now();
        DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        return dayOfWeek.getDisplayName(style, Locale.CHINA);
    }


    /**********************************************
     *                   视频
     **********************************************/

    // 加密算法
    private final static String ALGORITHM = "AES";

    // 转换格式
    private final static String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    // 加密密钥
    private final static byte[] ENCRYPT_KEY = "1234567890123456".getBytes();

    /**
     * 视频加密
     *
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws IOException
     */
    public static void encryptVideo(File file, File encryptFile) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, IOException {
        // 根据指定的字符串密钥生成密钥
        SecretKeySpec secretKeySpec = new SecretKeySpec(ENCRYPT_KEY, ALGORITHM);
        // PKCS5 padding always adds 1 to 16 bytes, so the output is rounded up to the next
        // multiple of 16. A 100-byte file becomes 112 bytes, and a 96-byte file also becomes 112
        // bytes. The 16-byte key gives AES-128; a key of another length makes init throw
        // InvalidKeyException.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 初始化加密器，设置为加密模式
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        // 打开输入流、输出流和加密的缓存流，结束或出错时都关闭
        try (FileInputStream fis = new FileInputStream(file);
             FileOutputStream fos = new FileOutputStream(encryptFile);
             CipherOutputStream cos = new CipherOutputStream(fos, cipher)) {
            // Copies in 8 KB chunks. The final padded block is written only when the
            // CipherOutputStream closes at the end of the try, so the output file is incomplete
            // until then.
            byte[] buffer = new byte[1024 * 8];
            int len = -1;
            // 流的拷贝
            while ((len = fis.read(buffer)) != -1) {
                cos.write(buffer, 0, len);
            }
        }
    }


    /**
     * 视频解密
     *
     * @throws NoSuchPaddingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws IOException
     */
    public static void decryptVideo(File file, File decodeFile, OnCustomListener listener) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidKeyException, IOException {
        // 根据指定的字符串密钥生成密钥
        SecretKeySpec secretKeySpec = new SecretKeySpec(ENCRYPT_KEY, ALGORITHM);
        // Must use the same key and transformation as encryptVideo, or the padding check at the
        // end of the stream fails.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // 初始化解密器，设置为解密模式
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        // 打开输入流、包装流和输出流，结束或出错时都关闭
        try (FileInputStream fis = new FileInputStream(file);
             CipherInputStream cis = new CipherInputStream(fis, cipher);
             FileOutputStream fos = new FileOutputStream(decodeFile)) {
            byte[] buffer = new byte[1024 * 8];
            int len = -1;
            // 流的拷贝
            while ((len = cis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
        }
        // Called only after all three streams have closed, so the listener receives a complete
        // decoded File. Exceptions propagate to the caller and skip the listener.
        if (listener != null) {
            listener.OnCustom(decodeFile);
        }
    }

    /**
     * The file must lie under a path configured for the FileProvider. Otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    public static Uri getUriFromAbsolutePath(Context context, String absolutePath) {
        File file = new File(absolutePath);
        // 使用 FileProvider 生成 Uri
        return FileProvider.getUriForFile(
                context, // Context
                getPackageName() + ".fileprovider", // FileProvider 的 authority
                file // 目标文件
        );
    }

    /***************************************************
     *                   媒体存储
     ***************************************************/

    /**
     * 刷新媒体
     */
    public static void scanFile(Context ctx, String path) {
        // Asks the media scanner to index one file so that it shows up in gallery apps. The
        // pre-Android-10 save path calls this after writing.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        ctx.sendBroadcast(intent);
    }


    /**
     * Created lazily on the first getRandomInt call and reused afterwards.
     */
    static SplittableRandom splittableRandom;

    public static int getRandomInt(int min, int max) {
        if (splittableRandom == null) {
            splittableRandom = new SplittableRandom();
        }
        // The upper bound is exclusive: (1, 4) returns 1, 2 or 3. A min greater than or equal to
        // max throws IllegalArgumentException.
        return splittableRandom.nextInt(min, max);
    }

    /**
     * 保存 Bitmap 到指定路径
     *
     * @param bitmap 要保存的 Bitmap
     */
    public static void saveBitmapToFile(Bitmap bitmap, String savePath, OnCustomListener listener) {
        FileOutputStream out = null;
        try {
            // 1. 创建文件对象
            File file = new File(savePath);
            String fileName = file.getName(); // 从路径中提取文件名

            // 2. 根据文件名确定图片格式
            Bitmap.CompressFormat format;
            // Matches the extension case-insensitively. "a.PNG" gives PNG, "a.webp" gives WEBP,
            // and ".jpg", ".jpeg" or no extension fall back to JPEG.
            if (fileName.toLowerCase().endsWith(".png")) {
                format = Bitmap.CompressFormat.PNG;
            }  else if (fileName.toLowerCase().endsWith(".webp")) {
                format = Bitmap.CompressFormat.WEBP;
            } else {
                format = Bitmap.CompressFormat.JPEG; // 默认回退到JPEG
            }

            // 3. 创建文件输出流
            out = new FileOutputStream(file);

            // 4. 执行压缩（质量最高100）
            bitmap.compress(format, 100, out);

            if (listener != null) {
                // On success the listener gets (true, absolute path), unlike the gallery savers,
                // which pass only the flag.
                listener.OnCustom(true, file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.OnCustom(false);
            }
        } finally {
            // The stream is closed in finally on both paths, because out was opened outside a
            // try-with-resources.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void saveBitmap(Context context, Bitmap bitmap, OnCustomListener listener) {
        // From Android 10 (Q), MediaStore inserts need no storage permission. The legacy path
        // writes straight into the public Pictures directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上：使用 MediaStore API
            saveBitmapToGalleryQ(context, bitmap, listener);
        } else {
            // Android 9 及以下：使用传统文件操作
            saveBitmapToGalleryLegacy(context, bitmap, listener);
        }
    }

    /**
     * Android 10+ 存储方案
     */
    static void saveBitmapToGalleryQ(Context context, Bitmap bitmap, OnCustomListener listener) {
        // Creates a MediaStore row named "<app name>_<millis>.jpeg" in the Pictures collection,
        // then writes the JPEG bytes into the returned Uri.
        final ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();

        // 文件名（带时间戳）
        String fileName = getAppName() + "_" + getMillis() + ".jpeg";
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);

        // MIME类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");

        // 存储路径（公共图片目录）
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // 插入图片并获取Uri
        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        // A null Uri, a null stream or an IOException all fall through to the single (false)
        // callback below. The return after success prevents a second callback.
        if (imageUri != null) {
            try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                if (fos != null) {
                    // 1. 压缩Bitmap并写入输出流
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    if (listener != null) {
                        listener.OnCustom(true);
                    }
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (listener != null) {
            listener.OnCustom(false);
        }
    }

    /**
     * Android 9 及以下存储方案
     */
    private static void saveBitmapToGalleryLegacy(Context context, Bitmap bitmap, OnCustomListener listener) {
        // 3. 获取公共图片目录
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Uses a ".jpg" extension, while the Android 10+ branch uses ".jpeg". Millisecond
        // timestamps keep names distinct between calls.
        String fileName = getAppName() + "_" + getMillis();
        File file = new File(picturesDir, fileName + ".jpg");

        // Fails with an IOException if the Pictures directory is missing or storage permission was
        // not granted; the listener then gets (false).
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 4. 压缩并写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

            // The listener is told of success before scanFile runs, so the image may not be
            // visible in the gallery yet when the callback fires.
            if (listener != null) {
                listener.OnCustom(true);
            }

            // 5. 通知媒体扫描器更新
            scanFile(context, file.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.OnCustom(false);
            }
        }
    }

    /**********************************************
     *                  Gson
     **********************************************/

    static Gson gson;

    /**
     * One default Gson, created on first call and shared by every caller after that.
     */
    public static Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**********************************************
     *                  媒体选择
     **********************************************/

    /**
     * 选择媒体
     */
    public static void media(Activity activity, int maxSize, int type, OnCustomListener listener) {
        //选择相册
        PictureSelector.create(activity)
                .openGallery(type)
                .setMaxSelectNum(maxSize)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .isDisplayCamera(false)//是否开启拍照功能 不需要拍照
                .setImageEngine(GlideEngine.createGlideEngine()) //图片选择加载引擎
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Delivers (true, list of LocalMedia) with between 1 and maxSize items. type
                    // is passed straight to openGallery to choose the media kind, and the grid
                    // shows 3 columns with no camera tile.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (listener != null) {
                            listener.OnCustom(true, result);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker reports (false) with no list.
                        if (listener != null) {
                            listener.OnCustom(false);
                        }
                    }
                });
    }

    /**********************************************
     *                      图片加载
     **********************************************/

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties the request to the context's lifecycle. A transparent colour fills the view
        // while loading.
        Glide.with(context)
                .load(url) //图片地址
                .placeholder(R.color.c00000000) //站位图（图片加载过程中显示）
                .into(imageView); //图片填入的控件
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, int url, ImageView imageView) {
        // Same as the String overload, but loads a resource id.
        Glide.with(context)
                .load(url) //图片地址
                .placeholder(R.color.c00000000) //站位图（图片加载过程中显示）
                .into(imageView); //图片填入的控件
    }

    /**
     * 加载图片
     */
    public static void loadImage(String url, ImageView imageView) {
        // Decodes the file at full size on the calling thread. decodeFile returns null for a
        // missing or unreadable file, which clears the image.
        imageView.setImageBitmap(BitmapFactory.decodeFile(url));
    }

    /**
     * 是否大于指定版本
     */
    public static boolean isLargeSDK(int sdkInt) {
        // Inclusive comparison: true when the device runs exactly sdkInt.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /**
     * 视图转Bitmap
     */
    public static Bitmap createViewBitmap(View v) {
        // Returns null for a null view. getDrawingCache can also return null before the view has
        // been laid out (zero size), and the bitmap stays owned by the view, so callers should
        // copy it before keeping it.
        if (v == null) {
            return null;
        }
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    /**
     * 获取网络图片
     */
    public static void getUrlBitmap(Context context, String imageUrl, OnCustomListener listener) {
        // 使用Glide加载网络图片并转换为Bitmap
        Glide.with(context)
                .asBitmap() // 指定加载为Bitmap
                .load(imageUrl) // 网络图片URL
                .into(new CustomTarget<Bitmap>() {
                    // Runs with the fully decoded Bitmap. onLoadFailed is not overridden, so on
                    // failure the listener is never called.
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (listener != null) {
                            listener.OnCustom(resource);
                        }
                    }

                    // Nothing here holds a reference to the bitmap, so there is nothing to release
                    // when Glide clears the target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    /**
     * 说
     */
    public static void say(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 计数器
     *
     * @param time 指定时间（s）
     */
    public static CountDownTimer setTimer(int time, OnCustomListener listener) {
        // time is in seconds, so 3 becomes a 3000 ms timer with 1000 ms ticks. Each tick reports
        // (1, remaining ms) and the end reports (2). The timer starts immediately, and the caller
        // must cancel the returned object to stop callbacks, for example when the screen is
        // destroyed.
        CountDownTimer countDownTimer = new CountDownTimer(time * 1000L, 1000L) {
            // 计时过程显示
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.OnCustom(1, millisUntilFinished);
                }
            }

            // 计时完毕的方法
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.OnCustom(2);
                }
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }

    /**
     * Marker texts that getDiaText finds in the dialog text and turns into links.
     */
    private static final String PRIVACY_LINK_TEXT = "《隐私政策》";
    private static final String AGREEMENT_LINK_TEXT = "《用户协议》";

    public static SpannableStringBuilder getDiaText(BaseActivity<?> activity, String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str);
        // Only the first occurrence of each marker is linked. A missing marker gives -1, and
        // setSpan then throws, so str must contain both. For example, in "请阅读《用户协议》和《隐私政策》" the
        // agreement span covers 3–9 and the privacy span covers 10–16.
        int privacyIndex = str.indexOf(PRIVACY_LINK_TEXT);
        int agreementIndex = str.indexOf(AGREEMENT_LINK_TEXT);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Tools.d("zhixing");
                // Opens WebActivity through BaseActivity.startAct with no extras.
                activity.startAct(WebActivity.class, null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline. The colour comes from the separate
                // ForegroundColorSpan below, because a ClickableSpan's default draw state would
                // otherwise use the link colour.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                activity.startAct(AgreeActivity.class, null);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The spans respond to taps only if the TextView showing this text uses
        // LinkMovementMethod.
        spannableStringBuilder.setSpan(privacySpan, privacyIndex, privacyIndex + PRIVACY_LINK_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(agreementSpan, agreementIndex, agreementIndex + AGREEMENT_LINK_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(Tools.getColor(R.color.style_color));
        ForegroundColorSpan agreementColor = new ForegroundColorSpan(Tools.getColor(R.color.style_color));
        spannableStringBuilder.setSpan(privacyColor, privacyIndex, privacyIndex + PRIVACY_LINK_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(agreementColor, agreementIndex, agreementIndex + AGREEMENT_LINK_TEXT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 将Bitmap转换为Base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 80 drops any alpha channel. Base64.DEFAULT wraps lines every 76
        // characters and ends with a newline.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        byte[] bytes = outputStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * 获取View对应的Bitmap
     */
    public static Bitmap getViewBitmap(View view) {
        // Same drawing-cache approach as createViewBitmap, but without the null check, so a null
        // view throws NullPointerException.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
