/*
 * Centred chat row, with no bubble and no head image, announcing a gift sent to everyone in a
 * room. Binding loads the gift image and builds a three-coloured line from the sender nick, the
 * room title and the gift name. Tapping the container reads the room uid from the same attachment
 * and opens that room, unless the uid is not positive.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.AllGiftAttachment;

public class MsgViewHolderAllGift extends MsgViewHolderBase implements View.OnClickListener {
    private ImageView ivGift;
    private TextView tvContent;
    private LinearLayout container;

    public MsgViewHolderAllGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        ImageLoadUtils.loadImage(ivGift, attachment.allGiftInfo.giftUrl);
        container.setOnClickListener(this);
        // The builder is given a throwaway TextView made from tvContent's context; only the text
        // returned by getText2 is copied into tvContent.
        MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(new TextView(tvContent.getContext()));
        spannableBuilder.appendWithSpans(attachment.allGiftInfo.sendNick, new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.white)));
        // Each segment gets its own colour span, so the nick is white, the connecting text with
        // the room title uses white_transparent_60, and the gift name uses appColor.
        spannableBuilder.appendWithSpans(" 在" + attachment.allGiftInfo.roomTitle + "送出 ", new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.white_transparent_60)));
        spannableBuilder.appendWithSpans(attachment.allGiftInfo.giftName, new ForegroundColorSpan(tvContent.getContext().getResources().getColor(R.color.appColor)));
        tvContent.setText(spannableBuilder.getText2());
    }

    @Override
    protected void inflateContentView() {
        ivGift = findViewById(R.id.iv_gift);
        tvContent = findViewById(R.id.tv_content);
        container = findViewById(R.id.layout_container);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_all_new_gift;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    public void onClick(View v) {
        AllGiftAttachment attachment = (AllGiftAttachment) message.getAttachment();
        long roomUid = attachment.getAllGiftInfo().roomUid;
        // Uids of 0 or below are ignored, so such a tap does nothing.
        if (roomUid <= 0) {
            return;
        }
        AVRoomActivity.startWithSources(v.getContext(), roomUid, 0, 8);
    }
}
