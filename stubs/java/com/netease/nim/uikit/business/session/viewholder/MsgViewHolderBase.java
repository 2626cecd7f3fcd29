// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;

/**
 * One row of a message list: the frame (time, avatars, nick, failure mark, bubble) is drawn here,
 * the content by the subclass from getContentResId, inflateContentView and bindContentView.
 */
public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected ImageView avatarLeft;
    protected ImageView avatarRight;
    protected ImageView alertButton;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Builds the row's views under parent. */
    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        timeTextView = view.findViewById(R.id.message_item_time);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        alertButton = view.findViewById(R.id.message_item_alert);
        contentContainer = view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        return view;
    }

    /** Shows message; showTime puts its time above it. */
    public final void bind(IMMessage message, boolean showTime) {
        this.message = message;
        inflateContentView();   // with the message known, as a row may look by its direction
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        }
        boolean head = isShowHeadImage() && !middle;
        avatarLeft.setVisibility(head && received ? View.VISIBLE : middle ? View.GONE : View.INVISIBLE);
        avatarRight.setVisibility(head && !received ? View.VISIBLE : middle ? View.GONE : View.INVISIBLE);
        if (head) {
            loadAvatar(received ? avatarLeft : avatarRight, message.getFromAccount());
        }
        boolean nick = shouldDisplayNick() && received && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(nick ? View.VISIBLE : View.GONE);
        if (nick) {
            NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(message.getFromAccount());
            nameTextView.setText(user != null ? user.getName() : message.getFromNick());
        }
        // Only the failed state gets a mark here; this stub shows no progress indicator while a
        // message is still sending, unlike UIKit, which shows one during sending.
        alertButton.setVisibility(message.getStatus() == MsgStatusEnum.fail && !received ? View.VISIBLE : View.GONE);
        alertButton.setOnClickListener(v -> {
            MsgAdapter.ViewHolderEventListener l = eventListener();
            if (l != null) {
                l.onFailedBtnClick(this.message);
            }
        });
        LinearLayout row = (LinearLayout) contentContainer.getParent();
        row.setGravity(Gravity.CENTER_VERTICAL | (middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.LEFT : Gravity.RIGHT));
        ((LinearLayout) row.getParent()).setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.LEFT : Gravity.RIGHT);
        if (isShowBubble() && !middle) {
            contentContainer.setBackgroundResource(received ? leftBackground() : rightBackground());
        } else {
            contentContainer.setBackground(null);
        }
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(v -> {
            if (onItemLongClick()) {
                return true;
            }
            MsgAdapter.ViewHolderEventListener l = eventListener();
            return l != null && l.onViewHolderLongClick(contentContainer, view, this.message);
        });
        View.OnClickListener avatarClick = v -> {
            SessionEventListener l = NimUIKitImpl.getSessionListener();
            if (l != null) {
                l.onAvatarClicked(context, this.message);
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        bindContentView();
    }

    private MsgAdapter.ViewHolderEventListener eventListener() {
        return adapter instanceof MsgAdapter ? ((MsgAdapter) adapter).getEventListener() : null;
    }

    private void loadAvatar(ImageView into, String account) {
        NimUserInfo user = NimUserInfoCache.getInstance().getUserInfo(account);
        String url = user == null ? null : user.getAvatar();
        Glide.with(context).load(TextUtils.isEmpty(url) ? Integer.valueOf(R.drawable.default_user_head) : (Object) url)
                .placeholder(R.drawable.default_user_head).error(R.drawable.default_user_head).into(into);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Rows like notices that stand in the middle, without avatar. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean shouldDisplayNick() {
        return true;
    }

    /**
     * bind never reads this in this stub, so no read-receipt label is ever shown; UIKit uses it to
     * show a receipt on the latest sent message that the other side has read.
     */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_bubble_left;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_bubble_right;
    }

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** Gives each of views this width and height. */
    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            }
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
        }
    }

    @SuppressWarnings("unchecked")
    protected final <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }
}
