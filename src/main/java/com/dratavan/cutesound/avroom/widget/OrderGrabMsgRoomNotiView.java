/*
 * Shows incoming order-grab messages one at a time as cards that slide in, pulse their image and
 * fade out inside this frame. enqueueMessage appends to pendingMessages and starts a card only
 * when the list was empty. The head of the list is always the card on screen; the animation end
 * listener drops it and shows the next, so the list works as a first-in first-out queue. Tapping a
 * card either sends a stored auto-reply to the sender or opens a chat with them. Either way it
 * then marks the message read, lowers the shared unread count and posts an event.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderGrabMsgRoomNotiView extends FrameLayout {
    /**
     * Queue of messages waiting to be shown; index 0 is the card currently animating and stays in
     * the list until its animation ends, so a size of 1 right after an add means nothing was on
     * screen.
     */
    List<OrderGrabMsgBean> pendingMessages=new ArrayList<OrderGrabMsgBean>();

    public OrderGrabMsgRoomNotiView(Context context) {
        super(context);
        initView();
    }

    public OrderGrabMsgRoomNotiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderGrabMsgRoomNotiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Inflates only the container layout; each message card is inflated separately in
     * showGrabMessage.
     */
    private void initView(){
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_order_grab_view, this, true);

    }

    /**
     * Builds, animates and wires one card, and chains to the next queued message when its
     * animation ends; it is only ever called with the head of pendingMessages.
     */
    private void showGrabMessage(OrderGrabMsgBean orderGrabMsgBean) {
        // Inflated without a parent and attached later with addView, so the card is not in the
        // hierarchy while its animators are configured.
        final ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_order_grab_msg, null);
        ImageView ivImg = view.findViewById(R.id.iv_grab_msg_img);

        // Slides the card from 500 px to the right into its resting place over the 1000 ms set
        // below.
        final ObjectAnimator oaTranslate = ObjectAnimator.ofFloat(view, "translationX", 500, 0);

        // Three keyframes over 5000 ms: full opacity for the first half, then a fade to invisible
        // in the second half.
        final ObjectAnimator oa = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 1.0f, 0f);

        // Pulses the image 1 to 1.2 to 1 each second; a repeat count of 4 means 5 runs, 5000 ms in
        // all, matching the fade.
        final ObjectAnimator one = ObjectAnimator.ofFloat(ivImg, "scaleY", 1.f, 1.2f, 1.f);
        final ObjectAnimator two = ObjectAnimator.ofFloat(ivImg, "scaleX", 1.f, 1.2f, 1.f);

        one.setDuration(1000);
        one.setRepeatCount(4);
        two.setDuration(1000);
        two.setRepeatCount(4);

        final AnimatorSet set = new AnimatorSet();
        // The slide runs first; the fade and both pulses then start together, so the set ends
        // about 1000 + 5000 = 6000 ms after start.
        set.play(oa).after(oaTranslate).with(two).with(one);

        // Durations are set before start(), so they still apply to the set built above.
        oaTranslate.setDuration(1000);
        oa.setDuration(5000);
        set.start();

        view.setOnClickListener(new View.OnClickListener() {
            private boolean counted;

            @Override
            public void onClick(View v) {
                // Reads the order_grab_reply flag, which defaults to false, to choose between
                // auto-reply and opening a chat.
                if((Boolean) SharedPreferenceUtils.get("order_grab_reply",false)){
                    //自动回复
                    IMMessage message = MessageBuilder.createTextMessage(orderGrabMsgBean.getUid()+"",
                            SessionTypeEnum.P2P,
                            (String) SharedPreferenceUtils.get("order_grab_reply_content",""));
                    // Sends the stored order_grab_reply_content text as a P2P message to the
                    // message's uid; the result is reported only by toast.
                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            ToastUtils.showToast("抢单成功，已回复");
                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtils.showToast("发送失败");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtils.showToast("发送失败");
                        }
                    });
                }else {
                    NimUIKit.startP2PSession(getContext(),orderGrabMsgBean.getUid()+"");
                }
                // Runs after either branch; the first tap marks the message read, decrements the
                // shared unread count and notifies listeners through EventBus.
                if (counted) {
                    return;
                }
                counted = true;
                orderGrabMsgBean.setUnRead(false);
                OrderGrabMsgListUtil.getInstance().lessUnReadMsgCount();
                EventBus.getDefault().post(new CommentUnReadCountEvent());
            }
        });

        addView(view);
        // The listener is attached after start(), which still works because the end callback fires
        // only when the 6000 ms sequence finishes.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Drops the head of the queue, which is the message this card showed.
                pendingMessages.remove(0);
                view.clearAnimation();
                view.removeAllViews();
                removeView(view);
                // Any message queued while this card was showing gets its own card and animation
                // set, keeping the chain going until the queue is empty.
                if(pendingMessages.size()>0){
                    showGrabMessage(pendingMessages.get(0));
                }//如果还有继续执行动画
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Adds a message to the queue. Display starts here only if the queue was empty; otherwise the
     * running animation chain reaches it later.
     */
    public void enqueueMessage(OrderGrabMsgBean bean) {
        pendingMessages.add(bean);
        if (pendingMessages.size()==1){
            showGrabMessage(bean);
        }
    }
}
