/*
 * A list adapter for send-record beans; its convert only defers to BaseAdapter, so all binding
 * comes from the layout and variable id.
 */
package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.redPacket.bean.SendRecordListBean;

public class RedSendAdapter extends BaseAdapter<SendRecordListBean> {
    public RedSendAdapter(int itemLayoutId, int brId) {
        super(itemLayoutId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, SendRecordListBean item) {
        super.convert(holder, item);
    }
}
