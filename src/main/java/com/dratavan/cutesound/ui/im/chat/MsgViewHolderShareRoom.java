/*
 * Renders a shared card for either a web activity (ShareH5InfoAttachment) or a room
 * (RoomInfoAttachment). bindContentView fills the same views for both and records where a tap
 * should go: h5Url for the activity or roomUid for the room, clearing the other. onItemClick then
 * opens the room if roomUid is non-zero, and otherwise the web page if h5Url is non-empty.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.attachment.ShareH5InfoAttachment;
import com.dratavan.xchat_android_core.im.custom.bean.RoomInfoAttachment;

public class MsgViewHolderShareRoom extends MsgViewHolderBase {
    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvDesc;
    private TextView tvType;
    private TextView tvEnter;

    private long roomUid;

    /**
     * This field is package-private and is written only in bindContentView; a null or empty value
     * means there is no web page to open.
     */
    String h5Url;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_share_room;
    }

    @Override
    protected void inflateContentView() {
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof ShareH5InfoAttachment) {
            ShareH5InfoAttachment shareH5InfoAttachment = (ShareH5InfoAttachment) message.getAttachment();

            // The instanceof check already rules out a null attachment, so this condition only
            // guards against missing info. In that case both tap targets keep their previous
            // values.
            if (shareH5InfoAttachment != null && shareH5InfoAttachment.info != null) {
                ImageLoadUtils.loadKtvRoundBackground(context, shareH5InfoAttachment.info.getImgUrl(), ivAvatar);
                tvNick.setText(shareH5InfoAttachment.info.getTitle());
                tvDesc.setText(shareH5InfoAttachment.info.getDesc());
                tvType.setText("活动");
                tvEnter.setText("点击查看");

                h5Url = shareH5InfoAttachment.info.getLink();
                roomUid = 0;
            }
        } else {
            // Any attachment that is not a ShareH5InfoAttachment is cast to RoomInfoAttachment, so
            // this holder must receive only those two types or the cast throws ClassCastException.
            RoomInfoAttachment roomInfoAttachment = (RoomInfoAttachment) message.getAttachment();
            if (roomInfoAttachment == null) {
                return;
            }
            roomUid = roomInfoAttachment.roomInfo.getUid();
            h5Url = null;
            ImageLoadUtils.loadKtvRoundBackground(context, roomInfoAttachment.roomInfo.getAvatar(), ivAvatar);
            // An empty room tag falls back to a fixed bracketed label.
            if (TextUtils.isEmpty(roomInfoAttachment.roomInfo.getRoomTag())) {
                tvNick.setText("[大神带飞]");
            } else {
                tvNick.setText(roomInfoAttachment.roomInfo.getRoomTag());
            }
            tvDesc.setText(roomInfoAttachment.roomInfo.title);
            tvType.setText("房间");
            tvEnter.setText("立即前往");
        }
    }

    @Override
    protected void onItemClick() {
        // The base click handling runs first, and this holder's navigation runs after it.
        super.onItemClick();

        // 房间优先，否则打开活动页
        if (roomUid != 0) {
            AVRoomActivity.start2(context,roomUid);
        } else if (!TextUtils.isEmpty(h5Url)) {
            CommonWebViewActivity.start(context, h5Url);
        }
    }

}
