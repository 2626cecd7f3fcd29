/*
 * Builds a row of user badges (name, ID, gender and age, level icons, nameplate) from one layout,
 * whose child views ButterKnife binds into the annotated fields during construction. Callers chain
 * the setters, each returning this, to show, hide or fill one badge. The icon setters hide their
 * view on a null or empty URL and otherwise load the image through ImageLoadUtils. State lives
 * only in the child views, so a setter that skips a case leaves whatever the layout or an earlier
 * call set.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.coorchice.library.SuperTextView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;

public class TagsView extends LinearLayout {
    private Context context;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.iv_first)
    ImageView ivFirst;
    @BindView(R.id.iv_group)
    ImageView ivGroup;
    @BindView(R.id.iv_nameplate_level)
    ImageView ivNamePlateLevel;
    @BindView(R.id.iv_wealth_level)
    ImageView ivWealthLevel;
    @BindView(R.id.iv_charm_level)
    ImageView ivCharmLevel;
    @BindView(R.id.iv_wealth_Large)
    ImageView ivWealthLarge;
    @BindView(R.id.iv_charm_Large)
    ImageView ivCharmLarge;
    @BindView(R.id.iv_guest_card_level)
    ImageView ivGuestCardLevel;
    @BindView(R.id.iv_expert_level)
    ImageView ivExpertLevel;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_gender)
    SuperTextView tvGender;
    @BindView(R.id.iv_user_nameplate)
    ImageView ivUserNameplate;
    @BindView(R.id.tv_iv_user_nameplate_nick)
    TextView tvNameplateNick;
    @BindView(R.id.cl_user_nameplate_container)
    View clNameplateContainer;
    @BindView(R.id.iv_official)
    ImageView ivOfficial;

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so each instance inflates and binds its layout exactly once.
     */
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The layout is attached to this view before ButterKnife.bind(this) runs, because binding
        // looks the annotated ids up among the children; binding first would fail on the required
        // container view.
        LayoutInflater.from(context).inflate(R.layout.view_tags, this, true);
        ButterKnife.bind(this);
    }

    public TagsView setCharm(String icon) {
        // A null or empty URL hides the icon, so no image from an earlier call stays on screen.
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivCharmLevel.setVisibility(GONE);
        } else {
            ivCharmLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivCharmLevel);
        }
        return this;
    }

    /**
     * 魅力等级，大
     */
    public TagsView setCharmLarge(String icon) {
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivCharmLarge.setVisibility(GONE);
        } else {
            ivCharmLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivCharmLarge);
        }
        return this;
    }

    public TagsView setExpert(String icon) {
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivExpertLevel.setVisibility(GONE);
        } else {
            ivExpertLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivExpertLevel);
        }
        return this;
    }

    public TagsView setGender(int gender) {
        // The icon is made visible for any value, but only 1 and 2 change the image; other values
        // keep the layout's image or the one from a previous call.
        ivGender.setVisibility(VISIBLE);
        if (gender == 1) {
            ivGender.setImageResource(R.drawable.ic_male);
        } else if (gender == 2) {
            ivGender.setImageResource(R.drawable.ic_female);
        }
        return this;
    }

    /**
     * Shows a gender-coloured label whose text is the whole number of years since the millisecond
     * birth timestamp. The integer divisions by 1000, 60, 60, 24 and 365 truncate, so a difference
     * of 31,535,999,999 ms shows 0 and 31,536,000,000 ms shows 1. Genders other than 1 and 2 keep
     * the previous icon and colour.
     */
    public TagsView setGenderAndBirth(int gender, long time) {
        tvGender.setVisibility(VISIBLE);
        if (gender == 1) {
            tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male, 0, 0, 0);// 这样子改颜色吧
            tvGender.setSolid(0xff00b8ff);
        }
        if (gender == 2) {
            tvGender.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female, 0, 0, 0);// 这样子改颜色吧
            tvGender.setSolid(0xffff5e8f);
        }

        // 按出生时间计算年龄
        tvGender.setText("" + (CurrentTimeUtils.getCurrentTime() - time) / 1000 / 60 / 60 / 24 / 365);
        return this;
    }

    public TagsView setGroup(boolean ifGroup) {
        ivGroup.setVisibility(GONE);
        return this;
    }

    public TagsView setGuestCard(String icon) {
        ivGuestCardLevel.setVisibility(GONE);
        return this;
    }

    public TagsView setNamePlate(String icon) {
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivNamePlateLevel.setVisibility(GONE);
        } else {
            ivNamePlateLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivNamePlateLevel);
        }
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it can only come last in a chain.
     */
    public void setOfficial(boolean ifOfficial) {
        ivOfficial.setVisibility(ifOfficial ? VISIBLE : GONE);
    }

    /**
     * Shares ivFirst with setPKIcon, so whichever of the two is called last decides the image.
     */
    public TagsView setPKCharmIcon() {
        ivFirst.setVisibility(VISIBLE);
        ivFirst.setImageResource(R.drawable.ic_ranking_chram);
        return this;
    }

    public TagsView setPKIcon() {
        ivFirst.setVisibility(VISIBLE);
        ivFirst.setImageResource(R.drawable.ic_pk_hot);
        return this;
    }

    /**
     * A uid of zero or below leaves the ID view's visibility, text and colour as they were rather
     * than hiding it.
     */
    public TagsView setUserId(long uid, int color) {
        if (uid > 0) {
            tvUserId.setVisibility(VISIBLE);
            tvUserId.setText("ID:" + uid);
            tvUserId.setTextColor(color);
        }
        return this;
    }

    public TagsView setUserName(String nickName, int color) {
        // A null or empty name changes nothing, so the view keeps its previous text and
        // visibility.
        if (nickName == null || TextUtils.isEmpty(nickName)) {
        } else {
            tvUserName.setVisibility(VISIBLE);
            tvUserName.setText(nickName);
            tvUserName.setTextColor(color);
        }
        return this;
    }

    public TagsView setUserNameMaxEms(int maxEms) {
        tvUserName.setMaxEms(maxEms);
        return this;
    }

    public TagsView setUserNameSize(float size) {
        tvUserName.setTextSize(size);
        return this;
    }

    /**
     * An empty url hides the whole nameplate container. Otherwise the nick text is set at once,
     * and the bitmap is applied later in onResourceReady.
     */
    public TagsView setUserNameplate(String url, String userNiceName) {
        if (TextUtils.isEmpty(url)) {
            clNameplateContainer.setVisibility(GONE);
        } else {
            clNameplateContainer.setVisibility(VISIBLE);
            tvNameplateNick.setText(userNiceName);
            com.netease.nim.uikit.util.ImageLoadUtils.loadImageBitmap(context, url, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // 按图片宽高比调整铭牌容器宽度
                    LayoutParams layoutParams = (LayoutParams) clNameplateContainer.getLayoutParams();
                    // Width follows the bitmap's aspect ratio at the container's set height,
                    // multiplying before dividing to keep integer precision: a height of 60 with a
                    // 300×100 bitmap gives 60*300/100 = 180. LayoutParams here is
                    // LinearLayout.LayoutParams, so the container's params must be of that type
                    // for the cast to succeed.
                    layoutParams.width = layoutParams.height * resource.getWidth() / resource.getHeight();
                    // Setting the params again is what makes the changed width take effect in the
                    // next layout pass.
                    clNameplateContainer.setLayoutParams(layoutParams);
                    ivUserNameplate.setImageBitmap(resource);
                }
            });
        }
        return this;
    }

    public TagsView setWealth(String icon) {
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivWealthLevel.setVisibility(GONE);
        } else {
            ivWealthLevel.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivWealthLevel);
        }
        return this;
    }

    /**
     * 财富小图标，大的
     */
    public TagsView setWealthLarge(String icon) {
        if (icon == null || TextUtils.isEmpty(icon)) {
            ivWealthLarge.setVisibility(GONE);
        } else {
            ivWealthLarge.setVisibility(VISIBLE);
            ImageLoadUtils.loadImage(context, icon, ivWealthLarge);
        }
        return this;
    }

}
