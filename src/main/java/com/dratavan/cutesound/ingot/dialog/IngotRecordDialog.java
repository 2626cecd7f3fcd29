/*
 * Bottom dialog that hosts the opening-record layout, with a close button and
 * cancel-on-outside-touch. setupWindow stretches the window to full width and anchors it to the
 * bottom, leaving a strip of fixed height above it, with a transparent background and no dimming.
 * When the dialog is dismissed, it also removes the fragment placed in the activity's content
 * container.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;

public class IngotRecordDialog extends AppCompatDialog {

    private Context context;

    public IngotRecordDialog(Context context) {
        // The bottom-sheet style sets the dialog theme. setupWindow then forces full width, bottom
        // gravity and no dim on top of that style.
        super(context, com.tiaopi.live.R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_ingot_record);
        setupWindow();

        findViewById(R.id.close).setOnClickListener(view -> dismiss());

        // The fragment is removed only when the dialog was built with a FragmentActivity context.
        // commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state, where a plain commit would throw IllegalStateException.
        setOnDismissListener(dialogInterface -> {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(fm.findFragmentById(R.id.content));
                transaction.commitAllowingStateLoss();
            }
        });
    }

    private void setupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getRealMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //对话框宽度填满屏幕宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //对话框的高度
        int displayHeight = ScreenUtil.screenHeight;
        // The screen height is converted to dp, reduced by 109 dp and converted back to pixels. On
        // an 800 dp tall screen the dialog is 691 dp high. Because of the BOTTOM gravity below,
        // the 109 dp strip stays uncovered at the top.
        params.height = ScreenUtil.dip2px(ScreenUtil.px2dip(displayHeight) - 109);
        params.horizontalMargin = 0;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A dim amount of 0 leaves whatever is behind the dialog at full brightness.
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.BOTTOM);

    }

}
