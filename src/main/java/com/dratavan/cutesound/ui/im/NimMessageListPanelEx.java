/*
 * Keeps items, the list handed to MsgAdapter, as the messages of one session whose type and
 * account come from container. loadFirst fills it with the latest page, or with the page before an
 * anchor message. The adapter's fetch-more callback runs loadOlder for the page before the oldest
 * shown message. Both loads reverse what the history service returns and pass it through the
 * optional filter. Later messages arrive through onIncomingMessage or, for the user's own sends,
 * through the local observer to onMsgSend. The observer is registered in the constructor and stays
 * until onDestroy is called.
 */
package com.dratavan.cutesound.ui.im;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list of a chat screen: loads the session's history (older pages when scrolled to
 * the top), adds sent and received messages, keeps the list at its end for new ones, sends read
 * receipts of private chats, and resends failed messages when their mark is tapped.
 */
public class NimMessageListPanelEx {
    /** Lets the chat screen drop or change messages before they are listed. */
    public interface OnMessageFilterListener {
        /**
         * May return a different list, and its result, not the input, is what the adapter gets.
         */
        List<IMMessage> filterLoadedMessage(List<IMMessage> messages);
    }

    /**
     * Number of messages asked for in each history request, for the first page and for each older
     * page.
     */
    private static final int PAGE = 20;

    /**
     * Not final, because reload swaps in another session's container and every later session check
     * reads the current one.
     */
    private Container container;
    private final View rootView;
    private final boolean recordOnly;
    private final RecyclerView listView;
    /**
     * Changed directly by the add, clear and replace methods, each followed by an adapter notify
     * call; its last index is the scroll target.
     */
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;
    /**
     * When set, the first load starts from this message and appends it after the loaded page.
     */
    private IMMessage anchor;
    private OnMessageFilterListener filterListener;

    private final MessageListPanelHelper.LocalMessageObserver localObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onAddMessage(IMMessage message) {
            if (isMyMessage(message)) {
                onMsgSend(message);
            }
        }

