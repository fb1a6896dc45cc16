/*
 * Builds per-feature lists of Android permission names and runs their request flow through
 * XXPermissions and MyDialog tip dialogs. checkPermissions is the usual entry point. If everything
 * is already granted, it runs the listener at once. Otherwise it shows a tip dialog whose button
 * calls reQuest, which requests the list and runs the listener only when every entry is granted.
 * Each list builder returns a new ArrayList, so callers can add to or combine them, and
 * exact-alarm access is handled separately by sending the user to the system settings page.
 */
package com.syrolor.base_project.tools.permission;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 权限工具类
 */
public class PermissionUtils {

    /**
     * 是否有权限
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 请求权限
     */
    public static void reQuest(MyDialog dialog, Activity activity, List<String> permissions, OnCustomListener listener) {
        // The dialog passed in stays open while the system prompt runs. It is dismissed only in
        // onGranted when all requested permissions were granted; a partial grant leaves it open
        // and does not call the listener.
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.OnCustom();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                        // When the user chose never to be asked again, the system prompt can no
                        // longer appear, so a second kept-open dialog offers to open the app's
                        // permission page. Other denials do nothing beyond the default callback.
                        if (never) {
                            MyDialog.openTipsDialogKeptOpen(activity, "该功能所需权限已被禁止申请，导致该功能无法正常使用，如需使用，请前往应用详情页面手动开启权限再尝试使用该功能", "去开启",
                                    obj -> XXPermissions.startPermissionActivity(activity));
                        }
                    }
                });
    }

    /**
     * 检查权限
     */
    public static void checkPermissions(Activity activity, String tips, List<String> permissions, OnCustomListener listener) {
        if (PermissionUtils.isGranted(activity, permissions)) {
            if (listener != null) {
                listener.OnCustom();
            }
        } else {
            // obj[0] is this tip dialog itself, handed to reQuest so it can be closed after a full
            // grant.
            MyDialog.openTipsDialogKeptOpen(activity, tips, "去开启",
                    obj -> PermissionUtils.reQuest((MyDialog) obj[0], activity, permissions, listener));
        }
    }

    /**
     * 存储
     */
    public static List<String> storage() {
        List<String> list = new ArrayList<>();
        // When this check passes, the single all-files access entry replaces the read/write pair,
        // so the list has one item here and two otherwise.
        if (Tools.isLargeSDK(Build.VERSION_CODES.R)) {
            list.add(Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            list.add(Permission.READ_EXTERNAL_STORAGE);
            list.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }

    /**
     * 媒体
     */
    public static List<String> media() {
        // Starts from storage() and appends the media reads. When all three version checks pass,
        // the list is MANAGE_EXTERNAL_STORAGE, the three READ_MEDIA entries and the user-selected
        // visual entry, five items in total.
        List<String> list = storage();
        if (Tools.isLargeSDK(Build.VERSION_CODES.TIRAMISU)) {
            list.add(Permission.READ_MEDIA_IMAGES);
            list.add(Permission.READ_MEDIA_VIDEO);
            list.add(Permission.READ_MEDIA_AUDIO);
        }
        // The user-selected entry covers partial photo and video access, so the image and video
        // variants below add it too.
        if (Tools.isLargeSDK(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            list.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        return list;
    }

    public static List<String> media_image() {
        List<String> list = storage();
        if (Tools.isLargeSDK(Build.VERSION_CODES.TIRAMISU)) {
            list.add(Permission.READ_MEDIA_IMAGES);
        }
        if (Tools.isLargeSDK(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            list.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        return list;
    }

    public static List<String> media_video() {
        List<String> list = storage();
        if (Tools.isLargeSDK(Build.VERSION_CODES.TIRAMISU)) {
            list.add(Permission.READ_MEDIA_VIDEO);
        }
        if (Tools.isLargeSDK(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
            list.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        }
        return list;
    }

    /**
     * Only audio is added on top of storage; unlike the image and video variants, there is no
     * user-selected entry.
     */
    public static List<String> media_audio() {
        List<String> list = storage();
        if (Tools.isLargeSDK(Build.VERSION_CODES.TIRAMISU)) {
            list.add(Permission.READ_MEDIA_AUDIO);
        }
        return list;
    }

    /**
     * 相机
     */
    public static List<String> camera() {
        List<String> list = new ArrayList<>();
        list.add(Permission.CAMERA);
        return list;
    }

    /**
     * 悬浮窗
     */
    public static List<String> window() {
        List<String> list = new ArrayList<>();
        list.add(Permission.SYSTEM_ALERT_WINDOW);
        return list;
    }

    /**
     * 语音
     */
    public static List<String> voice(boolean isStorage) {
        List<String> list = new ArrayList<>();
        list.add(Permission.RECORD_AUDIO);
        // With isStorage, the storage entries follow RECORD_AUDIO, giving two or three items
        // depending on the check in storage().
        if (isStorage) {
            list.addAll(storage());
        }
        return list;
    }

    /**
     * 日程
     */
    public static List<String> schedule() {
        List<String> list = new ArrayList<>();
        list.add(Permission.READ_CALENDAR);
        list.add(Permission.WRITE_CALENDAR);
        return list;
    }

    /**
     * 位置信息
     */
    public static List<String> location() {
        List<String> list = new ArrayList<>();
        list.add(Permission.ACCESS_FINE_LOCATION);
        list.add(Permission.ACCESS_COARSE_LOCATION);
        return list;
    }

    /**
     * 打卡权限列表
     */
    public static List<String> getClockPermissionList() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Permission.CAMERA);
        // Camera first, then both location entries, three items in total.
        permissions.addAll(PermissionUtils.location());
        return permissions;
    }

    /**
     * 通知
     */
    public static  List<String> notification() {
        List<String> list = new ArrayList<>();
        // Below TIRAMISU the list is empty, because posting notifications needs no runtime grant
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list.add(Permission.POST_NOTIFICATIONS);
        }
        return list;
    }


    /**
     * 是否开启了精确闹钟权限
     */
    public static boolean canScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true; // 对于Android 12以下的版本，不需要精确闹钟权限
        }
        // A null AlarmManager counts as not allowed.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    /**
     * 请求 SCHEDULE_EXACT_ALARM
     * 没有权限请求权限，有权限则执行 listener
     */
    public static void requestExactAlarmPermission(Activity activity, String tips, OnCustomListener listener) {
        // The listener runs only when access is already in place. On the settings path it is not
        // called, even after the user returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms(activity)) {
            MyDialog.openTipsDialogKeptOpen(activity,tips,"去开启", obj -> {
                ((MyDialog)obj[0]).dismiss();
                // The package: URI opens the exact-alarm page for this app rather than a general
                // list.
                Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            });
        } else {
            if (listener != null) {
                listener.OnCustom();
            }
        }
    }
    public static void requestExactAlarmPermission(Context context, String tips, OnCustomListener listener) {
        // An Activity is routed to the overload above so the tip dialog can be shown. Other
        // contexts skip the dialog and open settings directly.
        if (context instanceof Activity){
            requestExactAlarmPermission((Activity) context, tips, listener);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !canScheduleExactAlarms(context)) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK;
            // without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            if (listener != null) {
                listener.OnCustom();
            }
        }
    }


}
