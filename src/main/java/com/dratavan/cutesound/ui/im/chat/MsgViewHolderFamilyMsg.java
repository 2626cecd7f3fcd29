/*
 * Centred chat row for family notices, with no bubble or head image, and with long-press, nick and
 * receipt display turned off. Binding sizes the row, then shows either the sender's avatar with a
 * coloured HTML line of nick, ID and message, or a fixed tip icon with the plain message. Tapping
 * the row opens one of four family screens, picked by the attachment's getSecond value.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.bean.FamilyItem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.family.activity.FamilyApplyActivity;
import com.dratavan.cutesound.family.activity.FamilyMemberManagerListActivity;
import com.dratavan.cutesound.family.activity.FamilyQuitActivity;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.im.custom.bean.FamilyAttachment;
import com.dratavan.xchat_android_library.utils.LogUtils;

import app.media.DisplayHelper;

public class MsgViewHolderFamilyMsg extends MsgViewHolderBase implements View.OnClickListener {

    private LinearLayout root;
    private TextView content;
    private ImageView ivAvatar;

    public MsgViewHolderFamilyMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof FamilyAttachment)) {
            return;
        }
        // The width is the screen width minus 40dp and the height is 55dp; on a 1080px-wide screen
        // at density 3, that is 1080 - 120 = 960px by 165px.
        setLayoutParams(ScreenUtil.screenWidth - (int) DisplayHelper.getInstance().dipToPx(40.0F), (int) DisplayHelper.getInstance().dipToPx(55.0F), root);
        FamilyAttachment familyAttachment = (FamilyAttachment) message.getAttachment();
        FamilyItem item = familyAttachment.getFamilyItem();
        LogUtils.info("bindContentView", ": " + item);
        // The avatar branch runs only when the item has a non-empty avatar. Otherwise a non-empty
        // message alone leads to the tip-icon branch, and with neither, the views keep their
        // earlier content.
        if (item != null && !TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadAvatar(ivAvatar.getContext(), item.getAvatar(), ivAvatar);

            // Html.fromHtml draws the nick in one colour and the ID plus the message in another,
            // so nick A, ID 123 and message B render as A (ID:123)B.
            content.setText(Html.fromHtml("<font color='#3DFFF2'>  " + item.getNick() + "</font> " +
                    "<font color='#50FFFFFF'> (ID:" + item.getErbanNo() + ")" + item.getMsg() + " </font> "));
        } else if (item != null && !TextUtils.isEmpty(item.getMsg())) {
            ivAvatar.setImageResource(R.mipmap.ic_family_msg_tip);
            content.setText(item.getMsg());
        }
        root.setOnClickListener(v -> {
            // The getSecond values 587, 588, 589 and 590 each open a different screen; any other
            // value makes the tap do nothing.
            if (familyAttachment.getSecond() == 587) {
                FamilyApplyActivity.start(v.getContext());
            } else if (familyAttachment.getSecond() == 589) {
                MyFamilyActivity.start(v.getContext(), true, null);
            } else if (familyAttachment.getSecond() == 588) {
                FamilyQuitActivity.launch(v.getContext());
            } else if (familyAttachment.getSecond() == 590) {
                FamilyMemberManagerListActivity.start(v.getContext());
            }
        });
    }

    @Override
    protected void inflateContentView() {
        root = findViewById(R.id.layout_container);
        content = findViewById(R.id.tv_family_content);
        ivAvatar = findViewById(R.id.iv_family_avatar);
    }

    @Override
    protected boolean onItemLongClick() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected int getContentResId() {
        return R.layout.item_family_notice_msg;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
