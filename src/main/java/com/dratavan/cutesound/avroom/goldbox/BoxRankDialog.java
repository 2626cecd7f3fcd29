/*
 * Shows a full-screen, transparent, undimmed dialog that hosts the box ranking layout. Tapping the
 * root view dismisses it. On dismiss it removes whatever fragment the hosting activity holds in
 * its content container. Window sizing and cancel behaviour are reapplied in onStart, after
 * onCreate has set up the content and listeners.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.box.BoxModel;

public class BoxRankDialog extends AppCompatDialog{

    /**
     * Kept so the dismiss listener can reach the hosting activity's fragment manager. Nothing is
     * removed if this is not a FragmentActivity.
     */
    private Context context;

    public BoxRankDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_box_rank);
        // The holiday background is chosen once, when the dialog is created, from the box model's
        // flag.
        if (BoxModel.get().isShowNewYearBg()) {
            findViewById(R.id.bg_content).setBackground(getContext().getResources().getDrawable(R.drawable.bg_box_dialog_ny));
        }
        // A transparent window background and zero dim let the layout's own background be the only
        // visible backdrop.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0f);

        findViewById(R.id.v_root).setOnClickListener((v) -> {
            dismiss();
        });
        // The fragment in R.id.content is removed when the dialog closes. The state-loss commit
        // keeps this from throwing if the activity has already saved its state.
        setOnDismissListener(dialog -> {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(fm.findFragmentById(R.id.content));
                transaction.commitAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The view is found only when the layout contains a bottom-sheet container with that id.
        // Otherwise the peek setup is skipped.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
        }
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(d);
        // The dialog window is stretched to fill the screen in both directions.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }
}
