/*
 * Draws the selectable tab strip for HomeMoreList sections. Each row shows the tag name and
 * switches its background drawable and a highlight view on the item's isSelect flag. Selection
 * lives in the data items, so the caller must change isSelect and refresh the adapter for the look
 * to update.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.home.bean.HomeMoreList;

public class HomeMoreTabAdapter extends BaseQuickAdapter<HomeMoreList, BaseViewHolder> {

    public HomeMoreTabAdapter() {
        super(R.layout.item_home_more_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMoreList item) {
        if (item == null) {
            return;
        }

        ConstraintLayout llRoot = (ConstraintLayout) helper.getView(R.id.cl_root);
        llRoot.setBackground(item.isSelect() ? helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_more_tab_select)
                : helper.itemView.getContext().getResources().getDrawable(R.drawable.bg_more_tab));
        TextView tvTabName = (TextView) helper.getView(R.id.tv_tab_name);
        tvTabName.setText(item.getTagName());
        tvTabName.setTextColor(helper.itemView.getContext().getResources().getColor(item.isSelect() ? R.color.white
                : R.color.white));

        View viewBg = helper.getView(R.id.v_bg);
        // INVISIBLE rather than GONE keeps the highlight's space reserved, so selecting a tab does
        // not shift the row's layout.
        viewBg.setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
