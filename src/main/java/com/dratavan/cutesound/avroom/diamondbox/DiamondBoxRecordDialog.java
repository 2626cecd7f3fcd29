/*
 * Transparent, undimmed dialog that holds the prize record layout; tapping the root view or
 * outside it dismisses the dialog. On dismiss, if the context is a FragmentActivity, the fragment
 * that the activity's manager reports in the content container is removed through that manager.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tiaopi.live.R;

public class DiamondBoxRecordDialog extends AppCompatDialog {
    private Context mContext;

    public DiamondBoxRecordDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_diamond_box_record);
        // Clearing the window background and setting dim to zero leave only the layout's own
        // drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        findViewById(R.id.v_root).setOnClickListener(v -> dismiss());

        setOnDismissListener(dialog -> {
            if (mContext instanceof FragmentActivity) {
                FragmentActivity activity = ((FragmentActivity) mContext);
                FragmentManager manager = activity.getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                Fragment prizeRecord = manager.findFragmentById(R.id.content);
                ft.remove(prizeRecord);
                // commitAllowingStateLoss lets the removal go through even when the dismissal
                // happens after the activity has saved its state, where a plain commit would
                // throw.
                ft.commitAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
