/*
 * Binds each treasure box in a grid to one of three looks, picked by its status, and lets the user
 * claim boxes that are ready. Status 1 shows an open button whose claim call updates the shared
 * TreasureBoxModel bean and then tells the hosting dialog through ClaimListener. Status 0 shows a
 * live countdown, but only for the box whose seqNo matches the model's current seqNo; the model
 * pushes ticks into the adapter listener set during binding. Any other status shows the opened
 * look with the box's real amount.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.TreasureBoxBean;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;

/**
 * Rows are TreasureBoxBean.BoxesBean items, and the layout id passed in must contain every view id
 * looked up in convert.
 */
public class TreasureBoxAdapter extends BaseQuickAdapter<TreasureBoxBean.BoxesBean, BaseViewHolder> {

    /**
     * Called once after each successful claim, after the model has already been updated.
     */
    public interface ClaimListener {
        void onClaimed();
    }

    ClaimListener listener;

    public TreasureBoxAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setListener (ClaimListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureBoxBean.BoxesBean item) {
        // Registers the open button with the base adapter's child click mechanism; the button also
        // gets its own listener below when the box is openable.
        helper.addOnClickListener(R.id.btn_open_box);
        ImageView imageBox = helper.getView(R.id.image_box);
        ConstraintLayout clOpened = helper.getView(R.id.cl_opened);
        TextView money = helper.getView(R.id.box_money);
        Button openBox = helper.getView(R.id.btn_open_box);
        TextView countTime = helper.getView(R.id.tx_count_down);
        TextView tvUnOpen = helper.getView(R.id.tv_un_open_box);

        // Every optional view is hidden first because holders are recycled; without this a row
        // rebound from "claimed" to "locked" would keep the old opened layout visible.
        clOpened.setVisibility(View.GONE);
        openBox.setVisibility(View.GONE);
        countTime.setVisibility(View.GONE);
        tvUnOpen.setVisibility(View.GONE);


        if (item != null) {
            //可打开
            if (item.getStatus() == 1) {

                openBox.setVisibility(View.VISIBLE);

                // A new listener is set on each bind, so a recycled button always claims the seqNo
                // of the item it currently shows.
                openBox.setOnClickListener(view -> {
                    TreasureBoxModel.get().claim(item.getSeqNo())
                            .subscribe(serviceResult -> {
                                if (serviceResult.isSuccess()) {
                                    // Plays the opening animation once, then 1.5 s later swaps in
                                    // the static opened image so the last frame is not what stays
                                    // on screen.
                                    AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_opening_treasure_box);
                                    imageBox.setImageDrawable(animationDrawable);
                                    animationDrawable.setOneShot(true);
                                    animationDrawable.start();

                                    imageBox.postDelayed(() -> imageBox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kbx_19)), 1500);

                                    // Keeps the shared count in step without a reload, e.g. 3
                                    // unclaimed becomes 2, and the new value is pushed back to the
                                    // model.
                                    int old = TreasureBoxModel.get().getmTreasureBoxBean().getUnclaimedNum();
                                    TreasureBoxModel.get().getmTreasureBoxBean().setUnclaimedNum(old - 1);
                                    TreasureBoxModel.get().updateCanOpenTreasureBox(TreasureBoxModel.get().getmTreasureBoxBean().getUnclaimedNum());
                                    // Marks this seqNo in the model's own bean; the item bound
                                    // here is not rebound, so the views below are switched by
                                    // hand.
                                    TreasureBoxModel.get().updateTreasureBoxBeanStatus(item.getSeqNo());

                                    // The opened amount comes from the item's realNum, the same
                                    // field the "claimed" branch shows.
                                    openBox.setVisibility(View.GONE);
                                    clOpened.setVisibility(View.VISIBLE);
                                    money.setText(String.valueOf(item.getRealNum()));
                                    if (listener != null) {
                                        listener.onClaimed();
                                    }

                                }
                            }, throwable -> {
                                // The box stays openable so the user can tap again.
                            });
                });

                // An openable box that has not been claimed loops its idle animation until the
                // user taps open.
                AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_unopen_treasure_box);
                imageBox.setImageDrawable(animationDrawable);
                animationDrawable.setOneShot(false);
                animationDrawable.start();

            } else if (item.getStatus() == 0) {
                //未解锁
                if (TreasureBoxModel.get().getSeqNo() == item.getSeqNo()) {
                    // Only the box the model is counting down for shows a timer; every other
                    // locked box falls to the waiting image.
                    countTime.setVisibility(View.VISIBLE);

                    // The model keeps a single adapter listener, so each bind of the counting box
                    // replaces the previous one and ticks go to the latest TextView; onFinish does
                    // nothing here.
                    TreasureBoxModel.get().setAdapterListener(new TreasureBoxModel.CountDownListener() {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            countTime.setText(formatCountDown(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {

                        }
                    });

                    // The countdown box loops its animation, unlike the one-shot opening
                    // animation.
                    AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_cd_treasure_box);
                    imageBox.setImageDrawable(animationDrawable);
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                } else {
                    // A locked box that is not next in line gets a static image plus the "not
                    // open" label.
                    imageBox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.dengdai_19));
                    tvUnOpen.setVisibility(View.VISIBLE);
                }

            } else {
                //已领取
                imageBox.setImageDrawable(mContext.getResources().getDrawable(R.drawable.kbx_19));
                // Any status other than 0 or 1 is treated as already claimed.
                clOpened.setVisibility(View.VISIBLE);
                money.setText(String.valueOf(item.getRealNum()));
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Turns milliseconds into mm:ss with two-digit padding and no hours field, so minutes keep
     * growing past 59.
     */
    public String formatCountDown(long time) {
        int mm, ss;
        // Integer division drops partial seconds: 125000 ms gives 125 s, so mm 2 and ss 5, and the
        // result is "02:05"; 999 ms gives "00:00".
        long tSecond = time / 1000;
        mm = (int) (tSecond / 60);
        ss = (int) (tSecond % 60);
        // Padding is chosen per field, e.g. 754 s gives mm 12 and ss 34, so "12:34"; 605 s gives
        // "10:05".
        if (mm < 10) {
            if (ss < 10) {
                return "0" + mm + ":" + "0" + ss;
            }

            return "0" + mm + ":" + ss;
        } else {
            if (ss < 10) {
                return mm + ":" + "0" + ss;
            }

            return mm + ":" + ss;
        }
    }
}
