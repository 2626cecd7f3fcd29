/*
 * Fills one row per new user: it sizes the square avatar container to mItemWidth, loads the
 * rounded avatar, toggles the online tag, draws a gender icon and background beside an age number,
 * and sets the nickname. The two gender drawables are built in onCreateViewHolder and shared by
 * every row that convert binds later.
 */
package com.dratavan.cutesound.room.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.room.widget.RoomSquareLayout;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.RoomNewUserInfo;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;

import java.util.Calendar;
import java.util.Locale;

public class RoomNewUserPagerUserListAdapter extends BaseQuickAdapter<RoomNewUserInfo, BaseViewHolder> {

    private int mItemWidth;

    private Drawable mFemaleIcon;
    private Drawable mMaleIcon;

    protected RoomNewUserPagerUserListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomNewUserInfo item) {
        RoomSquareLayout mUserHeadLayout = helper.getView(R.id.layout_user_head_image);
        // The width is overwritten with mItemWidth on every bind, so all rows take the same width
        // whatever the layout declares.
        ViewGroup.LayoutParams params = mUserHeadLayout.getLayoutParams();
        params.width = mItemWidth;
        mUserHeadLayout.setLayoutParams(params);

        //用户头像相关
        ImageLoadUtils.loadRectImage(mContext, item.getAvatar(), helper.getView(R.id.iv_user_head_image),
                R.drawable.default_user_head, ScreenUtil.dip2px(15));
        helper.getView(R.id.iv_online_tag).setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
        TextView mTvUserGender = helper.getView(R.id.tv_user_gender_and_age);
        // Gender 1 picks the male icon and background; every other value, including 0, falls to
        // the female ones.
        mTvUserGender.setCompoundDrawables(item.getGender() == 1 ? mMaleIcon : mFemaleIcon, null, null, null);
        mTvUserGender.setBackground((ContextCompat.getDrawable(mContext, item.getGender() == 1 ?
                R.drawable.bg_room_new_user_male : R.drawable.bg_room_new_user_female)));
        mTvUserGender.setText(String.format(Locale.CHINA, "%d", calculateAge(item.getBirth())));
        //昵称相关
        helper.setText(R.id.tv_user_nick, item.getNick());
    }

    @Override
    public RoomNewUserInfo getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // Reloaded each time a holder is created, replacing the shared fields; the setBounds calls
        // below are needed because setCompoundDrawables draws each drawable with its existing
        // bounds, which would otherwise be empty.
        mFemaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
        mMaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_male);

        mFemaleIcon.setBounds(0, 0, mFemaleIcon.getMinimumWidth(), mFemaleIcon.getMinimumHeight());
        mMaleIcon.setBounds(0, 0, mMaleIcon.getMinimumWidth(), mMaleIcon.getMinimumHeight());

        return holder;
    }

    /**
     * 计算年龄
     *
     * @param birthDay 生日
     */
    private int calculateAge(long birthDay) {
        Calendar now, birth;
        now = Calendar.getInstance();
        birth = Calendar.getInstance();
        birth.setTimeInMillis(birthDay);
        now.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        // Compares calendar years, less one if this year's birthday has not come yet: a birth in
        // December 2000 with the current time in January 2024 gives 23.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
