/*
 * Mic seats of a blind-date room: cell 0 holds the owner's seat together with the room
 * description and the VIP seat (position 8), then the eight guest seats, four a row.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

public class BlindMicAdapter extends RoomMicAdapter2 {
    private static final int TYPE_OWNER = 0;
    private static final int TYPE_SEAT = 1;

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // A grid of four columns: cell 0 spans all four and fills its own row, and every other
        // cell takes one column, so the eight guest seats form two rows of four.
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
        // The view type follows the position alone, so only cell 0 gets the owner layout.
        return position == 0 ? TYPE_OWNER : TYPE_SEAT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OWNER) {
            return new VipHolder(inflater.inflate(R.layout.item_mic_blind_owner, parent, false));
        }
        return new CharmHolder(inflater.inflate(R.layout.item_mic_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter positions are shifted down by one: the owner cell binds seat -1, and cells 1 to
        // 8 bind seats 0 to 7. Both holder types must be MicViewHolder, or this cast fails.
        NormalMicAdapter.bindSeat((MicViewHolder) holder, position - 1);
    }
}
