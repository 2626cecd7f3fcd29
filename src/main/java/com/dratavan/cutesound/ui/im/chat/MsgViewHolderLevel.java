/*
 * Shows a level-up or achievement notice from a LevelUpAttachment. bindContentView picks the icon,
 * the text and the click target from the attachment's getSecond value, and each handled branch
 * installs its own click handler on the container.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.user.PersonalMedalActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.custom.bean.LevelUpAttachment;

public class MsgViewHolderLevel extends MsgViewHolderBase {

    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;


    public MsgViewHolderLevel(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar = (ImageView) findViewById(R.id.avatar);
        container = (LinearLayout) findViewById(R.id.layout_container);
        giftName = (TextView) findViewById(R.id.gift_name);
    }

    @Override
    protected void bindContentView() {
        LevelUpAttachment attachment = (LevelUpAttachment) message.getAttachment();
        // Only 243, 242 and 245 are handled. Any other value sets nothing, so the views and the
        // listener keep what an earlier bind left.
        if (attachment.getSecond() == 243) {
            avatar.setImageResource(R.drawable.ic_chat_level);
            giftName.setText("恭喜您的财富等级已到达Lv."+attachment.levelSeq);
            // The level page receives the current user's uid as a query parameter; for example,
            // uid 1001 yields getLevelUrl() + "?uid=1001". The uid is read when the tap happens,
            // not when the item is bound.
            container.setOnClickListener(v -> CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
        } else if (attachment.getSecond() == 242) {
            avatar.setImageResource(R.drawable.ic_chat_charm_level);
            giftName.setText("恭喜您的魅力等级已到达Lv."+attachment.levelSeq);
            container.setOnClickListener(v -> CommonWebViewActivity.start(context, UriProvider.getLevelUrl() + "?uid=" + AuthModel.get().getCurrentUid()));
        } else if (attachment.getSecond() == 245) {
            // For 245 the icon is loaded from the levelNotice field as an image source instead of
            // from a bundled drawable, and levelSeq is not shown.
            ImageLoadUtils.loadImage(avatar,attachment.levelNotice);
            giftName.setText("恭喜获得成就");
            // The current uid is passed for both user arguments of PersonalMedalActivity.start.
            container.setOnClickListener(v -> PersonalMedalActivity.start(context, AuthModel.get().getCurrentUid(), AuthModel.get().getCurrentUid()));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_level;
    }
}
