/*
 * Binds draw-record rows: a title, a time, and a horizontal nested RecyclerView of prizes filled
 * by a new WheelSurfRecordAllChildAdapter on each bind. When there are more than three prizes, the
 * nested list's width is fixed at 154 dp; otherwise it wraps its content.
 */
package com.mellador.siyu.wheelsurf.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.wheelsurf.bean.WheelSurfRecordBean;
import com.dratavan.xchat_android_library.utils.DensityUtils;

import java.util.List;

public class WheelSurfRecordAllAdapter extends BaseQuickAdapter<WheelSurfRecordBean, BaseViewHolder> {

    public WheelSurfRecordAllAdapter() {
        super(R.layout.item_recyclerview_wheel_surf_record_all, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, WheelSurfRecordBean item) {
        helper.setText(R.id.tv_name, item.getTurnNumFormat());
        helper.setText(R.id.tv_time, item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        // The layout manager and the adapter are both replaced on every bind, so a recycled row
        // shows only the current record's prizes.
        recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(),RecyclerView.HORIZONTAL,false));
        List<WheelSurfRecordBean.TurnTablePrizeVoBean> data = item.turnTablePrizeVo;
        BaseQuickAdapter<WheelSurfRecordBean.TurnTablePrizeVoBean, BaseViewHolder> adapter = new WheelSurfRecordAllChildAdapter();
        adapter.setNewData(data);
        recyclerView.setAdapter( adapter);
/** 数量增加 _ 动态调整宽度  */
        if( data.size()>3){
            // With four or more prizes, the width is fixed at 154 dp and the horizontal list
            // scrolls within that space.
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            layoutParams.width= DensityUtils.dip2px(mContext,154);
            recyclerView.setLayoutParams(layoutParams);
        }else{
            // This cast requires the nested list's parent in the row layout to be a
            // RelativeLayout. Three or fewer prizes simply wrap.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.width= RelativeLayout.LayoutParams.WRAP_CONTENT;
            recyclerView.setLayoutParams(layoutParams);
        }

    }
}
