/*
 * A small dialog with a spinner, shown while something loads; it cannot be cancelled by touching
 * outside it. showDialog and dismisDialog act only while its activity is alive.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
