/*
 * Chat row that shows a guard attachment as two text lines, a title and a message. The base holder
 * calls inflateContentView to find the two TextViews in the layout from getContentResId, and
 * bindContentView then fills them from the current message.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.TextView;

import com.tiaopi.live.R;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.dratavan.xchat_android_core.im.custom.bean.GuardAttachment;

public class GuardOutTimeHolder extends MsgViewHolderBase {

    private TextView mTitleMsg;
    private TextView mMessageMsg;
    public GuardOutTimeHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        GuardAttachment guardAttachment = (GuardAttachment) message.getAttachment();
        // A null attachment leaves both TextViews holding whatever text an earlier bind put there.
        if (guardAttachment != null) {
            mTitleMsg.setText(guardAttachment.title);
            mMessageMsg.setText(guardAttachment.msg);
        }
    }

    @Override
    protected void inflateContentView() {
        mTitleMsg = findViewById(R.id.title);
        mMessageMsg = findViewById(com.tiaopi.live.R.id.content);
    }

    @Override
    protected int getContentResId() {
        return com.tiaopi.live.R.layout.im_guard_msg_text;
    }
}
