/*
 * Chat row for a shared circle post: it shows a cover image and the post text, and tapping it
 * opens the post's detail screen by its id. The cover is chosen in order from the first attachment
 * URL, then the video cover, then the poster's avatar. The text colour follows the message
 * direction.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

public class MsgViewHolderCircle extends MsgViewHolderBase {

    private ImageView avatar;
    private TextView content;
    private View container;

    public MsgViewHolderCircle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // Any exception thrown while binding, such as a failed cast or a null nested field, is
        // caught and ignored, and the row stays as far as it got after being cleared.
        content.setText("");
        avatar.setImageDrawable(null);
        container.setOnClickListener(null);
        try {
            ShareCircleAttachment attachment = (ShareCircleAttachment) message.getAttachment();
            if (attachment.circleInfo == null) {
                return;
            }

            // cover: first attachment, else video cover, else the poster's avatar
            String imageUrl;
            // For example, a post with an empty attachment list and a blank video cover falls
            // through to me.getAvatar().
            if (attachment.circleInfo.getAttachmentsUrl() != null && !CollectionUtils.isEmpty(attachment.circleInfo.getAttachmentsUrl())) {
                imageUrl = attachment.circleInfo.getAttachmentsUrl().get(0);
            } else if (!TextUtils.isEmpty(attachment.circleInfo.getVideoCover())) {
                imageUrl = attachment.circleInfo.getVideoCover();
            } else {
                imageUrl = attachment.circleInfo.me.getAvatar();
            }
            ImageLoadUtils.loadKtvRoundBackground(context, imageUrl, avatar);

            // Received messages get #333333 text and sent ones get white text.
            if (isReceivedMessage()) {
                content.setTextColor(Color.parseColor("#333333"));
            } else {
                content.setTextColor(Color.WHITE);
            }
            content.setText(attachment.circleInfo.text);

            // The listener is set again on every bind, so a recycled row always opens the post it
            // currently shows.
            container.setOnClickListener(v -> {
                CircleDetailActivity.start(context, attachment.circleInfo.id);
            });
        } catch (Exception e) {
        }

    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.iv_avatar);
        content = findViewById(R.id.text);
        container = findViewById(R.id.container);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_share_circle;
    }
}
