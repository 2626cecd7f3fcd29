/*
 * Binds hourly ranking entries to rows of item_hour_ranking; its convert adds nothing after the
 * base adapter's convert call, so whatever a row shows is set there.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.mellador.siyu.circle.bean.GetHourRankingBean;

public class HourRankingListAdapter extends BaseAdapter<GetHourRankingBean.RankingsBean> {

    public HourRankingListAdapter(int headerCount) {
        super(R.layout.item_hour_ranking, headerCount);
    }

    @Override
    protected void convert(BindingViewHolder holder, GetHourRankingBean.RankingsBean item) {
        super.convert(holder, item);

    }
}
