/*
 * Builds the bottom bar of the chat room: mic, remote mic, message, face, gift and more buttons
 * that pass taps to one BottomViewListener. Each constructor inflates the layout into this view
 * and caches its children, so the setters that change icons or clickability work only after
 * construction. The view ties itself to EventBus while attached, and unread-count events switch
 * the message icon between its unread and plain images. The mic button starts disabled, with the
 * closed icon.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.h0.BottomViewListener;
import com.dratavan.cutesound.ui.im.UnreadCountChangeEvent;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天界面底部栏
 */

public class BottomView extends RelativeLayout implements View.OnClickListener {

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public BottomView(Context context) {
        super(context);
        initView();
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors, so every child field is set before any public method can
     * run.
     */
    private void initView() {
        // Inflates straight into this RelativeLayout as its parent, so findViewById below searches
        // the inflated children.
        RelativeLayout.inflate(getContext(), R.layout.layout_bottom_view, this);

        micButton = (ImageView) findViewById(R.id.icon_room_open_mic);
        sendMsgLayout = (LinearLayout) findViewById(R.id.icon_room_send_msg);
        faceButton = (ImageView) findViewById(R.id.icon_room_face);
        sendGiftButton = (ImageView) findViewById(R.id.icon_room_send_gift);
        // The gift icon is set once the current user's info arrives; the user info itself is not
        // read.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userInfo) throws Exception {
                sendGiftButton.setImageResource(R.drawable.ic_room_gift);
            }
        });
        moreButton = findViewById(R.id.icon_more);
        remoteMicButton = (ImageView) findViewById(R.id.icon_room_open_remote_mic);
        faceLayout = (LinearLayout) findViewById(R.id.room_face_layout);
        micLayout = (LinearLayout) findViewById(R.id.room_mic_layout);
        messageButton = (ImageView) findViewById(R.id.iv_room_message);

        // The mic listener set here is removed right away by setMicBtnEnable(false) below, so the
        // mic stays inert until a caller enables it.
        micButton.setOnClickListener(this);
        sendMsgLayout.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        sendGiftButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        remoteMicButton.setOnClickListener(this);
        messageButton.setOnClickListener(this);

        setMicBtnEnable(false);
        setMicBtnOpen(false);


    }

    public void hideMicLayouts() {
        faceLayout.setVisibility(View.GONE);
        micLayout.setVisibility(View.GONE);
    }

    public void showMicLayouts() {
        faceLayout.setVisibility(View.VISIBLE);
        micLayout.setVisibility(View.VISIBLE);
    }

    public ImageView getSendGift() {
        return sendGiftButton;
    }

    public LinearLayout getSendMsg() {
        return sendMsgLayout;
    }

    /**
     * Fields are declared after the methods but are all assigned in initView.
     */
    private ImageView micButton;
    private LinearLayout sendMsgLayout;
    private ImageView sendGiftButton;
    private ImageView remoteMicButton;
    private View moreButton;
    private ImageView faceButton;
    private ImageView messageButton;
    private BottomViewListener listener;
    private LinearLayout faceLayout;
    private LinearLayout micLayout;

    @Override
    public void onClick(View v) {
        // With no listener set, every tap is dropped.
        switch (v.getId()) {
            case R.id.icon_room_open_mic:
                if (listener != null) {
                    listener.onOpenMicClick();
                }
                break;
            case R.id.icon_room_send_msg:
                if (listener != null) {
                    listener.onSendMsgClick();
                }
                break;
            case R.id.icon_room_face:
                if (listener != null) {
                    listener.onFaceClick();
                }
                break;
            case R.id.icon_room_send_gift:
                if (listener != null) {
                    listener.onSendGiftClick();
                }
                break;
            case R.id.icon_more:
                if (listener != null) {
                    listener.onMoreClick();
                }
                break;
            case R.id.icon_room_open_remote_mic:
                if (listener != null) {
                    listener.onRemoteMicClick();
                }
                break;
            case R.id.iv_room_message:
                if (listener != null) {
                    // Tapping messages clears the unread icon right away, but only when a listener
                    // exists to handle the tap.
                    messageButton.setImageResource(R.drawable.ic_room_message);
                    listener.onRoomMessageClick();
                }
                break;
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can change the ImageView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadCountChange(UnreadCountChangeEvent event) {
        setRoomMessageUnread(event.getUnreadCount());
    }

    public void setBottomViewListener(BottomViewListener listener) {
        this.listener = listener;
    }

    /**
     * Disabling clears both clickability and the listener, so taps on the mic never reach onClick
     * while it is disabled.
     */
    public void setMicBtnEnable(boolean enable) {
        if (enable) {
            micButton.setClickable(true);
            micButton.setOnClickListener(this);
        } else {
            micButton.setClickable(false);
            micButton.setOnClickListener(null);
        }
    }

    public void setMicBtnOpen(boolean open) {
        if (open) {
            micButton.setImageResource(R.drawable.icon_room_open_mic);
        } else {
            micButton.setImageResource(R.drawable.icon_room_close_mic);
        }
    }

    /**
     * Passing true shows the icon_remote_mute_close drawable and false shows
     * icon_remote_mute_open.
     */
    public void setRemoteMuteOpen(boolean open) {
        if (open) {
            remoteMicButton.setImageResource(R.drawable.icon_remote_mute_close);
        } else {
            remoteMicButton.setImageResource(R.drawable.icon_remote_mute_open);
        }
    }

    /**
     * 聊天室消息是否新消息标识显示
     */
    public void setRoomMessageUnread(int unreadCount) {
        // Any count above zero shows the unread icon; zero or a negative count shows the plain
        // one.
        if (unreadCount > 0) {
            messageButton.setImageResource(R.drawable.ic_room_has_message);
        } else {
            messageButton.setImageResource(R.drawable.ic_room_message);
        }
    }

    public void release() {
    }
}
