// Stand-in for the NetEase UIKit class of this name: a small replacement written from the app's calls, on the replacement IM SDK.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderDefault;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** The messages of a chat: each row's view holder is the one registered for its attachment class. */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Row> {
    /** What a row's user actions ask of the list. */
    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFailedBtnClick(IMMessage resendMessage);
    }

    public static final class Row extends RecyclerView.ViewHolder {
        final MsgViewHolderBase holder;

        Row(View view, MsgViewHolderBase holder) {
            super(view);
            this.holder = holder;
        }
    }

    /** Shown times are at most one per this many milliseconds. */
    private static final long TIME_GAP = 5 * 60 * 1000;
    private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
    private ViewHolderEventListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    private Class<? extends MsgViewHolderBase> holderOf(IMMessage message) {
        Class<? extends MsgViewHolderBase> c = NimUIKitImpl.getViewHolder(message.getAttachment());
        return c != null ? c : MsgViewHolderDefault.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> c = holderOf(data.get(position));
        int type = types.indexOf(c);
        if (type < 0) {
            types.add(c);
            type = types.size() - 1;
        }
        return type;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (Exception e) {
            holder = new MsgViewHolderDefault(this);
        }
        return new Row(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        IMMessage message = data.get(position);
        boolean showTime = position == 0 || message.getTime() - data.get(position - 1).getTime() > TIME_GAP;
        row.holder.bind(message, showTime);
    }

    /** Index of the message with this uuid, -1 if it isn't listed. */
    public int getItemIndex(String uuid) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }
}
