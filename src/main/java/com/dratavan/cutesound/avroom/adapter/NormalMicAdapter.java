/*
 * Mic seats of a normal room: cell 0 is the owner's seat (position -1) across the whole row, then
 * eight seats, four a row. Each cell shows the queue entry of its seat in AvRoomDataManager, or an
 * empty seat when there is none.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.WaveView;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

public class NormalMicAdapter extends RoomMicAdapter2 {
    private static final int TYPE_OWNER = 0;
    private static final int TYPE_SEAT = 1;
    /** How long a speaking wave shows after one volume report. */
    private static final long SPEAK_MILLIS = 1000;

    private RecyclerView recyclerView;
    /** One stop action per cell, so a new report can put off the pending one. */
    private final SparseArray<Runnable> stopWaves = new SparseArray<>();

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_OWNER : TYPE_SEAT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OWNER) {
            return new LeaveModeHolder(inflater.inflate(R.layout.item_mic_owner, parent, false));
        }
        return new CharmHolder(inflater.inflate(R.layout.item_mic_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSeat((MicViewHolder) holder, position - 1);
    }

    static void bindSeat(MicViewHolder holder, int micPosition) {
        RoomQueueInfo info = AvRoomDataManager.get().mMicQueueMemberMap.get(micPosition);
        if (info == null) {
            holder.reset();
        } else {
            holder.bind(info, micPosition);
        }
    }

    /**
     * Shows the speaking wave on the cell at the adapter position for a moment; the gender is
     * kept for the wave's look but the wave is the same for both.
     */
    public void updateGender(int position, int gender) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof MicViewHolder)) {
            return;
        }
        WaveView waveView = ((MicViewHolder) holder).waveView;
        Runnable stop = stopWaves.get(position);
        if (stop != null) {
            waveView.removeCallbacks(stop);
        }
        stop = waveView::stop;
        stopWaves.put(position, stop);
        waveView.start();
        waveView.postDelayed(stop, SPEAK_MILLIS);
    }
}
