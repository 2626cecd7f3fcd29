/*
 * Displays a red-packet message in one of three states. It is claimed when the local extension's
 * isGet flag is true, active when the message is under 30 minutes old, and expired otherwise.
 * bindContentView sets a non-zero roomuid only in the active state, and onClick uses that as the
 * signal to open AllRedPacketDialog with the redInfo stored in the same bind.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.im.custom.bean.RedPacket3Attachment;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.mellador.bibi.redpachet.activity.AllRedPacketDialog;

import java.util.Map;

public class MsgViewHolderRedPacket extends MsgViewHolderBase implements View.OnClickListener {
    private RedPacketInfoV3 redInfo;
    private RelativeLayout root;
    private TextView text;
    private TextView tip;
    private TextView tvGuoqi;
    private TextView tvGo;
    private RelativeLayout container;
    private long roomuid;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_red_packet;
    }


    @Override
    protected void inflateContentView() {
        text = (TextView) findViewById(R.id.tv_nick);
        container = (RelativeLayout) findViewById(R.id.layout_container);
        tvGuoqi = (TextView) findViewById(R.id.tv_guoqi);
        root = (RelativeLayout) findViewById(R.id.root);
        tvGo = (TextView) findViewById(R.id.tv_go);
        tip = (TextView) findViewById(R.id.tip_text);
    }

    @Override
    protected void bindContentView() {

        RedPacket3Attachment attachment = (RedPacket3Attachment) message.getAttachment();
        // When the local extension is present, it must hold isGet as a Boolean, and also gold as
        // an Integer once isGet is true, because the casts below unbox those values directly.
        Map<String, Object> extension = message.getLocalExtension();

        //判断是否点击过

        if (extension != null && (boolean) extension.get("isGet")) {
            roomuid = 0;
            root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
            // ColorDrawable(0) is fully transparent, which clears the base bubble background so
            // only the red-packet artwork shows.
            contentContainer.setBackground(new ColorDrawable(0));
            tvGuoqi.setVisibility(View.VISIBLE);
            tvGuoqi.setText("红包已领取");
            int gold = (int) extension.get("gold");
            // A gold value of zero or less shows the missed-out text instead of an amount.
            if (gold > 0) {
                tvGo.setText("恭喜您抢到" + gold + "钻石");
            } else {
                tvGo.setText("哎呀手慢了，下次快点哦");
            }
            text.setVisibility(View.INVISIBLE);
            tip.setVisibility(View.INVISIBLE);
        } else {
            // days holds elapsed milliseconds, and the limit is 1000*60*30 = 1,800,000 ms, or 30
            // minutes. A message sent 10 minutes ago gives 600,000 and stays active. Math.abs also
            // treats a timestamp up to 30 minutes ahead of the device clock as active.
            long days = System.currentTimeMillis() - message.getTime();

            if (Math.abs(days) < 1000 * 60 * 30) {
                tvGuoqi.setVisibility(View.GONE);
                tvGo.setText("点击进房领取红包");
                text.setVisibility(View.VISIBLE);
                tip.setVisibility(View.VISIBLE);
                root.setBackgroundResource(R.drawable.im_bg_redpachet);
                text.setText(attachment.getRedPacketInfo().getSender().getNick());
                // The listener is attached only here, but a recycled holder may still carry it
                // from an earlier bind. The zero roomuid written by the other branches makes such
                // taps do nothing.
                container.setOnClickListener(this);
                roomuid = attachment.getRedPacketInfo().getRoomUid();
                contentContainer.setBackground(new ColorDrawable(0));

                redInfo = attachment.getRedPacketInfo();
            } else {
                roomuid = 0;
                root.setBackgroundResource(R.drawable.im_bg_redpachet_over);
                contentContainer.setBackground(new ColorDrawable(0));
                tvGuoqi.setVisibility(View.VISIBLE);
                tvGuoqi.setText("红包已过期");
                tvGo.setText("下次记得早点来哦");
                text.setVisibility(View.INVISIBLE);
                tip.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (roomuid != 0) {
            AllRedPacketDialog.start(context, redInfo);
        }
    }



}
