/*
 * Shared adapter for message list rows. Each MsgListInfoVM row shows avatar, nickname, hint, time,
 * cover and, unless type is 1, the message text. The type chosen in the constructor both picks the
 * layout and decides whether content is bound, so the two stay in step, and avatar taps are
 * reported through the adapter's child-click callback.
 */
package com.dratavan.cutesound.ui.im.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.Constants;

import java.util.List;

/**
 * 消息列表的通用Adapter
 */

public class MsgListAdapter extends BaseQuickAdapter<MsgListInfoVM, BaseViewHolder> {
    private int type;
    // 头像边框颜色
    private int[] bgColors = Constants.BG_COLORS;

    public MsgListAdapter(List<MsgListInfoVM> data, int type) {
        // type为1时使用不带内容的布局
        super(type == 1 ?
                R.layout.item_msg_list_without_content : R.layout.item_msg_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListInfoVM item) {
        CircleImageView ivAvatar = helper.getView(R.id.iv_user_avatar);
        int layoutPosition = helper.getLayoutPosition();
        // Border colour cycles through Constants.BG_COLORS by layout position, not by item: with
        // four colours, position 5 gets index 5 % 4 = 1. An item that moves to another position is
        // redrawn with a different colour.
        int color = bgColors[layoutPosition % bgColors.length];
        ivAvatar.setBorderColor(color);

        // 用户头像
        ImageLoadUtils.loadAvatar(mContext, item.getUserAvatar(), ivAvatar);
        // 用户昵称
        helper.setText(R.id.tv_user_nick, item.getUserNick());
        // type为1时不显示消息内容
        if (type != 1) {
            // Bound only when type is not 1, which matches the constructor's choice of
            // item_msg_list; the type-1 layout is the one without content.
            helper.setText(R.id.tv_msg_content, item.getContent());
        }
        // 消息提醒
        helper.setText(R.id.tv_msg_hint, item.getMsgHint());
        // 消息时间
        helper.setText(R.id.tv_msg_time, item.getMsgTime());
        // 封面
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Loads the cover through loadRectImage, with default_user_head passed as the default
        // drawable.
        ImageLoadUtils.loadRectImage(mContext, item.getCover(), imageView, R.drawable.default_user_head, 26);
        // Registering the avatar id here sends taps on it to the adapter's child-click callback
        // rather than to the row click.
        helper.addOnClickListener(R.id.iv_user_avatar);
    }
}
