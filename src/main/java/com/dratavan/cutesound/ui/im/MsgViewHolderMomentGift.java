/*
 * Binds one IM message whose attachment must be a MomentGiftSendAttachment, since bindCard and
 * onItemClick both cast to it. bindCard passes only the attached bean's text to show, as the
 * second argument with null in the other three; a null bean gives null text. isMiddleItem answers
 * true for every message. A tap opens CircleDetailActivity with the bean's moment id and does
 * nothing when the bean is null.
 */
package com.dratavan.cutesound.ui.im;

import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.dratavan.xchat_android_core.im.moment.MomentMsgBean;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A notice that a gift sent to the user's moment: its text; tapping opens the moment. */
public class MsgViewHolderMomentGift extends MsgViewHolderCard {
    public MsgViewHolderMomentGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        MomentMsgBean bean = ((MomentGiftSendAttachment) message.getAttachment()).getMomentMsgBean();
        show(null, bean == null ? null : bean.getMsg(), null, null);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void onItemClick() {
        MomentMsgBean bean = ((MomentGiftSendAttachment) message.getAttachment()).getMomentMsgBean();
        if (bean != null) {
            CircleDetailActivity.start(context, bean.getMomentId());
        }
    }
}
