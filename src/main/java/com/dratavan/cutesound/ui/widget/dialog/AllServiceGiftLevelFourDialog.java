/*
 * Shows the level-four full-screen announcement with its own layout. The window fades in over the
 * screen without dimming or taking focus, and the gift data is bound to it. Tapping the icon
 * closes it, and tapping the gift image opens the room by its uid; that image is hidden when the
 * uid is 0. The data's stay seconds are passed into a chain whose callback calls dismiss, and the
 * Disposable kept from that chain is disposed in dismiss, so a manual close also drops the pending
 * callback.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.GiftServiceItemBinding;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc  : 全服礼物 四级样式
 *
 * </pre>
 */
public class AllServiceGiftLevelFourDialog extends AllServiceGiftDialog {

    private GiftServiceItemBinding binding;
    private float screenWidth;
    private Disposable stayTimer;

    public AllServiceGiftLevelFourDialog(Context context, AllServiceGiftProtocol.DataBean giftData) {
        // Uses the full-screen theme through the three-argument base constructor, unlike the base
        // two-argument constructor, which passes theme 0.
        super(context, R.style.FullScreenDialog, giftData);
    }

    /**
     * super.dismiss runs first and the pending callback is disposed afterwards. When dismiss is
     * reached from that callback itself, disposing it again has no further effect.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (stayTimer != null) {
            stayTimer.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_level_four, null);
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
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_fade);
            // screenWidth is taken from the default display's size, in pixels.
            window.getWindowManager().getDefaultDisplay().getSize(point);
            screenWidth = point.x;
        }

        if (dataBean != null) {
            binding.iconImage.setOnClickListener(v -> dismiss());
            binding.giftImage.setOnClickListener(v -> {
                AVRoomActivity.start2(getContext(), dataBean.getRoomUid());
            });
            stayTimer = Observable.timer(dataBean.getNotifyStaySecond(), TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        dismiss();
                    });
            binding.bindGiftData(dataBean);
            // INVISIBLE rather than GONE keeps the image's space in the layout when the room uid
            // is 0.
            binding.giftImage.setVisibility(dataBean.getRoomUid() == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
