/*
 * Shows the msg string of a CarAttachment or a MyDecorationNoticeMsgAttachment as plain text and
 * remembers which one was bound so that onItemClick can act on it. Any other attachment type shows
 * an empty string and has no tap action.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.tiaopi.live.R;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.im.custom.bean.CarAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.MyDecorationNoticeMsgAttachment;

/**
 * 文本消息展示
 */

public class MsgViewHolderText extends MsgViewHolderBase {
    private MyDecorationNoticeMsgAttachment awardAttachment;
    private TextView mTvMsg;
    private CarAttachment mCarAttachment;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        String msg = "";
        MsgAttachment attachment = message.getAttachment();
        // Both fields are reset on every bind, so a recycled holder never acts on the previous
        // message's attachment.
        mCarAttachment = null;
        awardAttachment = null;

        if (attachment instanceof CarAttachment) {
            mCarAttachment = (CarAttachment) attachment;
            msg = mCarAttachment.msg;

        } else if (attachment instanceof MyDecorationNoticeMsgAttachment) {
            awardAttachment = (MyDecorationNoticeMsgAttachment) attachment;
            msg = awardAttachment.msg;
        }

        mTvMsg.setText(msg);
    }

    @Override
    protected void onItemClick() {
        if (mCarAttachment != null) {
            // Only a car notice with mSecond 151 navigates, opening MyDecorationActivity with
            // argument 0; other car notices ignore the tap.
            if (mCarAttachment.mSecond == 151) {
                MyDecorationActivity.start(context, 0);
            }

        }else if (awardAttachment!=null) {

            // A decoration notice passes its routerType and routerValue unchanged to
            // RouterHandler, which decides the destination.
            RouterHandler.handle(context,awardAttachment.routerType,awardAttachment.routerValue);
        }

    }
}
