package com.dratavan.cutesound.home.weight;

import android.content.Context;

/**
 * The home screen's name for the app's spinner dialog (ui.widget.LoadingDialog).
 */
public class LoadingDialog extends com.dratavan.cutesound.ui.widget.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
