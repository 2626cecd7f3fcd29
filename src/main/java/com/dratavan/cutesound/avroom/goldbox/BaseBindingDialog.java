/*
 * Abstract base for centered dialogs built on data binding. onCreate inflates the layout named by
 * the subclass's @ContentLayout, creates mBinding from it and then calls init. onStart applies
 * width, height, centering and a half dim to the window. Subclasses can change width and height in
 * init, because onCreate runs before onStart.
 */
package com.dratavan.cutesound.avroom.goldbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * T is the binding type that DataBindingUtil produces for the subclass's layout.
 */
public abstract class BaseBindingDialog<T extends ViewDataBinding>
        extends AppCompatDialog {
    public T mBinding;
    protected Context context;
    /**
     * Defaults to ScreenUtil.getDialogWidth(). onStart applies it on every start, so later changes
     * take effect the next time the dialog is shown.
     */
    public int width;
    public int height;

    public BaseBindingDialog(Context context) {
        this(context, 0);
    }

    /**
     * Any exception from dismiss is printed and otherwise ignored.
     */
    public void closeDialog() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass without @ContentLayout makes getAnnotation return null, so the annotation is
        // required.
        View view = LayoutInflater.from(getContext()).inflate(getClass().getAnnotation(ContentLayout.class).value(), null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // mBinding is assigned before init runs, so subclasses can use it inside init.
        mBinding = DataBindingUtil.bind(view);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The window background is transparent, so only the inflated layout's own drawing is
            // visible, over a 0.5 dim.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = width;
            params.height = height;
            params.dimAmount = 0.5f;
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
        }
    }

    protected abstract void init();

    /**
     * Any exception from show is printed and otherwise ignored.
     */
    public void openDialog() {
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one-argument constructor passes theme 0. Height defaults to WRAP_CONTENT.
     */
    public BaseBindingDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        width = ScreenUtil.getDialogWidth();
        height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
