/*
 * Builds the gift grid: each GiftInfo in the list is bound to a recycled GiftViewHolder that shows
 * its name, price, currency icon, image, badge icons and optional count. The adapter keeps the
 * selected index, the style and the showCount flag as shared state, and every bind reads them to
 * choose backgrounds and visibility. Taps on a row go through the holder, which keeps the position
 * from its last bind, to the OnGiftClickListener. Callers change selection or count display
 * through the setters and must then trigger a rebind themselves, because only setGiftInfoList
 * refreshes the list.
 */
package com.dratavan.cutesound.avroom.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.List;
import java.util.Locale;

/**
 * 礼物列表
 */
public class GiftListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GiftInfo> giftList;
    private OnGiftClickListener onItemClickListener;
    /**
     * Starts at 0, so the first item shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;
    private boolean showCount;

    /**
     * The value 1 selects the layoutItem background pair; any other value uses itemRoot instead.
     */
    public int style = 0;

    public GiftListAdapter2(Context ctx, List<GiftInfo> dataList, int style) {
        giftList = dataList;
        context = ctx;
        this.style = style;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return giftList == null ? 0 : giftList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
        GiftInfo giftInfo = giftList.get(position);
        giftViewHolder.giftNameText.setText(giftInfo.getGiftName());

        // Comparing from the literal side means a null currency does not throw and simply gets the
        // ic_money_wanbi icon.
        if ("5".equals(giftInfo.getCurrency())) {
            giftViewHolder.goldIcon.setImageResource(R.drawable.ic_meme_diamon);
        } else {
            giftViewHolder.goldIcon.setImageResource(R.drawable.ic_money_wanbi);
        }
        giftViewHolder.giftGoldText.setText(String.valueOf(giftInfo.getGoldPrice()));
        // Stored so onClick can report the position from the most recent bind.
        giftViewHolder.setPosition(position);
        ImageLoadUtils.loadImage(BasicConfig.INSTANCE.getAppContext(), giftInfo.getGiftUrl(), giftViewHolder.giftImage);

        // Holders are recycled, so each branch sets a background explicitly. With style 1 an
        // unselected row gets the black normal drawable, and with other styles it gets 0, which
        // removes the background. A selected look from an earlier row therefore never carries
        // over.
        boolean isSelected = position == selectedPosition;
        giftViewHolder.itemView.setSelected(isSelected);
        if (isSelected) {
            if (style == 1) {
                giftViewHolder.layoutItem.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);
            } else {
                giftViewHolder.itemRoot.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);
            }
        } else  {
            if (style == 1) {
                giftViewHolder.layoutItem.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_black_normal);
            } else {
                giftViewHolder.itemRoot.setBackgroundResource(0);
            }
        }
        String tagImgUrl = giftInfo.getTagUrl();

        // Null or empty tag URLs hide the badge rather than loading nothing into a visible view.
        if (TextUtils.isEmpty(tagImgUrl)) {
            giftViewHolder.voucherIcon.setVisibility(View.GONE);
        } else {
            giftViewHolder.voucherIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, tagImgUrl, giftViewHolder.voucherIcon);
        }

        giftViewHolder.effectIcon.setVisibility(giftInfo.isHasEffect() ? View.VISIBLE : View.GONE);
        giftViewHolder.limitTimeIcon.setVisibility(giftInfo.isHasTimeLimit() ? View.VISIBLE : View.GONE);
        giftViewHolder.newIcon.setVisibility(giftInfo.isHasLatest() ? View.VISIBLE : View.GONE);
        giftViewHolder.weekIcon.setVisibility(giftInfo.isWeeklyRanking() ? View.VISIBLE : View.GONE);
        // A count of 3 gives "x3". The text is always set, but it only shows when showCount is
        // true.
        giftViewHolder.countText.setText(String.format(Locale.CHINA, "x%d", giftInfo.getCount()));
        giftViewHolder.countText.setVisibility(showCount ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.user_list_item_gift, viewGroup, false);
        return new GiftViewHolder(itemView);
    }

    public void setGiftInfoList(List<GiftInfo> list) {
        giftList = list;
        // The whole list is redrawn. selectedPosition is kept as it is, so it may now point at a
        // different gift or lie past the end.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the highlight moves only on the next bind of the old and new
     * rows.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Like the selection, this takes effect only when rows are bound again.
     */
    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public void setOnItemClickListener(OnGiftClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public interface OnGiftClickListener {
        void onItemClick(View v, int position);
    }

    class GiftViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int position;

        private View layoutItem;
        private ImageView giftImage;
        private TextView giftNameText;
        private TextView giftGoldText;
        private CircleImageView voucherIcon;
        private ImageView effectIcon;
        private ImageView goldIcon;
        private ImageView newIcon;
        private ImageView limitTimeIcon;
        private TextView countText;

        private View itemRoot;
        private ImageView weekIcon;

        GiftViewHolder(View rootView) {
            super(rootView);
            // The whole row is the tap target. The listener is attached once here and reads
            // position at tap time.
            rootView.setOnClickListener(this);

            layoutItem = rootView.findViewById(R.id.layout_gift_item);
            giftImage = (ImageView) rootView.findViewById(R.id.gift_image);
            giftGoldText = (TextView) rootView.findViewById(R.id.gift_gold);
            giftNameText = (TextView) rootView.findViewById(R.id.gift_name);
            voucherIcon = (CircleImageView) rootView.findViewById(R.id.icon_gift_vouchers);
            effectIcon = (ImageView) rootView.findViewById(R.id.icon_gift_effect);
            goldIcon = (ImageView) rootView.findViewById(R.id.icon_gold);
            newIcon = (ImageView) rootView.findViewById(R.id.icon_gift_new);
            limitTimeIcon = (ImageView) rootView.findViewById(R.id.icon_gift_limit_time);
            countText = (TextView) rootView.findViewById(R.id.tv_count);
            itemRoot = rootView.findViewById(R.id.rl_gift_item);
            weekIcon = (ImageView) rootView.findViewById(R.id.icon_gift_week);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener has been registered.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
