/*
 * Base bottom-sheet dialog whose layout comes from the subclass's @ContentLayout annotation.
 * onCreate inflates that layout, makes the sheet transparent and the window full-screen with no
 * dimming, binds the view and then calls init, so subclasses can use mBinding inside init.
 * openDialog and closeDialog wrap show and dismiss, so a failure there only prints a stack trace.
 */
package com.dratavan.cutesound.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

public abstract class BaseBindingBtsDialog<T extends ViewDataBinding> extends BottomSheetDialog {
    private int height;
    private int width;
    /**
     * Holds the context passed to the constructor, which is used for resources and for starting
     * activities instead of getContext().
     */
    protected Context context;
    protected T mBinding;
    public BaseBindingBtsDialog(Context context) {
        this(context, 0);
    }

    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Resources getResources() {
        return context.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; a missing @ContentLayout makes getAnnotation return null and
        // value() throw.
        View contentView = LayoutInflater.from(getContext()).inflate(this.getClass().getAnnotation(ContentLayout.class).value(), null);
        setContentView(contentView.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Looked up after setContentView; when it is absent, the sheet keeps its default behaviour
        // and background.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 自定义大小
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getRealMetrics(metrics);

        WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
        // MATCH_PARENT for both sizes with a dim of 0 makes the window cover the screen without
        // darkening what lies behind it.
        localLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(localLayoutParams);
        getWindow().setDimAmount(0.0f);

        mBinding = DataBindingUtil.bind(contentView);
        // Called after mBinding is assigned, so init can use the binding.
        init();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an activity by class, using the constructor's context.
     */
    protected void start(Class clazz) {
        context.startActivity(new Intent(this.context, clazz));
    }

    protected abstract void init();

    /**
     * The one-argument constructor passes theme 0 here.
     */
    public BaseBindingBtsDialog(@NonNull Context context, int theme) {
        super(context, theme);

        this.context = context;
        this.width = ScreenUtil.getDialogWidth();
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
