/*
 * Fills the card from a NoticeAttachment with title, content and picture and no action line. A tap
 * opens the notice's url in CommonWebViewActivity; a notice with an empty url ignores taps.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;

import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A notice: title, text and picture; tapping opens its page. */
public class MsgViewHolderContent extends MsgViewHolderCard {
    public MsgViewHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        // The cast requires the attachment to be a NoticeAttachment; any other type throws
        // ClassCastException here.
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        show(attachment.getTitle(), attachment.getContent(), attachment.getPicUrl(), null);
    }

    @Override
    protected void onItemClick() {
        NoticeAttachment attachment = (NoticeAttachment) message.getAttachment();
        if (!TextUtils.isEmpty(attachment.getUrl())) {
            CommonWebViewActivity.start(context, attachment.getUrl());
        }
    }
}
