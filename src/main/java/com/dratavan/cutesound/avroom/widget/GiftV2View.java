/*
 * Overlay of the room that shows gifts and magic being given: the picture of the gift (or magic)
 * flies from the giver's mic seat to each receiver's seat and fades there; a user who is not on a
 * mic is taken to be at the centre. A gift with an effect then plays its SVGA effect over the
 * room. Seat positions come from AvRoomDataManager.mMicPointMap, which MicroView fills.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.magic.MagicModel;
import com.dratavan.xchat_android_core.magic.bean.MagicInfo;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.dratavan.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GiftV2View extends FrameLayout {
    /**
     * An icon flies for FLY_MILLIS and then fades for FADE_MILLIS, so each flight lasts 1300 ms
     * before its icon is removed.
     */
    private static final long FLY_MILLIS = 1000;
    private static final long FADE_MILLIS = 300;

    /**
     * Icon side in pixels, 60 dp: 180 px at density 3. seatPoint also uses it to centre the
     * fallback point.
     */
    private final int iconSize;
    /**
     * Sets still in flight. Each one removes itself when it ends, and release cancels whatever is
     * left.
     */
    private final List<Animator> running = new ArrayList<>();
    /**
     * Created on the first effect and shared by every later one, so a new effect replaces the one
     * playing. release sets it back to null.
     */
    private SVGAImageView effectView;
    private SVGAParser parser;

    public GiftV2View(Context context) {
        this(context, null);
    }

    public GiftV2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconSize = (int) (60 * getResources().getDisplayMetrics().density);
    }

    /**
     * Sends one icon to each uid of the target list, or to the single target uid when the list is
     * null or empty.
     */
    public void playGift(GiftReceiveInfo info) {
        List<Long> targets = info.getTargetUids() != null && !info.getTargetUids().isEmpty()
                ? info.getTargetUids() : Collections.singletonList(info.getTargetUid());
        playGift(info, targets);
    }

    /**
     * Same as the method above, except that an empty, non-null target list flies no icon.
     */
    public void playMultiGift(GiftReceiveInfo info) {
        playGift(info, info.getTargetUids() == null ? Collections.singletonList(info.getTargetUid()) : info.getTargetUids());
    }

    private void playGift(GiftReceiveInfo info, List<Long> targets) {
        // The gift carried by the message comes first; otherwise it is looked up by id. A gift
        // found neither way shows nothing, not even its effect.
        GiftInfo gift = info.getGift() != null ? info.getGift() : GiftModel.get().findGiftInfoById(info.getGiftId());
        if (gift == null) {
            return;
        }
        for (Long target : targets) {
            fly(gift.getGiftUrl(), info.getUid(), target);
        }
        // The effect plays once per call, not once per receiver, and only when the gift has one
        // and the message carries its address.
        if (gift.isHasEffect() && !TextUtils.isEmpty(info.getSendGiftVggUrl())) {
            playEffect(info.getSendGiftVggUrl());
        }
    }

    public void playMagic(MagicReceivedInfo info) {
        MagicInfo magic = MagicModel.get().getMagicInfo(info.getMagicId());
        if (magic != null) {
            fly(magic.getIcon(), info.getUid(), info.getTargetUid());
        }
    }

    public void playMultiMagic(MultiMagicReceivedInfo info) {
        MagicInfo magic = MagicModel.get().getMagicInfo(info.getMagicId());
        // Without a magic or a target list, nothing flies.
        if (magic == null || info.getTargetUids() == null) {
            return;
        }
        for (Long target : info.getTargetUids()) {
            fly(magic.getIcon(), info.getUid(), target);
        }
    }

    /**
     * Returns the screen point for the top-left corner of an icon at the user's seat. A user off
     * the mic, or a seat with no stored point, gets the point that centres the icon in this view:
     * a 1080×1920 view at screen (0,0) with 180 px icons gives (450, 870).
     */
    private Point seatPoint(long uid) {
        SparseArray<Point> points = AvRoomDataManager.get().mMicPointMap;
        int position = AvRoomDataManager.get().getMicPosition(uid);
        Point point = points == null ? null : points.get(position);
        if (point == null || position == AvRoomDataManager.POSITON_NOT_ON_MIC) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            return new Point(location[0] + (getWidth() - iconSize) / 2, location[1] + (getHeight() - iconSize) / 2);
        }
        return point;
    }

    private void fly(String picture, long fromUid, long toUid) {
        int[] location = new int[2];
        // Seat points are screen points. Subtracting this view's own screen position turns them
        // into translations inside it.
        getLocationOnScreen(location);
        Point from = seatPoint(fromUid);
        Point to = seatPoint(toUid);
        ImageView icon = new ImageView(getContext());
        addView(icon, new LayoutParams(iconSize, iconSize));
        ImageLoadUtils.loadImage(icon, picture);
        icon.setTranslationX(from.x - location[0]);
        icon.setTranslationY(from.y - location[1]);
        ObjectAnimator moveX = ObjectAnimator.ofFloat(icon, View.TRANSLATION_X, to.x - location[0]).setDuration(FLY_MILLIS);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(icon, View.TRANSLATION_Y, to.y - location[1]).setDuration(FLY_MILLIS);
        ObjectAnimator fade = ObjectAnimator.ofFloat(icon, View.ALPHA, 1f, 0f).setDuration(FADE_MILLIS);
        AnimatorSet set = new AnimatorSet();
        set.play(moveX).with(moveY);
        // The fade starts when the horizontal move ends, so it runs from 1000 ms to 1300 ms.
        set.play(fade).after(moveX);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // animation is the set itself, the object stored in running. This listener also
                // runs when release cancels the set, so its icon is taken away either way.
                running.remove(animation);
                removeView(icon);
            }
        });
        running.add(set);
        set.start();
    }

    private void playEffect(String url) {
        if (effectView == null) {
            effectView = new SVGAImageView(getContext());
            // Each effect plays once, and the frame is cleared when it stops.
            effectView.setLoops(1);
            effectView.setClearsAfterStop(true);
            addView(effectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            parser = new SVGAParser(getContext());
        }
        // The callback is replaced on every call. It hides the view when an effect finishes, and
        // onComplete shows it again for the next one.
        effectView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                effectView.setVisibility(GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        try {
            parser.b(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // release may have run while the effect was loading, and then there is no view
                    // to play it in.
                    if (effectView == null) {
                        return;
                    }
                    effectView.setVisibility(VISIBLE);
                    effectView.setImageDrawable(new SVGADrawable(videoItem));
                    effectView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception ignored) {
            // a malformed address plays no effect
        }
    }

    /** Stops every flight and effect; called when the room closes. */
    public void release() {
        // Iterates over a copy, because cancelling ends each set and its listener removes it from
        // running while the loop is still going.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        if (effectView != null) {
            effectView.stopAnimation(true);
        }
        // Removes the effect view and any icon still attached. With effectView null, the next
        // effect builds a fresh view and parser.
        removeAllViews();
        effectView = null;
    }
}
