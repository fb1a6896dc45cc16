/*
 * Wraps Dialog with a fixed style and builds prompt dialogs from the dia_tips layout. Each open
 * helper inflates the binding and hands its root to initDia. It then hides the title, fills the
 * text and buttons, and shows the dialog. The overridden show and dismiss skip the call when the
 * dialog is already in that state. The helpers differ only in which buttons close the dialog and
 * what they report to the listener.
 */
package com.syrolor.base_project.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.AppUtils;
import com.syrolor.base_project.tools.Tools;

public class MyDialog  extends Dialog {
    public MyDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }


    /**
     * 初始化DIAlOG确定高度
     */
    public static MyDialog initDia(Context context, int width, int height, View view) {
        // Attaches view as content with the given pixel width and height; the caller still has to
        // call show.
        MyDialog dialog = new MyDialog(context);
        dialog.addContentView(view, new LinearLayout.LayoutParams(width, height));
        return dialog;
    }

    /**
     * 初始化DIALOG
     */
    public static MyDialog initDia(Context context, int width, View view) {
        MyDialog dialog = new MyDialog(context);
        dialog.addContentView(view, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }

    /**
     * 防抖显示
     */
    @Override
    public void show() {
        // Calling show again on the same instance while it is visible returns here instead of
        // showing it again.
        if (isShowing()) {
            return;
        }
        super.show();
    }

    /**
     * 防抖隐藏
     */
    @Override
    public void dismiss() {
        // A dismiss on a dialog that is not showing returns here, so a click handler may call
        // dismiss more than once.
        if (!isShowing()) {
            return;
        }
        super.dismiss();
    }


    /**
     * 提示框
     *
     * @param activity
     * @param content
     * @param butStr
     * @param listener
     */
    public static void openTipsDialog(Activity activity, String content, String butStr, OnCustomListener listener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        // Width is 4/5 of AppUtils.getMaxPx_Width() in integer math, e.g. 1080 gives 4320 / 5 =
        // 864 px; the height wraps the content.
        MyDialog dialog = MyDialog.initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, binding.getRoot());
        // A touch outside does not close it; cancelable is left unchanged, so the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);//隐藏标题简介
        binding.tvText.setText(content);//提示文字
        //点击监听
        binding.tvLeft.setText("取消");
        // Cancel only closes the dialog; the listener is not called.
        binding.tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.tvRight.setText(butStr);
        binding.tvRight.setOnClickListener(v -> {
            // Dismiss runs before the callback, so the listener sees the dialog already closed;
            // with a null listener the button just closes it.
            dialog.dismiss();
            if (listener != null) {
                listener.OnCustom();
            }
        });
        dialog.show();
    }

    //返回状态
    public static void openChoiceDialog(Activity activity, String content, String butStr, OnCustomListener listener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dialog = MyDialog.initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);//隐藏标题简介
        binding.tvText.setText(content);//提示文字
        //点击监听
        binding.tvLeft.setText("取消");
        // Both buttons dismiss first, then report through OnCustom(int): cancel sends 0 and the
        // confirm button sends 1, so one listener can tell the choices apart.
        binding.tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.OnCustom(0);
            }
        });

        binding.tvRight.setText(butStr);
        binding.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.OnCustom(1);
            }
        });
        dialog.show();
    }

    /**
     * 提示框
     *
     * @param activity
     * @param content
     * @param butStr
     * @param listener
     */
    public static void openTipsDialogKeptOpen(Activity activity, String content, String butStr, OnCustomListener listener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dialog = MyDialog.initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);//隐藏标题简介
        binding.tvText.setText(content);//提示文字
        //点击监听
        binding.tvLeft.setText("取消");
        binding.tvLeft.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.tvRight.setText(butStr);
        // The confirm button does not dismiss; it passes the dialog to the listener, which must
        // close it. With a null listener only cancel closes it.
        binding.tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnCustom(dialog);
            }
        });
        dialog.show();
    }

    /**
     * 提示框
     *
     * @param activity
     * @param content
     * @param butStr
     * @param listener
     */
    public static void openSingleButtonDialog(Activity activity, String content, String butStr, OnCustomListener listener) {
        DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
        MyDialog dialog = MyDialog.initDia(activity, AppUtils.getMaxPx_Width() * 4 / 5, binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.tvTitle.setVisibility(View.GONE);//隐藏标题简介
        binding.tvText.setText(content);//提示文字
        //点击监听
        binding.tvLeft.setVisibility(View.GONE);
        binding.vLine2.setVisibility(View.GONE);
        binding.tvRight.setText(butStr);
        binding.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.OnCustom(dialog);
            }
        });
        dialog.show();
    }

}
