/*
 * Gives each screen its layout and then its view setup, and offers one blocking loading dialog.
 * onCreate sets the layout from getLayoutId before it calls initView, so initView can look up
 * views. The dialog is shared state: showLoading creates it once and only changes its text after
 * that, and dismissLoading hides it.
 */
package com.cylalix.cdfsscx.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the subclass's layout, then lets it look up its views in initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or view lookups there find nothing.
        setContentView(getLayoutId());
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public void showLoading(String text) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Not cancelable, so the back key cannot close it; only dismissLoading does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(text);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // Safe to call before any showLoading or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
