/*
 * Feeds the room's message list in batches: messages given to addMessage wait in a queue, and
 * while started, every BATCH_INTERVAL milliseconds the waiting ones are appended to the adapter
 * together, the new rows are announced, and onNewMessages runs (the view scrolls to them).
 */
package com.dratavan.cutesound.utils.queue;

import android.os.Handler;
import android.os.Looper;

import com.dratavan.cutesound.avroom.widget.MessageView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

public class NewMessageScroller {
    private static final long BATCH_INTERVAL = 300;
    private final MessageView.MessageAdapter adapter;
    private final Runnable onNewMessages;
    private final List<ChatRoomMessage> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            if (!pending.isEmpty()) {
                int start = adapter.getItemCount();
                List<ChatRoomMessage> batch = new ArrayList<>(pending);
                pending.clear();
                adapter.addData(batch);
                adapter.notifyItemRangeInserted(start, batch.size());
                onNewMessages.run();
            }
            if (running) {
                handler.postDelayed(this, BATCH_INTERVAL);
            }
        }
    };

    public NewMessageScroller(MessageView.MessageAdapter adapter, Runnable onNewMessages) {
        this.adapter = adapter;
        this.onNewMessages = onNewMessages;
    }

    public void addMessage(ChatRoomMessage message) {
        pending.add(message);
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(flush, BATCH_INTERVAL);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(flush);
        pending.clear();
    }
}
