/*
 * Shows filter names as a single-choice list. The chosen position is kept in selectedPositions and
 * drawn as the TextView's selected state.
 */
package com.mellador.siyu.circle.adapter;

import android.util.SparseIntArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.CircleFilterBean;

//动态筛选列表
public class CircleFilterAdapter extends BaseQuickAdapter<CircleFilterBean, BaseViewHolder> {
    private SparseIntArray selectedPositions = new SparseIntArray();

    public CircleFilterAdapter() {
        super(R.layout.item_filter_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleFilterBean item) {
        TextView view = helper.getView(R.id.tv_circle_filter_name);
        view.setText(item.getName());

        // -99 is the "absent" default, so any stored key marks this row as selected; only the key
        // is checked.
        if (selectedPositions.get(helper.getAdapterPosition(), -99) != -99) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
    }

    //选中项
    public void setSelectedPosition(int position) {
        // Clearing first keeps at most one selection, and the full refresh redraws both the old
        // and the new row.
        selectedPositions.clear();
        selectedPositions.put(position, position);
        notifyDataSetChanged();
    }
}
