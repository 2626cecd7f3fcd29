/*
 * A hand-written RecyclerView adapter for the gift grid. The list, selectedIndex and showCount are
 * set from outside. Only setGiftInfoList refreshes the views; setSelectedIndex and setShowCount
 * take effect on the next bind, so the caller must notify the adapter. Each bind fills the name,
 * price label and image, marks the selected cell with a background and a short scale-up animation,
 * and toggles the tag and flag badges. Clicks are forwarded with the position stored in the holder
 * at bind time.
 */
package com.dratavan.cutesound.avroom.gift;

import android.animation.ObjectAnimator;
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

public class GiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GiftInfo> giftList;
    private Context context;
    /**
     * Style 2 inflates list_item_gift and any other value inflates list_item_gift_black. Style 1
     * also moves the selection background onto itemLayout instead of itemRoot.
     */
    public int style;

    public GiftListAdapter(Context context, List<GiftInfo> giftInfoList, int style) {
        giftList = giftInfoList;
        this.context = context;
        this.style = style;
    }

    /**
     * Defaults to 0, so the first gift appears selected until the caller sets another index. A
     * value of -1 or one past the list selects nothing.
     */
    private int selectedIndex;
    private boolean showCount;

    public int getSelectedIndex() {
        return selectedIndex;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return giftList == null ? 0 : giftList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftViewHolder(LayoutInflater.from(context).inflate(style == 2 ? R.layout.list_item_gift : R.layout.list_item_gift_black, parent, false));
    }

    /**
     * Stores the caller's list reference without copying it, then redraws every cell.
     */
    public void setGiftInfoList(List<GiftInfo> giftInfoList) {
        giftList = giftInfoList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. The old and new cells redraw only after the caller notifies the
     * adapter.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setShowCount(boolean showCount) {
        this.showCount = showCount;
    }

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class GiftViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ImageView giftImage;
        private TextView goldText;
        private TextView nameText;
        private CircleImageView voucherIcon;
        private ImageView effectIcon;
        private ImageView weekIcon;
        private ImageView newIcon;
        private ImageView limitTimeIcon;
        private TextView goldLabel;
        private View goldContainer;

        private View itemRoot;
        private View itemLayout;
        /**
         * Set in onBindViewHolder and reported by onClick. If items move without a rebind, it can
         * differ from the holder's current adapter position.
         */
        int position;
        private TextView countText;

        GiftViewHolder(View itemView) {
            super(itemView);
            // The whole cell is clickable. A click does nothing while no listener is set.
            itemView.setOnClickListener(this);
            itemLayout = itemView.findViewById(R.id.layout_gift_item);
            giftImage = (ImageView) itemView.findViewById(R.id.gift_image);
            goldText = (TextView) itemView.findViewById(R.id.gift_gold);
            nameText = (TextView) itemView.findViewById(R.id.gift_name);
            voucherIcon = itemView.findViewById(R.id.icon_gift_vouchers);
            effectIcon = itemView.findViewById(R.id.icon_gift_effect);
            weekIcon = itemView.findViewById(R.id.icon_gift_week);
            newIcon = itemView.findViewById(R.id.icon_gift_new);
            goldLabel = itemView.findViewById(R.id.icon_gold);
            limitTimeIcon = itemView.findViewById(R.id.icon_gift_limit_time);
            countText = itemView.findViewById(R.id.tv_count);
            itemRoot = itemView.findViewById(R.id.rl_gift_item);
            goldContainer = itemView.findViewById(R.id.ll_gift_gold);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GiftViewHolder holder = (GiftViewHolder) viewHolder;
        GiftInfo gift = giftList.get(position);
        // A non-null room VIP card name marks the item as a voucher. It then shows the card name
        // and card image, a blank price and label, and no count.
        boolean containsLiveVoucher = gift.getRoomVipCardName() != null;
        holder.nameText.setText(containsLiveVoucher ? gift.getRoomVipCardName() : gift.getGiftName());
        if (containsLiveVoucher) {
            holder.goldLabel.setText(" ");
        } else {
            // Currency code 5 is labelled 元宝. Anything else, null included, is labelled 金币.
            if ("5".equals(gift.getCurrency())) {
                holder.goldLabel.setText("元宝");
            } else {
                holder.goldLabel.setText("金币");
            }
        }

        holder.goldText.setText(containsLiveVoucher ? "" : String.valueOf(gift.getGoldPrice()));
        holder.setPosition(position);
        ImageLoadUtils.loadImage(BasicConfig.INSTANCE.getAppContext(), containsLiveVoucher ? gift.getRoomVipCardUrl() : gift.getGiftUrl(), holder.giftImage);
        boolean isSelected = (position == selectedIndex);
        holder.itemView.setSelected(isSelected);
        if (isSelected) {
            if (style == 1) {
                holder.itemLayout.setBackgroundResource(isSelected ? R.drawable.shape_gift_dialog_item_bg_white_selected : R.drawable.shape_gift_dialog_item_bg_black_normal);
            } else {
                holder.itemRoot.setBackgroundResource(isSelected ? R.drawable.shape_gift_dialog_item_bg_white_selected : R.drawable.shape_gift_dialog_item_bg_black_normal);
            }
            // Every bind of the selected cell replays a 200ms scale of the image from 90% to full
            // size on both axes, so any rebind animates it again, even without a change of
            // selection.
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(holder.giftImage, "scaleY", 0.9f, 1f);

            scaleYAnim.setDuration(200);
            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(holder.giftImage, "scaleX", 0.9f, 1f);
            scaleXAnim.setDuration(200);
            scaleYAnim.start();
            scaleXAnim.start();
        } else {
            // Unselected cells must clear the background left by an earlier selected bind, because
            // holders are recycled. Style 1 resets itemLayout to the black normal shape; other
            // styles remove itemRoot's background with resource 0.
            if (style == 1) {
                holder.itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_black_normal);
            } else {
                holder.itemRoot.setBackgroundResource(0);
            }
        }

        String imageUrl = gift.getTagUrl();
        // A null or empty tag URL hides the tag icon; otherwise the icon is shown and the image
        // loaded into it.
        if (TextUtils.isEmpty(imageUrl)) {
            holder.voucherIcon.setVisibility(View.GONE);
        } else {
            holder.voucherIcon.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(context, imageUrl, holder.voucherIcon);
        }
        // Unlike the single-badge priority in WheelGiftAdapter, these four flags are independent,
        // so a gift can show several badges at once.
        holder.effectIcon.setVisibility(gift.isHasEffect() ? View.VISIBLE : View.GONE);
        holder.limitTimeIcon.setVisibility(gift.isHasTimeLimit() ? View.VISIBLE : View.GONE);
        holder.newIcon.setVisibility(gift.isHasLatest() ? View.VISIBLE : View.GONE);
        holder.weekIcon.setVisibility(gift.isWeeklyRanking() ? View.VISIBLE : View.GONE);
        if (containsLiveVoucher) {
            holder.countText.setVisibility(View.GONE);
        } else {
            // The text is always set but shown only when showCount is true; for example, a count
            // of 12 gives x12.
            holder.countText.setText(String.format(Locale.CHINA, "x%d", gift.getCount()));
            holder.countText.setVisibility(showCount ? View.VISIBLE : View.GONE);
        }

        // Gift type 7 hides the price area with INVISIBLE, so the area keeps its space in the cell
        // layout.
        if (gift.getGiftType() == 7) {
            holder.goldContainer.setVisibility(View.INVISIBLE);
        } else {
            holder.goldContainer.setVisibility(View.VISIBLE);
        }
    }
}
