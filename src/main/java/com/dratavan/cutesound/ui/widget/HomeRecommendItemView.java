/*
 * Shows one room in the hot-recommend block. setData fills the title, online count and lock
 * overlay from a HomeRoom and picks one of five background drawables from the item's position. It
 * then loads the room avatar both into the small image and into the large cover. The view keeps no
 * room state; HotRecommendView sets its click listener.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;

public class HomeRecommendItemView extends RelativeLayout {

    private ImageView mIvCover;// 默认的封面
    private View mNormalBg;// 普通背景
    private View mLockBg;// 有密码时的背景
    private ImageView mIvSmallCover;// 小封面
    private TextView mTvTitle;// 标题
    private TextView mTvOnlineNumber;// 在线人数
    private Context mContext;

    public HomeRecommendItemView(Context context) {
        this(context, null);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both constructors that reach the superclass go through init, so inflation happens once
        // per instance.
        init(context);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflation must come before the lookups below.
        inflate(context, R.layout.home_hot_recommend_item_layout, this);
        mIvCover = findViewById(R.id.cover);
        mNormalBg = findViewById(R.id.normal_bg);
        mLockBg = findViewById(R.id.lock_bg);
        mIvSmallCover = findViewById(R.id.iv_small_cover);
        mTvTitle = findViewById(R.id.tv_title);
        mTvOnlineNumber = findViewById(R.id.online_number);
    }

    public void setData(HomeRoom item, int position) {
        // A null item leaves the previous content untouched.
        if (item == null) return;

        mTvOnlineNumber.setText(mContext.getString(R.string.online_number_text, item.getOnlineNum()));
        mTvTitle.setText(item.getTitle());
        mLockBg.setVisibility(TextUtils.isEmpty(item.getRoomPwd()) ? GONE : VISIBLE);
        // Backgrounds cycle every five positions: position 0 uses bg_home_recommend_1, and
        // position 6 gives 6 % 5 = 1, so it uses bg_home_recommend_2. A negative position matches
        // no branch and keeps the current background.
        if (position % 5 == 0) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_1);
        } else if (position % 5 == 1) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_2);
        } else if (position % 5 == 2) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_3);
        } else if (position % 5 == 3) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_4);
        } else if (position % 5 == 4) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_5);
        }
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Clears any background color before the avatar loads; both the placeholder and the
            // error image fall back to default_user_head.
            mIvSmallCover.setBackgroundColor(0);
            Glide.with(mContext).load(item.getAvatar())
                    .transform(
                            new CircleCrop()
                    )
                    .placeholder(R.drawable.default_user_head)
                    .error(R.drawable.default_user_head)
                    .into(mIvSmallCover);
        } else {
            mIvSmallCover.setImageResource(R.drawable.default_user_head);
        }

        // The same avatar also fills the large cover; without one, the default cover is set
        // directly.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadSmallRoundBackground(mContext, item.getAvatar(), mIvCover);
        } else {
            mIvCover.setImageResource(R.drawable.default_cover);
        }
    }
}
