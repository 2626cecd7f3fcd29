/*
 * Plays the box-opening result as a chain of SVGA animations and then shows the prizes and the
 * remaining card count. init parses the opening animation and watches its frames: frame 41 flashes
 * the divider, frame 50 swaps the cover image, and a point near the end starts the first prize.
 * Each prize animation, through BoxOpenSvgaCallback and PrizeFrameCallback, starts the next
 * prize's slot partway through, using the expanded prizes list and the shared flags on the dialog.
 * When the last slot passes frame 20, showOpenedState reveals the final labels. The close and open-again
 * buttons dismiss the dialog, and open-again first calls the caller's callback.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.utils.SVGARange;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaGridBinding;
import com.dratavan.xchat_android_core.room.bean.OpenBoxResult;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.dialog_diamond_box_animal)
public class DiamondBoxAnimalDialog extends BaseBindingDialog<SvgaGridBinding> implements View.OnClickListener {
    /**
     * Created in init and handed along to every prize animation, so the whole chain uses one
     * parser. It is cleared on detach.
     */
    private SVGAParser parser;

    private OpenBoxResult result;
    private OpenAgainCallback listener;

    /**
     * The prize list is expanded here, at construction, so prizes is ready before init's frame
     * callbacks index into it.
     */
    public DiamondBoxAnimalDialog(Context context, OpenBoxResult result, OpenAgainCallback listener) {
        super(context);
        this.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.result = result;
        this.listener = listener;
        this.prizes = expandPrizes(result.getPrizeItemList());
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // The click listener is bound before this check, so the close and open-again buttons still
        // work when there is no result to animate.
        if (result == null) return;

        parser = new SVGAParser(getContext());
        parser.b("SVGA/diamond_box_open.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Hides the "img_560" layer, but only in this playback of the opening animation.
                dynamicEntity.setHidden(true, "img_560");

                mBinding.giftEffect.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                // The animation plays a single loop, so onStep's percentage sweeps through once
                // and each frame or percentage trigger can fire only once per dialog.
                mBinding.giftEffect.setLoops(1);
                mBinding.giftEffect.d();

                mBinding.giftEffect.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {
                        Log.d("播放帧", frame + "");
                        // The lastFrame check makes the flash run only on the step that first
                        // reports frame 41, not on a repeated report of the same frame.
                        if (frame == 41 && lastFrame != frame) {
                            // The divider's alpha fades from 0 up to 0.8 and back to 0 over 1000
                            // ms.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.divider, "alpha", 0, 0.8f, 0.0f);
                            animator.setDuration(1000);
                            animator.start();
                        }
                        if (frame == 50 && lastFrame != frame) {
                            // 第50帧切换背景图片
                            Glide.with(getContext())
                                    .load(R.drawable.bg_diamond_box_aim_2)
                                    .into(mBinding.coverImage);
                        }

                        // Only the first step inside the 0.852 to 0.962 window starts slot 1. For
                        // example, a step at 0.86 starts it and a later step at 0.90 is skipped.
                        // The flag is set even with an empty prize list, so nothing is retried.
                        if (percentage > 0.852 && percentage < 0.962 && !prizeShown) {
                            if (prizes.size() > 0)
                                playPrizeAnimation(parser, mBinding.bubbleEffect, prizes.get(0), 1);
                            prizeShown = true;
                        }

                        // Recorded after both frame checks, so those checks compare against the
                        // previous step's frame.
                        lastFrame = frame;
                    }

                    @Override
                    public void onRepeat() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The callback runs before dismiss, so the caller can start the next open while this
            // dialog is still in place.
            case R.id.iv_open_again:
                if (listener != null) listener.onOpenAgain();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Indexes 0, 1 and 2 feed slots 1, 2 and 3. Entries past the third are never animated.
     */
    List<PrizeInfo> prizes;
    private int lastFrame = 0;
    private boolean prizeShown = false;
    /**
     * These are written by the nested static PrizeFrameCallback through its owner reference, so
     * that slots 1 and 2 each start their next slot only once.
     */
    boolean leftPrizeShown = false;
    boolean rightPrizeShown = false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        parser = null;
    }

    /**
     * Repeats each prize getPrizeNum times. For example, [A×2, B×1] becomes [A, A, B]. A count of
     * 0 or less still adds the prize once.
     */
    private List<PrizeInfo> expandPrizes(List<PrizeInfo> old) {
        List<PrizeInfo> prizes = new ArrayList<>();
        for (PrizeInfo prize : old) {
            if (prize.getPrizeNum() > 1)
                for (int i=0; i< prize.getPrizeNum(); i++)
                    prizes.add(prize);
            else prizes.add(prize);
        }
        return prizes;
    }

    /**
     * This is static, so it reaches the dialog only through owner. It carries everything one prize
     * animation needs, including the parser for the next link in the chain.
     */
    static class BoxOpenSvgaCallback implements SVGAParser.ParseCompletion {
        final DiamondBoxAnimalDialog owner;
        final PrizeInfo prize;
        final SVGAImageView view;
        /**
         * A value from 1 to 3 that picks both the label written by setPrizeLabel and which next
         * slot, if any, this animation triggers.
         */
        final int slot;
        final SVGAParser parser;

        BoxOpenSvgaCallback(DiamondBoxAnimalDialog owner, PrizeInfo prize, SVGAImageView view, int slot, SVGAParser parser) {
            this.owner = owner;
            this.prize = prize;
            this.view = view;
            this.slot = slot;
            this.parser = parser;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            // The image keyed "default_img" inside the level animation is replaced by this prize's
            // picture URL.
            dynamicEntity.setDynamicImage(prize.getPrizeImgUrl(), "default_img");
            view.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
            view.setLoops(1);
            view.d();
            view.setCallback(new PrizeFrameCallback(this));
        }

        @Override
        public void onError() {

        }

        static class PrizeFrameCallback implements SVGACallback {
            final BoxOpenSvgaCallback outer;

            PrizeFrameCallback(BoxOpenSvgaCallback outer) {
                this.outer = outer;
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Once the single pass ends, the view restarts on SVGARange(25, 47) instead of
                // resting on its last frame.
                outer.view.setLoops(0);
                outer.view.startAnimation(new SVGARange(25, 47), true);
            }

            @Override
            public void onStep(int frame, double percentage) {
                // 依次播放下一个奖品的动画
                if (percentage > 0.13 && percentage < 0.16) {
                    if (outer.slot == 1 && !outer.owner.leftPrizeShown) {
                        if (outer.owner.prizes.size() > 1)
                            outer.owner.playPrizeAnimation(outer.parser,
                                    outer.owner.mBinding.crownEffect,
                                    outer.owner.prizes.get(1), 2);
                        outer.owner.leftPrizeShown = true;
                    }

                    if (outer.slot == 2 && !outer.owner.rightPrizeShown) {
                        if (outer.owner.prizes.size() > 2)
                            outer.owner.playPrizeAnimation(outer.parser,
                                    outer.owner.mBinding.bannerEffect,
                                    outer.owner.prizes.get(2), 3);
                        outer.owner.rightPrizeShown = true;
                    }
                }

                // This runs on every step of the last slot (slot 3, or an earlier one when there
                // are fewer prizes) after frame 20, and each time it reapplies the same visibility
                // and text.
                if (outer.slot == Math.min(3, outer.owner.prizes.size()) && frame > 20.5)
                    outer.owner.showOpenedState();
            }

            @Override
            public void onRepeat() {

            }
        }
    }

    /**
     * Level 1 and level 2 get their own animation, and any other level uses the level 3 file. The
     * label is written before parsing starts, so its text is already set when the animation
     * appears.
     */
    final void playPrizeAnimation(SVGAParser parser, SVGAImageView view, PrizeInfo prize, int slot) {
        String url;
        if (prize.getPrizeLevel() == 1)
            url = "SVGA/diamond_box_open_level_1.svga";
        else if (prize.getPrizeLevel() == 2)
            url = "SVGA/diamond_box_open_level_2.svga";
        else url = "SVGA/diamond_box_open_level_3.svga";
        setPrizeLabel(slot, prize.getPrizeLevel(), prize.getPrizeName());
        parser.b(url, new BoxOpenSvgaCallback(this, prize, view, slot, parser));
    }

    final void showOpenedState() {
        mBinding.priceText.setVisibility(View.VISIBLE);
        mBinding.nameText.setVisibility(View.VISIBLE);
        // Shows the remaining count divided by 3 with integer division, so 7 shows 2. Zero or a
        // negative count shows 0.
        if (result.getRemainKeyNum() > 0) {
            mBinding.nameText.setText("机甲卡：" + result.getRemainKeyNum() / 3);
        } else {
            mBinding.nameText.setText("机甲卡：0");
        }

        mBinding.logoImage.setVisibility(View.VISIBLE);
        mBinding.badgeImage.setVisibility(View.VISIBLE);
        mBinding.frameImage.setVisibility(View.VISIBLE);
        mBinding.countText.setVisibility(View.VISIBLE);
        mBinding.timeText.setVisibility(View.VISIBLE);
        mBinding.descText.setVisibility(View.VISIBLE);
    }

    /**
     * Level 1 and level 2 get their own colours, and every other level gets the third. Slot 1
     * writes countText, slot 2 writes timeText and slot 3 writes descText. Any other slot changes
     * nothing.
     */
    private void setPrizeLabel(int slot, int level, String value) {
        String color;
        if (level == 1) color = "#F600FF";
        else if (level == 2) color = "#0072FF";
        else color = "#FFA800";
        if (slot == 1) {
            mBinding.countText.setTextColor(Color.parseColor(color));
            mBinding.countText.setText(value);
        }
        if (slot == 2) {
            mBinding.timeText.setTextColor(Color.parseColor(color));
            mBinding.timeText.setText(value);
        }
        if (slot == 3) {
            mBinding.descText.setTextColor(Color.parseColor(color));
            mBinding.descText.setText(value);
        }
    }
}
