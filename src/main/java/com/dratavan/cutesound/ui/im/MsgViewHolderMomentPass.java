/*
 * Binds one IM message whose attachment must be a MomentAuditPassAttachment, since bindCard and
 * onItemClick both cast to it and read getMomentPassBean. bindCard passes only that bean's text to
 * show, as the second argument with null in the other three; a null bean gives null text.
 * isMiddleItem answers true for every message. A tap opens CircleDetailActivity with the bean's
 * moment id and does nothing when the bean is null.
 */
package com.dratavan.cutesound.ui.im;

import com.dratavan.cutesound.ui.im.chat.MsgViewHolderCard;
import com.dratavan.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.dratavan.xchat_android_core.im.moment.MomentAuditPassBean;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A notice that the user's moment passed review: its text; tapping opens the moment. */
public class MsgViewHolderMomentPass extends MsgViewHolderCard {
    public MsgViewHolderMomentPass(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        MomentAuditPassBean bean = ((MomentAuditPassAttachment) message.getAttachment()).getMomentPassBean();
        show(null, bean == null ? null : bean.getMsg(), null, null);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void onItemClick() {
        MomentAuditPassBean bean = ((MomentAuditPassAttachment) message.getAttachment()).getMomentPassBean();
        if (bean != null) {
            CircleDetailActivity.start(context, bean.getMomentId());
        }
    }
}
