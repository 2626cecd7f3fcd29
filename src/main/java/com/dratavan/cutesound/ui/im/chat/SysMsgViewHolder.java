/*
 * Shows a SysMsgAttachment as a text-only card. The text is the ErbanSysMsgInfo's layout string,
 * or the message's own content when the attachment carries no info. On a tap, a message without
 * info does nothing; otherwise a non-empty url opens CommonWebViewActivity. Only an empty url lets
 * a non-zero routerType go to RouterHandler.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;

import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A system message: its text; tapping opens its page or follows its route. */
public class SysMsgViewHolder extends MsgViewHolderCard {
    public SysMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindCard() {
        ErbanSysMsgInfo info = ((SysMsgAttachment) message.getAttachment()).getErbanSysMsgInfo();
        show(null, info == null ? message.getContent() : info.getLayout(), null, null);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void onItemClick() {
        ErbanSysMsgInfo info = ((SysMsgAttachment) message.getAttachment()).getErbanSysMsgInfo();
        if (info == null) {
            return;
        }
        // The url is checked first, so an info carrying both a url and a routerType opens the page
        // and ignores the route.
        if (!TextUtils.isEmpty(info.getUrl())) {
            CommonWebViewActivity.start(context, info.getUrl());
        } else if (info.getRouterType() != 0) {
            // String.valueOf turns the routerValue into text for handle, e.g. 123 becomes "123".
            RouterHandler.handle(context, info.getRouterType(), String.valueOf(info.getRouterValue()));
        }
    }
}
