/*
 * Renders one room card in a home list. bindData copies a HomeRoom into the inflated layout: the
 * title, the online count, the lock overlay, the tag image, the badge image and the cover. A click
 * on the card opens that room's AVRoomActivity by uid. The tag and badge loads use Glide listeners
 * that resize their ImageViews to a fixed height, keeping the image's aspect ratio, before they
 * show the drawable. mHomeRoom is the state that binding and clicking share, so onClick reads
 * whatever bindData last stored and does nothing when that was null.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;

/**
 * 首页房间列表item
 */
public class HomeItemView extends RelativeLayout implements View.OnClickListener {

    /**
     * Last room passed to bindData, possibly null; onClick reads it.
     */
    private HomeRoom mHomeRoom;
    private SquareImageView mIvCover;
    private ImageView mIvLockBg;
    private TextView mTvOnlineNumber;
    private TextView mTvTitle;
    private ImageView mIvTabCategory;
    private ImageView mIvTabLabel;
    private Context mContext;
    /**
     * Corner radius in pixels for the default cover, passed to RoundedCorners.
     */
    private int mRound;
    /**
     * Fixed height in pixels for the tag image; its width is derived from the loaded image's
     * aspect ratio.
     */
    private int mTagHeight;
    /**
     * Fixed height in pixels for the badge image, used the same way as mTagHeight.
     */
    private int mBadgeHeight;

    public HomeItemView(Context context) {
        this(context, null);
    }

    public HomeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Children must be inflated into this view before the findViewById calls below can find
        // them.
        inflate(context, R.layout.list_item_home_layout, this);
        mIvCover = findViewById(R.id.iv_cover);
        mIvTabCategory = findViewById(R.id.iv_tab_category);
        mIvLockBg = findViewById(R.id.lock_bg);
        mTvTitle = findViewById(R.id.title);
        mIvTabLabel = findViewById(R.id.iv_tab_label);
        mTvOnlineNumber = findViewById(R.id.tv_online_number);
        mRound = context.getResources().getDimensionPixelOffset(R.dimen.common_cover_round_size);
        mTagHeight = (int) context.getResources().getDimension(R.dimen.tag_height);
        mBadgeHeight = (int) context.getResources().getDimension(R.dimen.badge_tab_category_height);
        // The whole card is the click target, handled by onClick.
        setOnClickListener(this);
    }

    public void bindData(HomeRoom homeRoom) {
        // Stored before the null check so that a null bind also clears the room that onClick would
        // open.
        mHomeRoom = homeRoom;
        if (homeRoom == null) {
            // INVISIBLE rather than GONE keeps the card's space in its parent.
            setVisibility(INVISIBLE);
            return;
        }
        setVisibility(VISIBLE);
        mTvOnlineNumber.setText(getResources().getString(R.string.online_number, homeRoom.getOnlineNum()));
        mTvTitle.setText(homeRoom.getTitle());
        // The lock overlay shows only for rooms with a non-empty password.
        mIvLockBg.setVisibility(TextUtils.isEmpty(homeRoom.getRoomPwd()) ? GONE : VISIBLE);
        // An empty tagPict falls back to the bundled default tag, which also serves as the
        // placeholder and error image.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(mHomeRoom.tagPict) ? R.mipmap.ic_tag_default : mHomeRoom.tagPict)
                .placeholder(R.mipmap.ic_tag_default)
                .error(R.mipmap.ic_tag_default)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        float height = resource.getIntrinsicHeight();
                        float width = resource.getIntrinsicWidth();
                        // scale is height over width, and dividing the fixed height by it gives
                        // the width. For example, a 120x40 image gives scale 0.333, so with
                        // mTagHeight 18 the width is round(18 / 0.333) = 54.
                        float scale = height / width;
                        int w = Math.round(mTagHeight / scale);
                        int h = mTagHeight;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mIvTabLabel.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = h;
                        mIvTabLabel.setLayoutParams(layoutParams);
                        mIvTabLabel.setImageDrawable(resource);
                        // Returning true tells Glide the resource is handled, so the target does
                        // not set it again; that is why setImageDrawable is called just above.
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling,
                        // which shows the error drawable in the target.
                        return false;
                    }
                })
                .into(mIvTabLabel);

        // An empty badge hides the category image but keeps its space; the load below still runs.
        mIvTabCategory.setVisibility(TextUtils.isEmpty(mHomeRoom.badge) ? View.INVISIBLE : View.VISIBLE);
        Glide.with(mContext)
                .load(mHomeRoom.badge)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        float height = resource.getIntrinsicHeight();
                        float width = resource.getIntrinsicWidth();
                        float scale = height / width;
                        // Same aspect-ratio sizing as the tag, but against mBadgeHeight.
                        int w = Math.round(mBadgeHeight / scale);
                        int h = mBadgeHeight;
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) mIvTabCategory.getLayoutParams();
                        layoutParams.width = w;
                        layoutParams.height = h;
                        mIvTabCategory.setLayoutParams(layoutParams);
                        mIvTabCategory.setImageDrawable(resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mIvTabCategory);
        // A room with an avatar uses it as the cover; otherwise the default cover is loaded
        // through Glide with corners rounded to mRound.
        if (!TextUtils.isEmpty(homeRoom.getAvatar())) {
            ImageLoadUtils.loadSmallRoundBackground(mContext, homeRoom.getAvatar(), mIvCover);
        } else {
            Glide.with(mContext).load(R.drawable.default_cover)
                    .placeholder(R.drawable.default_cover)
                    .transforms(new CenterCrop(),
                            new RoundedCorners(mRound))
                    .into(mIvCover);
        }

    }

    @Override
    public void onClick(View v) {
        if (mHomeRoom != null) {
            // Opens the room of the last bound HomeRoom by its uid.
            AVRoomActivity.start2(mContext, mHomeRoom.getUid());
        }
    }
}
