/*
 * A composite avatar view: it inflates a layout with a circular avatar image, a headwear overlay,
 * live and online background images and a room tag, then sizes them from dimension resources or
 * XML attributes. Callers configure it through chained setters that return the view: setAvatar
 * loads an image or falls back to a default drawable, setHeadWear shows or hides the overlay, and
 * the setOnline methods pick a static frame in fluent mode or a looping frame animation otherwise.
 * setHeadWear stores the headwear so setOnline(long, int) can choose the placeholder's visibility,
 * so calling order matters. cleanAllAnimation stops the last animation started.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tiaopi.live.R;
import com.dratavan.cutesound.StyleableAttrs;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class AvatarView extends RelativeLayout {

    /**
     * Defaults read from dimension resources as the view is constructed; init may override them
     * with XML attributes before they are applied.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);
    private float ONLINE_BG_HEIGHT = getResources().getDimension(R.dimen.online_bg_height);
    private float LIVE_BG_HEIGHT = getResources().getDimension(R.dimen.live_bg_height);

    /**
     * Shown when the avatar URL is empty; attribute index 0 can replace it.
     */
    private int AVATAR_DEF_IC = R.drawable.default_user_head;
    /**
     * The most recently started frame animation, kept so cleanAllAnimation can stop it; each
     * animated setOnline call overwrites it.
     */
    private AnimationDrawable animDrawable;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.iv_head_wear)
    ImageView ivAvatarHeadWear;
    @BindView(R.id.im_live_bg)
    ImageView imLiveBg;
    @BindView(R.id.tv_room_tag)
    TextView tvRoomTag;
    @BindView(R.id.view_placeholder)
    View placeholder;
    @BindView(R.id.im_online_bg)
    ImageView imOnlineBg;
    private Context mContext;
    /**
     * Written by setHeadWear and read by setOnline(long, int) to decide whether the placeholder is
     * shown.
     */
    private HeadWearInfo mHeadWearInfo = null;

    public AvatarView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflation must come before ButterKnife.bind, because binding looks up these child ids in
        // the inflated layout and fails if they are absent.
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Indices are positions in StyleableAttrs.UserAvatarView: 0 default icon, 1 avatar, 2
            // headwear, 3 live background, 4 online background; a missing attribute keeps the
            // resource default.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.UserAvatarView);
            AVATAR_HEIGHT = typedArray.getDimension(1, AVATAR_HEIGHT);
            HEAD_WEAR_HEIGHT = typedArray.getDimension(2, HEAD_WEAR_HEIGHT);
            ONLINE_BG_HEIGHT = typedArray.getDimension(4, ONLINE_BG_HEIGHT);
            LIVE_BG_HEIGHT = typedArray.getDimension(3, LIVE_BG_HEIGHT);
            AVATAR_DEF_IC = typedArray.getResourceId(0, AVATAR_DEF_IC);
            // The TypedArray is recycled once all values have been read.
            typedArray.recycle();
        }

        // Runs with or without attributes, so the resource dimensions always apply when none are
        // given.
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, ONLINE_BG_HEIGHT, LIVE_BG_HEIGHT);
    }

    /**
     * Makes each child square using the same size for width and height, truncated to whole pixels,
     * so 48.7 becomes 48.
     */
    private void setHeight(float avatar, float headWear, float onlineBg, float live) {
        ViewGroup.LayoutParams layoutParams = ivAvatar.getLayoutParams();
        layoutParams.height = layoutParams.width = (int) avatar;
        ivAvatar.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams liveParams = imLiveBg.getLayoutParams();
        liveParams.height = liveParams.width = (int) live;
        imLiveBg.setLayoutParams(liveParams);

        ViewGroup.LayoutParams headWearParams = ivAvatarHeadWear.getLayoutParams();
        headWearParams.height = headWearParams.width = (int) headWear;
        ivAvatarHeadWear.setLayoutParams(headWearParams);

        ViewGroup.LayoutParams onlineBgParams = imOnlineBg.getLayoutParams();
        onlineBgParams.height = onlineBgParams.width = (int) onlineBg;
        imOnlineBg.setLayoutParams(onlineBgParams);
    }

    public void cleanAllAnimation() {
        ivAvatar.clearAnimation();
        // Clears view animations on the avatar and on this layout, then stops the stored frame
        // animation if one was started.
        clearAnimation();
        if (animDrawable != null) {
            animDrawable.stop();
        }
    }

    public AvatarView setAvatar(String avatar) {
        // Delegates with 0 as the second argument.
        return setAvatar(avatar, 0);
    }

    public void setAvatarDecoration(HeadWearInfo headwearinfo, long roomUid, int roomType, int age, int sex, int onlineState) {
        // Headwear is kept when any of roomUid, sex or age is 0 and cleared only when all three
        // are set; for example roomUid 100, sex 1 and age 20 remove it.
        if (roomUid == 0 || sex == 0 || age == 0) {
            setHeadWear(headwearinfo);
        } else {
            setHeadWear(null);
        }
    }


    public AvatarView setAvatar(String avatar, int def) {
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            // A null or empty URL shows the default icon instead of loading.
            ivAvatar.setImageResource(AVATAR_DEF_IC);
        } else {
            ImageLoadUtils.loadAvatar(mContext, avatar, ivAvatar);
        }
        return this;
    }

    public AvatarView setAvatarRound(String avatar) {
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            // This variant falls back to the cover drawable rather than the default icon.
            ivAvatar.setImageResource(R.drawable.default_cover);
        } else {
            ImageLoadUtils.loadAvatar(mContext, avatar, ivAvatar, false);
        }
        return this;
    }

    /**
     * 头像边框
     *
     * @param color 颜色值
     * @param dpi   粗细
     */
    public AvatarView setBorder(int color, int dpi) {
        ivAvatar.setBorderColor(color);
        ivAvatar.setBorderWidth(dpi);
        return this;
    }

    /**
     * 头像上面头饰
     */
    public AvatarView setHeadWear(HeadWearInfo headWearInfo) {
        mHeadWearInfo = headWearInfo;
        // The overlay is shown only when the effect is non-empty; otherwise it is hidden and its
        // drawable cleared, so a reused view does not keep earlier headwear.
        if (headWearInfo != null && !TextUtils.isEmpty(headWearInfo.getEffect())) {
            ivAvatarHeadWear.setVisibility(View.VISIBLE);
            NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), ivAvatarHeadWear);
        } else {
            ivAvatarHeadWear.setVisibility(View.GONE);
            ivAvatarHeadWear.setImageDrawable(null);
        }
        return this;
    }

    /**
     * 房间里面的标识 和进房间标识
     */
    public AvatarView setOnline(long uid, int type) {
        // The tag appears only when uid and type are both non-zero. Type 1 shows the family text
        // and any other non-zero type the personal text, and a click anywhere on the view then
        // opens that room.
        if (uid != 0 && type != 0) {
            tvRoomTag.setVisibility(VISIBLE);
            if (mHeadWearInfo != null) {
                // With headwear set the placeholder is hidden but still takes space.
                placeholder.setVisibility(INVISIBLE);
            } else {
                placeholder.setVisibility(VISIBLE);
            }
            if (type == 1) {
                tvRoomTag.setText("家族房中");
                tvRoomTag.setBackgroundResource(R.drawable.bg_room_tag_permit);
            } else {
                tvRoomTag.setText("个人房中");
                tvRoomTag.setBackgroundResource(R.drawable.bg_room_tag_personal);
            }
            setOnClickListener((View v) -> AVRoomActivity.startWithSource(getContext(), uid, 1));
        } else {
            tvRoomTag.setVisibility(INVISIBLE);
        }
        return this;
    }

    public AvatarView setUserOnline(boolean isOnline) {
        tvRoomTag.setVisibility(View.INVISIBLE);
        if (isOnline) {
            // Fluent mode shows one static frame instead of running the animation.
            if (BasicConfig.INSTANCE.isFluentMode()) {
                imOnlineBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.new_home_ic_live_female_00008));
                imOnlineBg.setVisibility(VISIBLE);
            } else {
                // setOneShot(false) makes the animation loop; it is started before it is attached
                // to the image.
                animDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_new_avatar_live_female);
                animDrawable.start();
                animDrawable.setOneShot(false);
                imOnlineBg.setVisibility(View.VISIBLE);
                imOnlineBg.setImageDrawable(animDrawable);
            }

        } else {
            imOnlineBg.setImageDrawable(null);
        }
        return this;
    }

    public AvatarView setOnline(boolean isOnline, boolean isFemale) {
        tvRoomTag.setVisibility(View.INVISIBLE);
        if (isOnline) {
            if (BasicConfig.INSTANCE.isFluentMode()) {
                // In fluent mode the same static frame is used whatever isFemale is.
                imLiveBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.home_ic_live_male_00000));
            } else {
                // The gender flag only chooses which looping animation runs.
                if (isFemale) {
                    animDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_avatar_live_female);
                } else {
                    animDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_avatar_live_male);
                }
                animDrawable.start();
                animDrawable.setOneShot(false);
                imLiveBg.setImageDrawable(animDrawable);
            }

        } else {
            imLiveBg.setImageDrawable(null);
        }
        return this;
    }

    public AvatarView setOnline(boolean isOnline, boolean isMale, boolean isOnRoom) {
        // Online shows the animated live background and hides the tag; offline hides the
        // background and shows the tag only when isOnRoom is true.
        if (isOnline) {
            //在线
            imLiveBg.setVisibility(VISIBLE);
            tvRoomTag.setVisibility(View.INVISIBLE);
            if (BasicConfig.INSTANCE.isFluentMode()) {
                imLiveBg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.new_home_ic_live_female_00000));
            } else {
                animDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_new_avatar_live_female);
                animDrawable.start();
                animDrawable.setOneShot(false);
                imLiveBg.setImageDrawable(animDrawable);
            }
        } else {
            imLiveBg.setVisibility(View.INVISIBLE);
            imLiveBg.setImageDrawable(null);
            if (isOnRoom) {
                //在房间
                tvRoomTag.setVisibility(VISIBLE);
                // The tag's background is replaced by the online icon for the in-room case.
                tvRoomTag.setBackgroundResource(R.mipmap.ic_nim_on_line);
            } else {
                //不在线
                tvRoomTag.setVisibility(View.INVISIBLE);
            }

        }
        return this;
    }

}
