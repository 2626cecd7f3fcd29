/*
 * Shows a sign-in calendar whose rows are either date cells or gift cells, picked by each item's
 * type. The field currentDay is a zero-based index of today. A row for day N counts as today when
 * currentDay equals N - 1, as past when currentDay is larger, and as future otherwise. Header rows
 * are skipped by subtracting the header count before each item lookup.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.home.bean.SignInListBean;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<SignInListBean, BaseViewHolder> {

    /**
     * Zero-based and compared with each item's day number minus one. Set by setCurrentDay; until
     * then its default of 0 marks day 1 as the current day.
     */
    private int currentDay;

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (position - this.getHeaderLayoutCount() < 0) {
            return;
        }
        SignInListBean signInListBean = getItem(position - this.getHeaderLayoutCount());
        convert(holder, signInListBean);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInListBean item) {
        if (item == null) {
            return;
        }
        // Type 2 is a date cell and type 1 is a gift cell; any other type leaves the row
        // untouched.
        switch (item.getItemType()) {
            case 2:
                bindDateItem(helper, item);
                break;
            case 1:
                bindGiftItem(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindDateItem(BaseViewHolder helper, SignInListBean item) {
        // Date cells are always shown; a reused row may have been hidden before.
        helper.itemView.setVisibility(View.VISIBLE);
        //日历
        RelativeLayout rlItem = helper.getView(R.id.rl_sign_item);
        TextView tvDate = helper.getView(R.id.tv_sign_date);
        int currentDate = item.getHeavenNum();
        // Only today's cell gets the selected background; with currentDay 2, day 3 is highlighted.
        if (currentDay == currentDate - 1) {
            rlItem.setBackgroundResource(R.drawable.shape_sign_item_selected);
        } else {
            rlItem.setBackgroundResource(R.drawable.shape_sign_item_bg);
        }
        tvDate.setText("第" + item.getHeavenNum() + "天");
    }

    private void bindGiftItem(BaseViewHolder helper, SignInListBean item) {
        TextView tvGift = helper.getView(R.id.tv_gift);
        TextView tvDay = helper.getView(R.id.tv_day);
        ImageView ivOtherBg = helper.getView(R.id.iv_sign_other_bg);
        ImageView ivOtherGift = helper.getView(R.id.iv_sign_other_gift);
        int day = item.getHeavenNum();
        tvDay.setText("第" + day + "天");
        //外层背景
        RelativeLayout rlRoot = helper.getView(R.id.rl_sign_root);
        tvGift.setText(item.getRedDiamond() + "");
        // With currentDay 2, days 1 and 2 take the grey past style and day 3 takes the highlighted
        // style with the extra background shown. Day 4 onward takes the dimmed future style.
        if (currentDay > day - 1) {
            //签到过了
            //背景
            rlRoot.setBackgroundResource(R.drawable.shape_sign_item_old);
            // Each branch sets the background, the extra image's visibility, the gift icon and
            // both text colours, so a reused row never keeps another day's style.
            ivOtherBg.setVisibility(View.INVISIBLE);
            ivOtherGift.setImageResource(R.drawable.ic_sign_other_gift_old);
            tvDay.setTextColor(Color.parseColor("#ACACAC"));
            tvGift.setTextColor(Color.parseColor("#ACACAC"));
        } else if (currentDay == day - 1) {
            //当前选择项
            ivOtherBg.setVisibility(View.VISIBLE);
            rlRoot.setBackgroundResource(R.drawable.shape_sign_item_selected);
            ivOtherGift.setImageResource(R.drawable.ic_sign_other_gift_select);
            tvDay.setTextColor(Color.parseColor("#FFE457FF"));
            tvGift.setTextColor(Color.parseColor("#FFE457FF"));

        } else {
            //没选择的
            rlRoot.setBackgroundResource(R.drawable.shape_sign_item_bg);
            ivOtherBg.setVisibility(View.INVISIBLE);
            ivOtherGift.setImageResource(R.drawable.ic_sign_other_gift_normal);
            tvDay.setTextColor(Color.parseColor("#99FFFFFF"));
            tvGift.setTextColor(Color.parseColor("#99FFFFFF"));
        }
    }

    /**
     * Starts the base adapter with no data list.
     */
    protected SignInAdapter() {
        super(null);
    }
}
