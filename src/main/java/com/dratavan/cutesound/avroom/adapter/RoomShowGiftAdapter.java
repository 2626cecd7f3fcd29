/*
 * Renders gift-history rows in one of two styles, chosen by whether the item has a send
 * description. With no description the row shows a grey "送给" receiver line plus a separate
 * gift-name-and-count view. With a description it shows a coloured lucky-bag line and puts
 * receiver, gift name and count into one span-styled text, truncating long receiver names. Both
 * styles end by writing the creation time as a date and an hour-minute string.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.RoomShowGiftBean;
import com.dratavan.xchat_android_library.utils.TimeUtils;

public class RoomShowGiftAdapter extends BaseAdapter<RoomShowGiftBean.ListBean> {

    public RoomShowGiftAdapter(int layoutId, int viewId) {
        super(layoutId, viewId);
    }

    @Override
    protected void convert(BindingViewHolder viewHolder, RoomShowGiftBean.ListBean item)
    {
        // The base binding step runs first, and the manual view updates below are applied on top
        // of it.
        super.convert(viewHolder, item);

        ImageView h = viewHolder.getView(R.id.person_avatar);
        TextView name = viewHolder.getView(R.id.person_name);
        TextView luckyBag = viewHolder.getView(R.id.has_lucky_bag);
        TextView receiver = viewHolder.getView(R.id.receiver_gift);
        TextView createYear = viewHolder.getView(R.id.create_year);
        TextView createTime = viewHolder.getView(R.id.create_time);
        TextView receiverName = viewHolder.getView(R.id.receiver_gift_name);

        if (item != null)
        {
            ImageLoadUtils.loadImage(h,item.getGiftIcon());
            // The sender is dereferenced directly, so every item here is expected to carry a
            // sender.
            name.setText(item.getSender().getNick());

            // Empty description: the lucky-bag view is hidden and the plain gift name view is
            // shown instead.
            if (TextUtils.isEmpty(item.getSendDesc()))
            {
                luckyBag.setVisibility(View.GONE);
                receiverName.setVisibility(View.VISIBLE);
                MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(luckyBag);
                builder.appendWithSpans("送给" + item.getReceiverName() + " ",
                        new ForegroundColorSpan(0xff666666));
                receiver.setText(builder.getText2());
                receiverName.setText(item.getGiftName() + "*" + item.getNum());
            }else
            {
                // 描述的最后 4 个字符单独着色
                int length = item.getSendDesc().length();
                // The last 4 characters become the highlighted part; for "ABCDEFGH", r is "EFGH"
                // and l is "ABCD", the text before r.
                String r = item.getSendDesc().substring(Math.max(0, length - 4), length);
                String l = item.getSendDesc().substring(0, Math.max(0, length - 4));
                luckyBag.setVisibility(View.VISIBLE);
                receiverName.setVisibility(View.GONE);

                MessageView.SpannableBuilder builder = new MessageView.SpannableBuilder(luckyBag);
                // l is prefixed with "开启" and drawn white, and the last four characters are drawn
                // in the blue-violet colour.
                builder.appendWithSpans("开启" + l, new ForegroundColorSpan(0xffffffff));
                builder.appendWithSpans(r, new ForegroundColorSpan(0xff636eff));
                luckyBag.setText(builder.getText2());

                MessageView.SpannableBuilder builder2 = new MessageView.SpannableBuilder(luckyBag);
                // The receiver name is cut to 10 characters here, but it is not cut in the
                // no-description branch.
                builder2.appendWithSpans("送给" + TruncateMiddleName(item.getReceiverName()) + " ",
                        new ForegroundColorSpan(0xff666666));
                // Gift name and count are appended to the same text in pink, so receiverName stays
                // hidden in this branch.
                builder2.appendWithSpans(item.getGiftName() + "*" + item.getNum(), new ForegroundColorSpan(0xFFff3e70));
                receiver.setText(builder2.getText2());
            }
            // The same timestamp is formatted twice, once as year.month.day and once as
            // hour:minute.
            createYear.setText(TimeUtils.formatDate(item.getCreateTime(),"yyyy.MM.dd"));
            createTime.setText(TimeUtils.formatDate(item.getCreateTime(),"HH:mm"));
        }
    }
    /**
     * Keeps names of 10 characters or fewer unchanged; a 12-character name becomes its first 10
     * characters followed by "...".
     */
    private String TruncateMiddleName(String name)
    {
        int maxLength  = 10;
        String str;
        if (name.length() > maxLength)
        {
            str = name.substring(0,maxLength) + "...";
        }else
        {
            str = name;
        }
        return str;
    }

}
