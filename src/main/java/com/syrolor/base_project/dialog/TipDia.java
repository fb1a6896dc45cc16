/*
 * Shows dialogs whose content the caller fills in: show uses MyDialog with dia_tips and showOk
 * uses DialogOk with dialog_ok. Both return at once for a finishing activity. On the UI thread
 * they build the dialog and binding, hand both to the listener, then attach the root at 4/5 of
 * Tools.getScreenW(activity) and show it.
 */
package com.syrolor.base_project.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syrolor.base_project.R;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.databinding.DialogOkBinding;
import com.syrolor.base_project.listener.OnCustomListener;
import com.syrolor.base_project.tools.Tools;

/**
 * 提示框
 */
public class TipDia {

    public static void show(Activity activity, OnCustomListener listener){
        if (activity.isFinishing()) {
            return;
        }
        // Building and showing are posted to the UI thread, so callers on other threads can use
        // this.
        activity.runOnUiThread(()->{
            MyDialog dialog = new MyDialog(activity);
            DiaTipsBinding binding = Tools.getViewBinding(activity, R.layout.dia_tips);
            //点击监听
            if (listener != null) {
                // The listener runs before the content is attached and shown. It can set texts and
                // click handlers on the binding and keep the dialog to dismiss it later.
                listener.OnCustom(dialog, binding);
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.addContentView(binding.getRoot(), layoutParam);
            dialog.show();
        });
    }



    public static void showOk(Activity activity, OnCustomListener listener){
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(()->{
            DialogOk dialog = new DialogOk(activity);
            DialogOkBinding binding = Tools.getViewBinding(activity, R.layout.dialog_ok);
            //点击监听
            if (listener != null) {
                listener.OnCustom(dialog, binding);
            }
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(Tools.getScreenW(activity) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.addContentView(binding.getRoot(), layoutParam);
            dialog.show();
        });
    }
}
