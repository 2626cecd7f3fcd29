/*
 * Binds ranking rows: the rank number from the list position, the nickname, the avatar, a badge
 * background for the top three, and a right-hand area that is rebuilt on every bind. With
 * showRankOnly set, that area holds one image for first place or a formatted rank text for the
 * other rows. Otherwise it holds one inflated cell per prize, showing the prize image and count.
 */
package com.mellador.siyu.wheelsurf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.wheelsurf.bean.WheelSurfMagicRankBean;
import com.dratavan.xchat_android_library.utils.DensityUtils;

public class WheelSurfMagicRankAdapter extends BaseQuickAdapter<WheelSurfMagicRankBean.TurnRankVoList, BaseViewHolder> {
    /**
     * A public flag read at bind time, so a change shows only after rows are bound again, for
     * example after notifyDataSetChanged.
     */
    public boolean showRankOnly = false;

    public WheelSurfMagicRankAdapter() {
        super(R.layout.item_recyclerview_wheel_surf_magic_rank_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelSurfMagicRankBean.TurnRankVoList item) {
        Context context = helper.itemView.getContext();
        int position = helper.getLayoutPosition();
        // Evaluates left to right: the int addition happens first, then string conversion. So
        // position 0 shows "1", not "01".
        helper.setText(R.id.tv_rank, position + 1 + "");
        helper.setText(R.id.tv_name, item.getNick());
        helper.setTextColor(R.id.tv_rank, item.getTextRankColor());
        ImageView ivPortrait = helper.getView(R.id.iv_portrait);
        ImageView ivPortraitBackground = helper.getView(R.id.iv_portrait_background);
        ImageLoadUtils.loadAvatar(ivPortrait, item.getAvatar());
        // Only positions 0 to 2 get a badge drawable.
        switch (position) {
            case 0:
                ivPortraitBackground.setBackgroundResource(R.drawable.ic_no1);
                break;
            case 1:
                ivPortraitBackground.setBackgroundResource(R.drawable.ic_no2);
                break;
            case 2:
                ivPortraitBackground.setBackgroundResource(R.drawable.ic_no3);
                break;
            default:
                ivPortraitBackground.setBackgroundResource(0);
                break;
        }
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Rows are recycled, so clearing first stops views from earlier binds from piling up.
        ll_content.removeAllViews();

        if (showRankOnly) {
            if (position == 0) {
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.ic_mowang);
                ll_content.addView(iv);
                // Layout params are read only after addView because LinearLayout supplies default
                // params when a child is added without any.
                ViewGroup.LayoutParams params = iv.getLayoutParams();
                // The image is sized to 65 by 50 dp, converted to pixels.
                params.width = DensityUtils.dip2px(mContext, 65);
                params.height = DensityUtils.dip2px(mContext, 50);
                iv.setLayoutParams(params);
            } else {
                TextView tv = new TextView(context);
                tv.setText(item.getRankForamt());
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.WHITE);
                // The text size is 13 dp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
                ll_content.addView(tv);
            }
        } else {
            // Adds one cell per prize, in list order.
            for (PrizeInfo prizeRank : item.getPrizeRankVos()) {
                // Inflated with a null parent, so the cast to LinearLayout.LayoutParams below
                // relies on the defaults that addView assigns.
                View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_wheel_surf_magic_rank_item_right, null);
                ImageView iv = view.findViewById(R.id.iv_head);
                ImageLoadUtils.loadImage(iv, prizeRank.getPrizeImgUrl());
                TextView tv = view.findViewById(R.id.tv_num);
                tv.setText(prizeRank.formatXNum());
                ll_content.addView(view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                // 2 dp on each side puts adjacent prize cells 4 dp apart.
                layoutParams.leftMargin = DensityUtils.dip2px(context, 2);
                layoutParams.rightMargin = DensityUtils.dip2px(context, 2);
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
