/*
 * Sets up the level-three full-screen announcement window. It inflates its own layout without a
 * title, and makes the window transparent, full screen, non-dimming and non-focusable. The window
 * fades in, and the display width is recorded. onCreate binds the layout but sets no data and no
 * listeners. On dismiss it posts a cancel of any animation on the price text 100 ms later, then
 * closes the dialog right away.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.ServiceGiftItemBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * <pre>
 *     desc  : 全服礼物 三级样式
 *
 * </pre>
 */
public class AllServiceGiftLevelThreeDialog extends AllServiceGiftDialog {

    private ServiceGiftItemBinding binding;
    private float screenWidth;

    public AllServiceGiftLevelThreeDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        // Uses the full-screen theme through the three-argument base constructor, which stores the
        // data directly.
        super(context, R.style.FullScreenDialog,dataBean);
    }

    /**
     * View.animate() creates the animator on first use, so the null check lets it through. Because
     * the cancel is posted, super.dismiss returns before the cancel runs.
     */
    @Override
    public void dismiss() {
        ViewPropertyAnimator animator = binding.priceText.animate();
        if (animator != null) {
            binding.priceText.postDelayed(() -> animator.cancel(), 100);
        }
        super.dismiss();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_three, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);

        Window window = getWindow();
        Point point = new Point();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            // These two flags let outside touches and key events pass to the activity below while
            // this overlay is showing.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_fade);
            // screenWidth holds the pixel width of the default display.
            window.getWindowManager().getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }
    }

}