        @Override
        public void onClearMessages(String account) {
            // Only clearing this session's account empties the list, and a null account is
            // ignored.
            if (account != null && account.equals(container.account)) {
                clearData();
            }
        }
    };

    public NimMessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote, int needHeader) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        listView = rootView.findViewById(R.id.messageListView);
        listView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(listView, items);
        adapter.setEventListener(new MsgAdapter.ViewHolderEventListener() {
            @Override
            public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
                // Answers true when the proxy says long clicks are off, and false when they are
                // on.
                return !NimMessageListPanelEx.this.container.proxy.isLongClickEnabled();
            }

            @Override
            public void onFailedBtnClick(IMMessage resendMessage) {
                // Only the user's own outgoing messages are handed back for resending; a tap on an
                // incoming one does nothing.
                if (resendMessage.getDirect() == MsgDirectionEnum.Out) {
                    NimMessageListPanelEx.this.container.proxy.onResendMsg(resendMessage);
                }
            }
        });
        adapter.setOnFetchMoreListener(this::loadOlder);
        listView.setAdapter(adapter);
        listView.setOnTouchListener((v, event) -> {
            NimMessageListPanelEx.this.container.proxy.shouldCollapseInputPanel();
            // Returning false leaves the touch to the list, so it still scrolls after the input
            // panel is asked to collapse.
            return false;
        });
        // Registered before the first load, so sends made while the load runs are still seen;
        // onDestroy undoes this by passing false.
        MessageListPanelHelper.getInstance().registerObserver(localObserver, true);
        loadFirst();
    }

    public void setOnMessageFilterListener(OnMessageFilterListener listener) {
        filterListener = listener;
    }

    /** Shows another session (or the same one from another anchor). */
    public void reload(Container container, IMMessage anchor) {
        // Clears the list and loads again, while the panel keeps its adapter and observer.
        this.container = container;
        this.anchor = anchor;
        loadFirst();
    }

    public boolean isSessionMode() {
        return !recordOnly;
    }

    private boolean isMyMessage(IMMessage message) {
        // Both the session type and the account must match; TextUtils.equals also treats two nulls
        // as equal.
        return message.getSessionType() == container.sessionType && TextUtils.equals(message.getSessionId(), container.account);
    }

    private List<IMMessage> filter(List<IMMessage> messages) {
        return filterListener == null ? messages : filterListener.filterLoadedMessage(messages);
    }

    /** An anchor after every message of the session, to load its latest page. */
    private IMMessage endAnchor() {
        // Only the session, type and a time of Long.MAX_VALUE are set, so every stored message is
        // older than it.
        IMMessage end = new IMMessage();
        end.setSessionId(container.account);
        end.setSessionType(container.sessionType);
        end.setTime(Long.MAX_VALUE);
        return end;
    }

    private void loadFirst() {
        // The old session's messages are cleared first, so they never show while the request is
        // pending.
        items.clear();
        adapter.setNewData(null);
        IMMessage from = anchor != null ? anchor : endAnchor();
        NIMClient.getService(MsgService.class).pullMessageHistory(from, PAGE, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                // A null result is taken as an empty page, and the result code is not looked at.
                // The copy lets the reverse leave the service's list untouched.
                List<IMMessage> list = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                // Reversed so the newest message comes last, where the anchor goes and where
                // scrollToBottom jumps.
                Collections.reverse(list);
                if (anchor != null) {
                    list.add(anchor);
                }
                adapter.setNewData(filter(list));
                scrollToBottom();
            }
        });
    }

    private void loadOlder() {
        // With nothing shown there is no oldest message to anchor on, so fetching is ended without
        // a request.
        if (items.isEmpty()) {
            adapter.fetchMoreEnd();
            return;
        }
        // Anchors on items.get(0), the oldest shown message. For example, with 20 messages shown,
        // it asks for the next 20 before the first of them.
        NIMClient.getService(MsgService.class).pullMessageHistory(items.get(0), PAGE, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                List<IMMessage> list = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                Collections.reverse(list);
                // The older page is handed to fetchMoreComplete and is not written into items
                // here.
                adapter.fetchMoreComplete(filter(list));
            }
        });
    }

    /** Adds received messages of this session at the end. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage m : messages) {
            // A message already listed under the same uuid is skipped, so repeats of a
            // notification add nothing.
            if (isMyMessage(m) && getItemIndex(m.getUuid()) < 0) {
                items.add(m);
                added = true;
            }
        }
        // One full redraw and scroll covers the whole batch, and none happens when nothing was
        // added.
        if (added) {
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    /** Shows a message the user sent (or resent) at the end. */
    public void onMsgSend(IMMessage message) {
        int index = getItemIndex(message.getUuid());
        // A resend or status change of a listed message replaces it in place without scrolling;
        // only a new uuid is appended and scrolled to.
        if (index >= 0) {
            items.set(index, message);
            adapter.notifyItemChanged(index);
            return;
        }
        items.add(message);
        adapter.notifyItemInserted(items.size() - 1);
        scrollToBottom();
    }

    public int getItemIndex(String uuid) {
        return adapter.getItemIndex(uuid);
    }

    public void refreshViewHolderByIndex(int index) {
        // Out-of-range indexes, including -1 from getItemIndex, are ignored.
        if (index >= 0 && index < items.size()) {
            adapter.notifyItemChanged(index);
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void clearData() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) {
            listView.scrollToPosition(items.size() - 1);
        }
    }

    /** Tells the other side of a private chat that its messages up to the last received one were read. */
    public void sendReceipt() {
        // Runs only for private chats, and only when the kit's options ask for receipts.
        if (container.sessionType != SessionTypeEnum.P2P || !NimUIKitImpl.getOptions().shouldHandleReceipt) {
            return;
        }
        // Walks back from the newest row and sends one receipt for the first incoming non-draft
        // message. For example, for [in a, out b, in c as draft, out d] the receipt names a. With
        // no such message, nothing is sent.
        for (int i = items.size() - 1; i >= 0; i--) {
            IMMessage m = items.get(i);
            if (m.getDirect() == MsgDirectionEnum.In && m.getStatus() != MsgStatusEnum.draft) {
                NIMClient.getService(MsgService.class).sendMessageReceipt(container.account, m);
                return;
            }
        }
    }

    /** The other side read our messages: their rows are drawn again. */
    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    /** A background image (uri) or else colour behind the list. */
    public void setChattingBackground(String uriString, int color) {
        // With no background view in the layout, nothing is set.
        MsgBkImageView background = rootView.findViewById(R.id.message_activity_background);
        if (background == null) {
            return;
        }
        // A uri wins over the colour, and colour 0 counts as none, so with neither given the
        // background is left as it was.
        if (!TextUtils.isEmpty(uriString)) {
            Glide.with(background).load(Uri.parse(uriString)).into(background);
        } else if (color != 0) {
            background.setImageDrawable(new ColorDrawable(color));
        }
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Unregisters the observer added in the constructor; without this call it keeps receiving
        // events for this panel.
        MessageListPanelHelper.getInstance().registerObserver(localObserver, false);
    }

    public boolean onBackPressed() {
        // Never consumes the back press.
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
