/*
 * Chat row for an EFT red packet: it shows the amount followed by 金币, plus a description, and
 * tapping it opens EFTRedPacketDialog with the packet info. The info is kept in a field between
 * bind and click, so the dialog always gets the packet that was bound last.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.im.custom.bean.EFTAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.EFTRedPacketInfo;
import com.mellador.bibi.redpachet.activity.EFTRedPacketDialog;

public class MsgViewHolderEFT extends MsgViewHolderBase implements View.OnClickListener {
    private RelativeLayout container;
    private Drawable layoutBackground;
    private TextView tv_amount;
    private TextView tip_text;
    /**
     * Set only in bindContentView; it stays null until a matching attachment is bound, and onClick
     * does nothing while it is null.
     */
    private EFTRedPacketInfo info;

    public MsgViewHolderEFT(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // Received messages get the left background; sent ones the layout's own.
        if (isReceivedMessage()) {
            container.setBackgroundResource(R.drawable.im_bg_eft_redpacket_left);
        } else {
            container.setBackground(layoutBackground);
        }
        if (message.getAttachment() instanceof EFTAttachment) {
            EFTAttachment eftAttachment = (EFTAttachment) message.getAttachment();
            if (eftAttachment != null) {
                info = eftAttachment.getInfo();
                String amount = info.getAmount();
                String describeName = info.getDescribeName();
                tv_amount.setText(amount + "金币");
                tip_text.setText(describeName);
            }

            container.setOnClickListener(this);
        }
    }

    @Override
    protected void inflateContentView() {
        // This may run on every bind, so the layout's own background is saved only once, before
        // any bind changes it.
        if (container == null) {
            container = findViewById(R.id.root);
            layoutBackground = container.getBackground();
        }
        tv_amount = findViewById(R.id.tv_amount);
        tip_text = findViewById(R.id.tip_text);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_eft_redpacket;
    }

    /**
     * Returning 0 for both bubble backgrounds leaves the styling to the container set up in
     * inflateContentView.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;

    }

    @Override
    public void onClick(View v) {
        if (info != null) {
            EFTRedPacketDialog.start(context, info);
        }
    }

}
