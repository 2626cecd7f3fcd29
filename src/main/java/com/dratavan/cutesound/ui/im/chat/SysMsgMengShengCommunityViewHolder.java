/*
 * Shows a community system notice built from a SysMsgMengShengCommunityAttachment: a title, a
 * message, the message time and a cover image. bindContentView stores the attachment and enables
 * the container only when routerType is non-zero. onClick then forwards the stored routerType and
 * routerValue to RouterHandler.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;

public class SysMsgMengShengCommunityViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private LinearLayout layout;
    private TextView title;
    private TextView content;
    private TextView time;
    private RectRoundImageView imageView;
    private SysMsgMengShengCommunityAttachment communityAttachment;

    public SysMsgMengShengCommunityViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment msgAttachment = message.getAttachment();

        // Any other attachment type skips binding entirely, leaving the views and the stored
        // communityAttachment from an earlier bind.
        if (msgAttachment instanceof SysMsgMengShengCommunityAttachment) {
            communityAttachment = (SysMsgMengShengCommunityAttachment) msgAttachment;
            title.setText(communityAttachment.title);
            content.setText(communityAttachment.msg);
            // The time text is built from the message's own timestamp, not from a field of the
            // attachment.
            String timeStr = TimeUtil.getTimeShowString(message.getTime(), false);
            time.setText(timeStr);
            // The corner value 26 is passed as is with no dp conversion, and default_user_head is
            // passed as the placeholder resource.
            ImageLoadUtils.loadRectImage(context, communityAttachment.cover, imageView, R.drawable.default_user_head, 26);
            // Android does not deliver clicks to a disabled view, so routerType 0 makes the card
            // ignore taps even though the listener is still set on the next line.
            if (communityAttachment.routerType == 0) {
                layout.setEnabled(false);
            } else {
                layout.setEnabled(true);
            }
            layout.setOnClickListener(this);
        }

    }

    @Override
    protected void inflateContentView() {
        layout = (LinearLayout) findViewById(R.id.ll_container);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
        imageView = (RectRoundImageView) findViewById(R.id.iv_avatar);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }

    @Override
    public void onClick(View v) {
        // Only taps whose view id is ll_container are handled, and only when an attachment has
        // been stored by a bind.
        if (v.getId() == R.id.ll_container) {
            if (communityAttachment != null) {
                RouterHandler.handle(context, communityAttachment.routerType, communityAttachment.routerValue);
            }
        }
    }
}
