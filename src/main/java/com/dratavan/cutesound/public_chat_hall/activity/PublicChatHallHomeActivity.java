/*
 * Joins the hall's chat room, shows its lines in a list, and sends plain text or mention messages
 * into it. A single list, messages, feeds the adapter: the receiver observer appends live
 * messages, history is put in front of them after entering, and sent messages are appended
 * locally. Mentions arrive from the picker as an AitFriendsEvent over EventBus and collect in
 * aitAccounts until the next send. onCreate registers the EventBus subscriber and the receive
 * observer before entering the room, and onDestroy undoes both and leaves the room.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.chat.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;
import com.dratavan.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The public chat hall: the hall's chat room, its recent lines and a box to write in. Friends can
 * be @-mentioned (picked in PublicChatHallAitFriendsActivity); each mentioned friend is also told
 * in a private AitMe message.
 */
public class PublicChatHallHomeActivity extends BaseActivity {
    /**
     * At most this many older text and custom lines are pulled when entering.
     */
    private static final int HISTORY = 50;

    /**
     * Held oldest first; the adapter reads it by position and showMessages scrolls to the last
     * entry.
     */
    private final List<ChatRoomMessage> messages = new ArrayList<>();
    /**
     * Accounts picked since the last send, without duplicates; the list is cleared after each
     * send.
     */
    private final List<String> aitAccounts = new ArrayList<>();
    private RecyclerView list;
    private EditText input;
    private String roomId;

    /**
     * The observer may receive messages from any chat room, so only those whose session id is this
     * hall are kept, and notification messages are dropped. Each batch redraws the whole list.
     */
    private final Observer<List<ChatRoomMessage>> receiver = incoming -> {
        for (ChatRoomMessage m : incoming) {
            if (TextUtils.equals(m.getSessionId(), roomId) && m.getMsgType() != MsgTypeEnum.notification) {
                messages.add(m);
            }
        }
        showMessages();
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, PublicChatHallHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_home);
        ((TextView) findViewById(R.id.hall_title)).setText("公聊大厅");
        // The numeric hall id becomes the string room id used for entering, filtering, history and
        // sending.
        roomId = String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId());
        list = findViewById(R.id.hall_messages);
        input = findViewById(R.id.hall_input);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_chat_hall_message, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ChatRoomMessage m = messages.get(position);
                // Prefers the sender nick from the chat room extension and falls back to the
                // message's from nick.
                String nick = m.getChatRoomMessageExtension() != null ? m.getChatRoomMessageExtension().getSenderNick() : m.getFromNick();
                ((TextView) holder.itemView.findViewById(R.id.hall_item_nick)).setText(nick);
                // Mention lines keep their text in the attachment, so it is read from there; other
                // messages use their content.
                String text = m.getAttachment() instanceof AitFriendsAttachment ? ((AitFriendsAttachment) m.getAttachment()).getContent() : m.getContent();
                ((TextView) holder.itemView.findViewById(R.id.hall_item_content)).setText(text);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        findViewById(R.id.hall_send).setOnClickListener(v -> send());
        findViewById(R.id.hall_ait).setOnClickListener(v -> PublicChatHallAitFriendsActivity.start(this));
        EventBus.getDefault().register(this);
        // Registered with true to start receiving; onDestroy calls it again with false to stop.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(receiver, true);
        enter();
    }

    private void enter() {
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        if (me != null) {
            data.setNick(me.getNick());
            data.setAvatar(me.getAvatar());
        }
        NIMChatRoomSDK.getChatRoomService().enterChatRoom(data).setCallback(new RequestCallbackWrapper<EnterChatRoomResultData>() {
            @Override
            public void onResult(int code, EnterChatRoomResultData result, Throwable exception) {
                // History is pulled whatever the enter result code was, going back from now and
                // limited to text and custom types. It arrives newest first, so it is reversed and
                // inserted at the front, ahead of any live messages already received. For example,
                // history [c, b, a] with live [d] becomes [a, b, c, d].
                NIMChatRoomSDK.getChatRoomService().pullMessageHistoryExType(roomId, System.currentTimeMillis(), HISTORY, QueryDirectionEnum.QUERY_OLD, new MsgTypeEnum[]{MsgTypeEnum.text, MsgTypeEnum.custom})
                        .setCallback(new RequestCallbackWrapper<List<ChatRoomMessage>>() {
                            @Override
                            public void onResult(int code, List<ChatRoomMessage> history, Throwable exception) {
                                // A failed pull leaves the list as it is.
                                if (history != null) {
                                    List<ChatRoomMessage> older = new ArrayList<>(history);
                                    Collections.reverse(older);
                                    messages.addAll(0, older);
                                    showMessages();
                                }
                            }
                        });
            }
        });
    }

    private void showMessages() {
        // Every change redraws the whole list, then jumps to the newest line.
        list.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
    }

    /** Sends the text; with mentions it goes as an AitFriends line and each mentioned friend gets an AitMe message. */
    private void send() {
        // Blank or whitespace-only input is not sent, and any pending mentions are kept.
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message;
        if (aitAccounts.isEmpty()) {
            message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text);
        } else {
            AitFriendsAttachment attachment = new AitFriendsAttachment();
            attachment.setContent(text);
            // A copy goes into the attachment because aitAccounts is cleared right after sending.
            attachment.setAitUids(new ArrayList<>(aitAccounts));
            message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
            UserInfo me = UserModel.get().getCacheLoginUserInfo();
            // Each mentioned account gets its own private custom message with the same text. The
            // sender uid, nick and avatar are set only when the login user is cached.
            for (String account : aitAccounts) {
                AitMeAttachment aitMe = new AitMeAttachment();
                aitMe.setContent(text);
                if (me != null) {
                    aitMe.setUid(me.getUid());
                    aitMe.setNick(me.getNick());
                    aitMe.setAvatar(me.getAvatar());
                }
                NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, aitMe), false);
            }
        }
        NIMChatRoomSDK.getChatRoomService().sendMessage(message, false);
        // Added to the list at once, so the sender sees the line straight away.
        messages.add(message);
        showMessages();
        input.setText("");
        // Mentions apply to one send only.
        aitAccounts.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAitFriends(AitFriendsEvent event) {
        // Accounts and nicks are read as parallel lists by index. An account that is already
        // pending is skipped, so picking the same friend twice adds only one @nick to the text.
        for (int i = 0; i < event.getAccounts().size(); i++) {
            if (!aitAccounts.contains(event.getAccounts().get(i))) {
                aitAccounts.add(event.getAccounts().get(i));
                input.append("@" + event.getNickNames().get(i) + " ");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the receiver before leaving the room and unregistering from EventBus.
        NIMChatRoomSDK.getChatRoomServiceObserve().observeReceiveMessage(receiver, false);
        NIMChatRoomSDK.getChatRoomService().exitChatRoom(roomId);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
