/*
 * Chat row for a received gift: it shows the gift image, the gift name and an X count. Gift
 * details come first from GiftModel's lookup by id, with the gift carried in the attachment as the
 * fallback.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.im.custom.bean.GiftAttachment;

public class MsgViewHolderGift extends MsgViewHolderBase {
    private ImageView avatar;
    private TextView number;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        GiftAttachment attachment = (GiftAttachment) message.getAttachment();
        GiftInfo giftByNet = GiftModel.get().findGiftInfoById(attachment.getGiftReceiveInfo().getGiftId());
        // The attachment's own gift is used when GiftModel returns nothing, or returns a gift with
        // no image URL, so the row can still show the gift.
        if (null == giftByNet || TextUtils.isEmpty(giftByNet.getGiftUrl())) {
            giftByNet = attachment.getGiftReceiveInfo().getGift();
        }
        // If both sources give null, the row keeps its earlier content; otherwise a gift number of
        // 5, for example, is shown as X5.
        if (giftByNet != null) {
            ImageLoadUtils.loadImage(avatar.getContext(), giftByNet.getGiftUrl(), avatar);
            number.setText("X" + attachment.getGiftReceiveInfo().getGiftNum());
            giftName.setText(giftByNet.getGiftName());
        }
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        number = findViewById(R.id.gift_number);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_gift;
    }
}
