/*
 * The room's gift wall: each gift the room received with its picture, name and count (×n).
 * setGiftInfoList copies the given list (null empties the wall) and redraws.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.RoomManagerGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter2 extends RecyclerView.Adapter<GiftWallAdapter2.GiftHolder> {
    private final Context context;
    /**
     * The adapter keeps its own list and copies the caller's items into it, so later changes to
     * the caller's list show only after setGiftInfoList is called again.
     */
    private final List<RoomManagerGiftInfo> giftInfoList = new ArrayList<>();

    public GiftWallAdapter2(Context context) {
        this.context = context;
    }

    public void setGiftInfoList(List<RoomManagerGiftInfo> giftInfoList) {
        // Clearing first means each call replaces the wall rather than appending; a null list
        // leaves it empty.
        this.giftInfoList.clear();
        if (giftInfoList != null) {
            this.giftInfoList.addAll(giftInfoList);
        }
        // The whole list is redrawn, since any number of rows may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return giftInfoList.size();
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached to it,
        // because RecyclerView attaches rows itself.
        return new GiftHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, int position) {
        RoomManagerGiftInfo info = giftInfoList.get(position);
        holder.giftName.setText(info.getGiftName());
        // The count is prefixed with a multiplication sign, so a count of 12 reads "×12".
        holder.giftNum.setText("×" + info.getReciveCount());
        // The picture is loaded through ImageLoadUtils, with a size of 120 passed in.
        ImageLoadUtils.loadImageSize(context, info.getPicUrl(), holder.giftPic, 120);
        // The row layout has a drop mark that this wall never shows.
        holder.ivDrop.setVisibility(View.GONE);
    }

    /**
     * Looks up the four row views once, when the row is inflated, so that binding does not search
     * the view tree each time.
     */
    static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView giftPic;
        final TextView giftName;
        final TextView giftNum;
        final ImageView ivDrop;

        GiftHolder(View itemView) {
            super(itemView);
            giftPic = itemView.findViewById(R.id.gift_img);
            giftName = itemView.findViewById(R.id.gift_name);
            giftNum = itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
        }
    }
}
