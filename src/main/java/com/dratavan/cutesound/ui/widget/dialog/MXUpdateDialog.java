/*
 * Presents an app-update prompt built from an UpdateInfo. onStart stretches the window over the
 * whole display, fills in the title and the scrollable content text, and wires both the update
 * view and the close view to this class's click handler. A forced update hides the close icon and
 * makes the dialog uncancelable, leaving the update view as the only active control. Clicks are
 * forwarded by view id to the OnInstallClick callback, which receives the dialog and decides
 * whether to close it.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ThreeTextItemBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import update.library.core.data.model.UpdateInfo;

/**
 * @Des 升级弹窗
 */
@ContentLayout(R.layout.dialog_install)
public class MXUpdateDialog extends BaseBindingDialog<ThreeTextItemBinding> implements View.OnClickListener {
    /**
     * Kept so that onStart can read the display metrics.
     */
    private final Context mContext;
    private UpdateInfo mUpdate;
    private OnInstallClick onClick;

    public MXUpdateDialog(Context mContext, UpdateInfo mUpdate, OnInstallClick onClick) {
        super(mContext);
        this.mContext = mContext;
        this.mUpdate = mUpdate;
        this.onClick = onClick;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    public void setOnClick(OnInstallClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Runs on every show, so the size, texts and listeners are applied again each time the dialog
     * becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Width and height are the display's pixel size, and with FILL gravity the transparent
            // window covers the whole screen.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels;
            params.height = mContext.getResources().getDisplayMetrics().heightPixels;
            params.gravity = Gravity.FILL;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
        // The content view can scroll, so long text fits. Note that descText shows the title and
        // titleText shows the content.
        mBinding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.descText.setText(mUpdate.getTitle());
        mBinding.titleText.setText(mUpdate.getContent());
        mBinding.valueText.setOnClickListener(this);
        mBinding.iconImage.setOnClickListener(this);
        // INVISIBLE keeps the close icon's space, so the layout does not shift when the icon is
        // hidden.
        mBinding.iconImage.setVisibility(mUpdate.isForceUpdate() ? View.INVISIBLE : View.VISIBLE);
        // For a forced update, these calls override the cancelable settings made in init each time
        // onStart runs, blocking the back key and outside taps.
        if (mUpdate.isForceUpdate()) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches on the bound update view and close view and ignores any other view. Neither
        // branch dismisses the dialog itself.
        if (v == mBinding.valueText) {
            if (onClick != null) onClick.onUpdateClick(this);
        } else if (v == mBinding.iconImage) {
            if (onClick != null) onClick.onCloseClick(this);
        }
    }


    /**
     * 更新弹窗点击接口
     */
    public interface OnInstallClick {
        /**
         * 点击升级
         */
        void onUpdateClick(Dialog dialog);

        /**
         * 点击关闭
         */
        void onCloseClick(Dialog dialog);
    }
}
