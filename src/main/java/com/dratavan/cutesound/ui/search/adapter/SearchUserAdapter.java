/*
 * Binds searched users into list rows. The base adapter binds the UserInfo first, then each row's
 * name, nameplate, official tag and online indicators are set by hand.
 */
package com.dratavan.cutesound.ui.search.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class SearchUserAdapter extends BaseAdapter<UserInfo> {
    private AnimationDrawable drawable;

    public SearchUserAdapter(int layoutResId, int viewModelBrId) {
        super(layoutResId, viewModelBrId);
    }

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        String nick = item.getNick();
        // Nicknames longer than five characters are cut to five plus an ellipsis, so a
        // seven-character nick shows its first five characters followed by "...".
        if (nick.length() > 5) {
            nick = nick.substring(0, 5) + "...";
        }
        helper.setText(R.id.tv_name, nick);
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        TagsView mTagsView = helper.getView(R.id.tags_view);
        mTagsView.setUserNameplate(item.getNameplateUrl(), item.getNameplateText());

        // Rows are recycled, so both online indicators are reset before the online type decides
        // which one, if any, to show.
        avatarView.setOnline(false, false, false);
        helper.setGone(R.id.iv_on_line, false);
        mTagsView.setOfficial(item.getDefUser()==2);
        if (item.getOnlineType() == 3) {
            avatarView.setOnline(true, item.getGender() == 2, false);
        } else if (item.getOnlineType() == 2) {
            helper.setGone(R.id.iv_on_line, true);
        }
    }
}
