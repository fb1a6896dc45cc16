/*
 * Holds a title and text, fills them into its layout on creation, and forwards the agree and
 * decline clicks to the listener.
 */
package com.cylalix.cdfsscx.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.cylalix.cdfsscx.R;

/**
 * First-launch consent: a title, a text, and agree and decline buttons reported through
 * ICommitListener. Only the buttons close it.
 */
public class FirstDialog extends Dialog {

    private final String title;
    private final String content;
    /**
     * May stay null; clicks are then ignored.
     */
    private ICommitListener listener;

    public FirstDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
        // Back and outside taps do not close it.
        setCancelable(false);
    }

    public void setOnCommitListener(ICommitListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        // Clicks only call the listener; nothing here dismisses the dialog.
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if (listener != null) listener.onCommit();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
    }

    public interface ICommitListener {
        void onCommit();

        void onCancel();
    }
}
