/*
 * Plays a queue of lucky-gift items as short pop-up animations inside a frame. setGiftInfos stores
 * the list and starts a stream that, on each tick while the list is non-empty, inflates a row for
 * the head item, animates it, adds it to the frame and removes that head from the list.
 * LayoutRemovalListener takes each row off the frame when its animation ends. Detaching from the
 * window disposes the stream so the ticks stop.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LuckGiftView extends FrameLayout {
    private List<GiftInfo> giftInfos;
    private Context context;
    /**
     * Handle of the tick stream, kept so onDetachedFromWindow can dispose it.
     */
    private Disposable disposable;


    public LuckGiftView(Context context) {
        this(context, null);
    }


    private void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The list is consumed in place: each tick removes its first element, so the caller's list
     * shrinks to empty.
     */
    public void setGiftInfos(List<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
        startGiftAnimations();
    }

    public LuckGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    private void startGiftAnimations() {
        // A null or empty list starts no stream and leaves disposable unchanged.
        if (giftInfos == null || giftInfos.size() <= 0) return;

        if (disposable != null) {
            disposable.dispose();
        }
        //显示礼物的动画倒计时
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<Long>) as -> giftInfos.size() > 0)
                .subscribe(aLong -> {
                    // The head item is read here and removed only after its row is added, so each
                    // tick shows a different item.
                    String giftUrl = giftInfos.get(0).getGiftUrl();
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_luck_gift_item, null);
                    ImageView imageView = linearLayout.findViewById(R.id.iv_gift);
                    TextView textView = linearLayout.findViewById(R.id.tv_gift);
                    ImageLoadUtils.loadImage(imageView, giftUrl);
                    textView.setText("X" + giftInfos.get(0).getGiftNum());
                    ObjectAnimator animatorGiftY1 = ObjectAnimator.ofFloat(linearLayout, "scaleX", 0.2f, 1f);
                    animatorGiftY1.setDuration(1200);
                    ObjectAnimator animatorGiftY2 = ObjectAnimator.ofFloat(linearLayout, "scaleY", 0.2f, 1f);
                    animatorGiftY2.setDuration(1200);
                    ObjectAnimator animatorGift0 = ObjectAnimator.ofFloat(linearLayout, "alpha", 1f, 0f);
                    animatorGift0.setDuration(1000);
                    ObjectAnimator animatorGift3 = ObjectAnimator.ofFloat(linearLayout, "translationY", 30, -60);
                    animatorGift3.setDuration(1200);
                    AnimatorSet animatorSetBtGift = new AnimatorSet();
                    // Scaling from 0.2 to 1 and rising from 30 to -60 run together for 1200 ms,
                    // then the 1000 ms fade follows, so each row lives about 2200 ms before its
                    // listener removes it.
                    animatorSetBtGift
                            .play(animatorGiftY1)
                            .with(animatorGiftY2)
                            .with(animatorGift3)
                            .before(animatorGift0);
                    animatorSetBtGift.start();
                    animatorSetBtGift.addListener(new LayoutRemovalListener(this, linearLayout));
                    addView(linearLayout);
                    if (giftInfos.size() > 0) {
                        giftInfos.remove(0);
                    }
                }, throwable -> {
                });

    }


}
