/*
 * Binds each red packet record to a user card: the receiver's user info, the received amount
 * followed by "钻石", and the creation time. The time is shown as month-day hour:minute in the
 * device's default locale.
 */
package com.mellador.bibi.redpachet.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.UserCardBinding4;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedPacketDetailListAdapter extends BaseAdapter<RedPacketDetail.RedPacketRecordItem> {


    public RedPacketDetailListAdapter(int itemLayoutId, int brId) {
        super(itemLayoutId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, RedPacketDetail.RedPacketRecordItem item) {
        UserInfo userInfo = item.getReceiver();
        UserCardBinding4 binding = (UserCardBinding4) holder.getBinding();
        binding.setUserInfo(userInfo);

        binding.setName(item.getReceiveAmount()+"钻石");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        // createTime arrives as a string and is parsed to a long that Date reads as epoch
        // milliseconds; a non-numeric value throws here.
        long time = Long.valueOf(item.getCreateTime());
        binding.setDescription(simpleDateFormat.format(new Date(time)));
    }
}
