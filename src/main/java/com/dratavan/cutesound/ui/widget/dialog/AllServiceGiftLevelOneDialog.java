/*
 * Shows the level-one banner announcement. A tag layout slides in from the right edge over the
 * first half of the stay time, then slides out to the left over the second half. The text depends
 * on the trigger type: type 1 shows a fixed headline and hides the detail views; type 2 fills in
 * the room title and number, the recipient or a whole-mic label, and the gift text; other types
 * keep only the bound data. Tapping the root closes the dialog through dismisDialog, tapping the
 * tag opens the room by uid, and dismiss disposes the chain whose callback calls dismiss.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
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
import com.dratavan.cutesound.databinding.GiftOwnerBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc  : 全服礼物 一级礼物展示
 *
 * </pre>
 */
public class AllServiceGiftLevelOneDialog extends AllServiceGiftDialog {

    private GiftOwnerBinding binding;
    private Disposable disposable;

    /**
     * The level argument is stored after the base constructor has run, overriding the default of
     * level 1.
     */
    public AllServiceGiftLevelOneDialog(Context context, AllServiceGiftProtocol.DataBean giftData, int level) {
        super(context, giftData);
        this.giftLevel = level;
    }

    /**
     * Disposes the pending callback once the window is gone, whether the close came from a tap or
     * from that callback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (disposable != null) disposable.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_all_service_level_one, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);
        Window window = getWindow();
        // Width and height keep the values from the window attributes here, unlike the other
        // levels, which force MATCH_PARENT.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_left);
        }
        // The root is looked up with findViewById rather than through the binding. The click goes
        // through dismisDialog, which skips the dismiss when the activity is finishing or
        // destroyed.
        findViewById(R.id.root).setOnClickListener(v -> {
            dismisDialog();
        });

        if (dataBean != null) {
            long notifyStaySecond = dataBean.getNotifyStaySecond();
            ObjectAnimator animator = ObjectAnimator.ofFloat(
                    binding.tagLayout,
                    "translationX",
                    UIUtil.getScreenWidth(getContext()),
                    0);
            // Integer division halves the stay time before scaling. For example, 7 seconds gives 3
            // * 1000 = 3000 ms per slide, so both slides finish at 6 seconds. A 1-second stay
            // gives 0 ms, and both moves happen at once.
            long firstDelay = (notifyStaySecond / 2) * 1000;
            animator.setDuration(firstDelay).start();
            // The second slide is posted on the tag view after the first slide's duration, so it
            // starts from 0, where the first slide ended.
            binding.tagLayout.postDelayed(() -> {
                ObjectAnimator.ofFloat(
                        binding.tagLayout,
                        "translationX",
                        0,
                        -UIUtil.getScreenWidth(getContext())
                ).setDuration((notifyStaySecond / 2) * 1000).start();
            }, firstDelay);
            binding.tagLayout.setOnClickListener(v -> {
                AVRoomActivity.start2(context, dataBean.getRoomUid());
            });
            disposable = Observable.timer(notifyStaySecond, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        dismiss();
                    });
            binding.setGiftData(dataBean);
            // Only types 1 and 2 change the text set by setGiftData. Type 1 replaces it with a
            // fixed headline and hides the detail, date, bottom, duration and badge views.
            if (dataBean.getTriggerType() == 1) {
                binding.countText.setText("号外！号外!");
                binding.priceText.setText("壕刷百万金币礼物，老板真壕气，牛气冲冲！");
                binding.descText.setVisibility(View.GONE);
                binding.dateText.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
                binding.durationText.setVisibility(View.GONE);
                binding.badgeIcon.setVisibility(View.GONE);
            } else if (dataBean.getTriggerType() == 2) {
                binding.countText.setText("劲爆！");
                binding.dateText.setText(dataBean.getRoomTitle() + "【" + dataBean.getRoomErbanNo() + "】");
                // For a whole-mic gift, a fixed label replaces the recipient's nickname and the
                // avatar is hidden.
                if (dataBean.isWholeMicro()) {
                    binding.ownerName.setText("全麦");
                    binding.ownerAvatar.setVisibility(View.GONE);
                } else binding.ownerName.setText(dataBean.getRecvUserNick());
                binding.priceText.setText(dataBean.getKiMeGift());
            }

            // A room uid of 0 hides the corner icon; the tag's click listener stays attached.
            if (dataBean.getRoomUid() == 0) {
                binding.cornerIcon.setVisibility(View.GONE);
            }
        }
    }

}
