/*
 * Sets up the level-two announcement window: a full-width banner that wraps its content and is
 * pinned to the top edge with no offset and no dimming. It slides in using the left animation
 * style and records the display width. The default theme comes through the two-argument base
 * constructor. On dismiss it posts a cancel of the tip text's animation 100 ms later and closes
 * immediately.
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
import com.dratavan.cutesound.databinding.ServiceGiftItemBinding2;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * <pre>
 *     desc  : 全服礼物 二级样式
 *
 * </pre>
 */
public class AllServiceGiftLevelTwoDialog extends AllServiceGiftDialog {

    private ServiceGiftItemBinding2 binding;
    private float screenWidth;

    public AllServiceGiftLevelTwoDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, dataBean);
    }

    /**
     * The animator is captured before closing. Because the cancel is posted with a 100 ms delay,
     * it runs after super.dismiss has returned.
     */
    @Override
    public void dismiss() {
        ViewPropertyAnimator animator = binding.tipText.animate();
        if (animator != null) {
            binding.tipText.postDelayed(() -> animator.cancel(), 100);
        }
        super.dismiss();
    }

    /**
     * super.onCreate is not called, so the base banner layout and its count-text click are not set
     * up; only this class's layout is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_two, null);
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
            // Height wraps the content and y is 0, so unlike the base banner placed 62dp down,
            // this one touches the top edge.
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_left);
            // screenWidth holds the display's width in pixels.
            window.getWindowManager().getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }

    }
}
