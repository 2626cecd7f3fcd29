/*
 * Lists grab-order messages with data binding. The base adapter fills the layout, and this class
 * registers taps on the room avatar and the join button as child clicks for the host.
 */
package com.dratavan.cutesound.home.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;

//抢单列表adapter
public class OrderGrabAdapter extends BaseAdapter<OrderGrabMsgBean> {

    public OrderGrabAdapter() {
        super(R.layout.item_order_grab, 66);
    }

    @Override
    protected void convert(BindingViewHolder helper, OrderGrabMsgBean item) {
        super.convert(helper, item);

        helper.addOnClickListener(R.id.iv_room_avatar);
        helper.addOnClickListener(R.id.iv_join);
    }
}
