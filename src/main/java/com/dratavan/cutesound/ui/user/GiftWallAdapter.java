/*
 * Shows the gifts a user has received, binding each GiftWallInfo to its picture, name and received
 * count. setGiftWallInfoList replaces the contents and redraws. onClick flips the unfold flag when
 * the drop icon's id is clicked and rebinds every row, while binding itself always shows the gift
 * group and hides the drop icon.
 */
package com.dratavan.cutesound.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<GiftWallAdapter.GiftWallHolder> implements View.OnClickListener {

    public static final int ID_DROP  = -9999;
    public static final int ID_EMPTY = -9998;

    private List<GiftWallInfo> giftWallInfoList;

    private Context context;

    /** 是否展开礼物列表 */
    private boolean unfold = false;

    public GiftWallAdapter(Context context) {
        this.context = context;
        giftWallInfoList = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        return giftWallInfoList == null ? 0 : giftWallInfoList.size();
    }

    @Override
    public void onClick(View v) {
        // Only iv_drop is handled; any other view id falls through with no effect.
        switch (v.getId()) {
            case R.id.iv_drop:
                unfold = !unfold;
                notifyDataSetChanged();
                break;
        }
    }

    public void setGiftWallInfoList(List<GiftWallInfo> giftWallInfoList) {
        // The adapter keeps its own list and copies into it, so later changes to the caller's list
        // do not show until this is called again; a null argument fails in addAll after the old
        // rows have already been cleared.
        this.giftWallInfoList.clear();
        this.giftWallInfoList.addAll(giftWallInfoList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final GiftWallHolder holder, final int position) {


        final GiftWallInfo giftWallInfo = giftWallInfoList.get(position);
        holder.giftName.setText(giftWallInfo.getGiftName());
        // The count is prefixed with a multiplication sign, e.g. a count of 5 shows as ×5.
        holder.giftNum.setText("×" + giftWallInfo.getReciveCount());
        ImageLoadUtils.loadImageSize(context, giftWallInfo.getPicUrl(), holder.giftPic, 120);

            // Set on every bind regardless of position or unfold, so a recycled row never keeps a
            // hidden group or a visible drop icon.
            holder.llGiftGroup.setVisibility(View.VISIBLE);
            holder.ivDrop.setVisibility(View.GONE);

    }

    @Override
    public GiftWallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftWallHolder(itemView);
    }

    /**
     * Looks up the row's views once at creation so binding does not repeat findViewById.
     */
    public class GiftWallHolder extends RecyclerView.ViewHolder {
        private ImageView    giftPic;
        private TextView     giftName;
        private TextView     giftNum;
        private ImageView    ivDrop;
        private LinearLayout llGiftGroup;

        public GiftWallHolder(View itemView) {
            super(itemView);
            giftPic = itemView.findViewById(R.id.gift_img);
            giftName = itemView.findViewById(R.id.gift_name);
            giftNum = itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);
        }
    }
}
