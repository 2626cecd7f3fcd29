/*
 * Fills one prize row in a list from a PrizeItemVoListBean. The base adapter's convert runs first.
 * Then the prize image loads with a placeholder, a tag icon is chosen from the prize type through
 * IngotOpenActivity.getPrizeTipDrawable, the name is shortened and the count is shown.
 */
package com.dratavan.cutesound.ingot.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ingot.bean.OpenIngotResponseBean;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class IngotPrizeAdatpter extends BaseAdapter<OpenIngotResponseBean.PrizeItemVoListBean> {
    public IngotPrizeAdatpter(int layoutResId, int viewType) {
        super(layoutResId, viewType);
    }

    @Override
    protected void convert(BindingViewHolder holder, OpenIngotResponseBean.PrizeItemVoListBean item) {
        super.convert(holder, item);
        // A null item leaves the row as the base convert left it.
        if(item == null){
            return;
        }

        //奖品图标
        ImageView imgView = holder.getView(R.id.ingot_prize_src);
        ImageLoadUtils.loadImage(mContext, item.getPrizeImgUrl(), imgView,R.drawable.icon_gift_empty);

        //奖品标签
        ImageView tipImgView = holder.getView(R.id.tip);
        int tipDrawable = IngotOpenActivity.getPrizeTipDrawable(item.getPrizeType());
        Drawable drawable = null;
        // A zero resource id means no tag; clearing the image stops a reused row from keeping the
        // previous item's tag.
        if(tipDrawable == 0){
            tipImgView.setImageDrawable(null);
        }else{
            drawable = mContext.getResources().getDrawable(tipDrawable);
            tipImgView.setImageDrawable(drawable);
        }

        //奖品名称
        TextView nameTv = holder.getView(R.id.item_name);
        String prizeName = item.getPrizeName();
        // Names over seven characters keep the first seven plus "...", so a ten-character name
        // shows as seven characters and an ellipsis.
        if(prizeName.length()>7){
            prizeName = prizeName.substring(0,7);
            prizeName = prizeName + "...";
        }
        nameTv.setText(prizeName);

        //奖品数量
        TextView numTv = holder.getView(R.id.item_number);
        // A count of 3 shows as "x3".
        String num = item.getPrizeNum() + "";
        numTv.setText("x"+num);
    }
}
