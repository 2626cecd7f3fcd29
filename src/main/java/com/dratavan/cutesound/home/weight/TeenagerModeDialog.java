/*
 * Dialog that offers teenager mode: the go button starts TeenagerModeActivity and dismisses, the
 * close button only dismisses, and touches outside do not cancel it. Every dismissal, whichever
 * path causes it, reaches the optional DismissListener given to the constructor. Each onCreate
 * records one statistics event.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.setting.TeenagerModeActivity;
import com.dratavan.cutesound.ui.widget.dialog.BaseDialog;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

public class TeenagerModeDialog extends BaseDialog {

    public interface DismissListener {
        void onDismissed();
    }

    private DismissListener dismissListener;

    public TeenagerModeDialog(Context context, DismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teenager_mode);
        // Color 0 is fully transparent, removing the window's default background behind the
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                dismisDialog();
            }
        });
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismisDialog();
            }
        });
        // Registered on the dialog itself, so both buttons, back-key cancellation and dismissals
        // from other code all notify the listener.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
            }
        });
        StatisticManager.Instance().onEvent("Page_Home_Person_Teenmode", "首页-个人-青少年模式");
    }
}
