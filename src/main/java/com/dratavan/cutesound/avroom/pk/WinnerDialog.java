/*
 * Full-screen dialog that shows a winner's avatar, loaded circular with Glide into closeView
 * during init. Taps arrive at onClick through the binding's click handler and the frameLayout
 * listener. Only the view with id ll_winer_dialog passes the tap to the optional
 * OnWinnerClickListener. onStart makes the window transparent and stretches it to the display
 * size.
 */
package com.dratavan.cutesound.avroom.pk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ClickableHeaderBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

@ContentLayout(R.layout.dialog_end_win)
public class WinnerDialog extends BaseBindingDialog<ClickableHeaderBinding> implements View
        .OnClickListener {

    /**
     * Used by Glide and for reading the display metrics in onStart.
     */
    private final Context context;

    private String avatarUrl;


    public WinnerDialog(Context context, String avatarUrl) {
        super(context);
        this.context = context;
        this.avatarUrl = avatarUrl;
    }

    @SuppressLint("CheckResult")
    public void loadAvatar() {
        Glide.with(context).load(avatarUrl)
                .placeholder(R.drawable.default_user_head)
                .circleCrop()
                .into(mBinding.closeView);
    }

    @Override
    protected void init() {
        // A back press or a touch outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        mBinding.setClickHandler(this);
        mBinding.frameLayout.setOnClickListener(this);

        loadAvatar();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_winer_dialog:
                // The listener is optional; without one the tap does nothing.
                if (clickListener != null) {
                    clickListener.onClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background fill the
            // full-screen window.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = context.getResources().getDisplayMetrics().widthPixels;//设置宽度
            lp.height = context.getResources().getDisplayMetrics().heightPixels;//设置高度
            // FILL gravity with zero offsets anchors the window over the whole display.
            lp.gravity = Gravity.FILL;
            lp.x = 0; //设置x坐标
            lp.y = 0; //设置y坐标
            window.setAttributes(lp);
        }
    }

    private WinnerDialog.OnWinnerClickListener clickListener;

    public interface OnWinnerClickListener {
        void onClick();

    }

    /**
     * Can be set before or after the dialog is shown, since onClick reads the field at tap time.
     */
    public void setOnWinnerClickListener(WinnerDialog.OnWinnerClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
