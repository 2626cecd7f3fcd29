/*
 * A list adapter for receive-record beans whose convert adds nothing beyond BaseAdapter's own
 * binding for the given layout and variable id.
 */
package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.redPacket.bean.ReceiveRecordListBean;

public class RedReceiveAdapter extends BaseAdapter<ReceiveRecordListBean> {
    public RedReceiveAdapter(int itemLayoutId, int brId) {
        super(itemLayoutId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, ReceiveRecordListBean item) {
        super.convert(holder, item);
    }
}
