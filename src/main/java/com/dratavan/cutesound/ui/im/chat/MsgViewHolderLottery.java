/*
 * Shows a fixed lottery prompt whose text comes from the layout. Nothing is bound per message, and
 * a tap on the content opens the lottery activity page in CommonWebViewActivity.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;

public class MsgViewHolderLottery extends MsgViewHolderBase implements View.OnClickListener {
    private TextView content;

    public MsgViewHolderLottery(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        content = (TextView) findViewById(R.id.content);
        // The listener is set once at inflation because bindContentView leaves the view unchanged,
        // so every later bind of this recycled holder keeps it.
        content.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
    }

    @Override
    public void onClick(View v) {
        CommonWebViewActivity.start(context, UriProvider.getLotteryActivityPage());
    }


    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_lottery;
    }
}
