package com.syrolor.base_project.dialog;

import android.content.Context;

/**
 * The one-button result dialog of TipDia.showOk (layout dialog_ok): a MyDialog under this name.
 */
public class DialogOk extends MyDialog {
    /**
     * Takes only a context. All behaviour comes from MyDialog.
     */
    public DialogOk(Context context) {
        super(context);
    }
}
