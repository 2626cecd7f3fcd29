/*
 * Binds a MeCircleBean to a post card layout. The constructor finds the views once, setCircleBean
 * stores the bean and raises dirty bit 1, and invalidateAll sets bit 2. After requestRebind, the
 * framework runs executeBindings, which pushes the bean's values onto the views. Both bits go
 * through the same lock, so a setter on one thread never loses a change to a pass running on
 * another. A full rebind also resets the avatar's room/line state, which a plain bean change
 * leaves alone.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;
import com.zhouwei.mzbanner.MZBannerView;
import com.dratavan.xchat_android_core.BR;

public class CircleItemBinding2 extends CircleDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Views that carry binding expressions are not
     * listed here; they fill slots 1 to 12 from their layout tags, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextView commentCountView;
    private final TextView thumbsupCountView;
    private final TextView visitCountView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.ll_background_music, 15);
        sViewsWithIds.put(R.id.play_image, 16);
        sViewsWithIds.put(R.id.iv_music_live, 17);
        sViewsWithIds.put(R.id.tv_voice_time, 18);
        sViewsWithIds.put(R.id.cv_item_phone, 19);
        sViewsWithIds.put(R.id.banner_view, 20);
        sViewsWithIds.put(R.id.cv_item_video, 21);
        sViewsWithIds.put(R.id.video_cover, 22);
        sViewsWithIds.put(R.id.iv_play_video, 23);
        sViewsWithIds.put(R.id.expand, 24);
        sViewsWithIds.put(R.id.expand_collapse, 25);
        sViewsWithIds.put(R.id.ll_share_report, 26);
        sViewsWithIds.put(R.id.ll_start, 27);
        sViewsWithIds.put(R.id.iv_start, 28);
        sViewsWithIds.put(R.id.tv_start, 29);
        sViewsWithIds.put(R.id.ll_like, 30);
        sViewsWithIds.put(R.id.ll_comment, 31);
        sViewsWithIds.put(R.id.iv_comment, 32);
        sViewsWithIds.put(R.id.contribute_list, 33);
        sViewsWithIds.put(R.id.iv_avatar1, 34);
        sViewsWithIds.put(R.id.iv_avatar2, 35);
        sViewsWithIds.put(R.id.iv_avatar3, 36);
        sViewsWithIds.put(R.id.fl_comment, 37);
        sViewsWithIds.put(R.id.fl_thumb, 38);
        sViewsWithIds.put(R.id.fl_gift, 39);
    }

    public CircleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The forty slots cover the root, the twelve tagged views and the ids mapped to slots 13
        // through 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private CircleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AvatarView) bindings[1], (MZBannerView) bindings[20],
                (RelativeLayout) bindings[33], (CardView) bindings[19], (CardView) bindings[21],
                (ExpandableTextView) bindings[24], (TextView) bindings[25], (TTextView) bindings[4],
                (FrameLayout) bindings[37], (FrameLayout) bindings[39], (FrameLayout) bindings[38],
                (CircleImageView) bindings[34], (CircleImageView) bindings[35], (CircleImageView) bindings[36],
                (ImageView) bindings[32], (ImageView) bindings[5], (ImageView) bindings[14],
                (ImageView) bindings[17], (ImageView) bindings[23], (ImageView) bindings[28],
                (ConstraintLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[31],
                (LinearLayout) bindings[30], (LinearLayout) bindings[26], (LinearLayout) bindings[27],
                (ImageView) bindings[16], (TagsView) bindings[3], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[29], (TextView) bindings[11],
                (TextView) bindings[18], (ImageView) bindings[22]);
        // Clearing these tags removes the markers that mapBindings used to locate the views.
        avatarView.setTag(null);
        descText.setTag(null);
        commentIcon.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        commentCountView = (TextView) bindings[10];
        commentCountView.setTag(null);
        thumbsupCountView = (TextView) bindings[8];
        thumbsupCountView.setTag(null);
        visitCountView = (TextView) bindings[9];
        visitCountView.setTag(null);
        tagsView.setTag(null);
        likeCountText.setTag(null);
        commentCountText.setTag(null);
        shareCountText.setTag(null);
        giftCountText.setTag(null);
        locationText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views get default values even before a bean is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        switch (variableId) {
            case 27:
                setCircleBean((MeCircleBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The bean is stored before the dirty bit is raised, so the pass started by requestRebind
     * always reads the new value. Null is accepted and binds the defaults.
     */
    public void setCircleBean(MeCircleBean CircleBean) {
        this.mCircleBean = CircleBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which can drop bit 1; that is harmless because bit 2 still
            // satisfies the bean check in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later changes inside the bean never trigger a rebind;
        // setCircleBean must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass marks
        // the binding dirty again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String giftVal = null;
        String description = null;
        String commentCount = null;
        Drawable likeImgRes = null;
        String nick = null;
        UserInfo me = null;
        String avatar = null;
        long createAt = 0L;
        long thumbsup = 0L;
        long visits = 0L;
        long giftVal1 = 0L;
        long commentCount2 = 0L;
        int thumsCount = 0;
        int isThumbsup = 0;
        String text = null;
        Drawable drawable2 = null;

        MeCircleBean circleBean = this.mCircleBean;

        // Either bit 1 or bit 2 forces every bean-derived value to be recomputed. With a null bean
        // they keep their defaults, so the comment count reads "0" and the not-thumbed icons are
        // chosen.
        if ((dirtyFlags & 3) != 0) {
            if (circleBean != null) {
                // read circle.createAt
                createAt = circleBean.getCreateAt();
                // read circle.giftVal
                giftVal1 = circleBean.getGiftVal();
                // read circle.thumbsup
                thumbsup = circleBean.getThumbsup();
                // read circle.commentCount
                commentCount2 = circleBean.getCommentCount();
                // read circle.isThumbsup
                isThumbsup = circleBean.getIsThumbsup();
                // read circle.text
                text = circleBean.getText();
                // read circle.me
                me = circleBean.getMe();
                // read circle.visits
                visits = circleBean.getVisits();
            }

            giftVal = StringUtils.formatCirclePlazaGiftCount(giftVal1);

            commentCount = String.valueOf(commentCount2);
            // Inverts the flag. If isThumbsup is 0, thumsCount is 1 and selects ic_circle_like_2
            // and ic_circle_attention_unlike. If isThumbsup is 1 or any other nonzero value,
            // thumsCount is 0 and selects the liked drawables.
            thumsCount = isThumbsup == 0 ? 1 : 0;
            // text is still null here when the bean is null, and that null is passed straight to
            // refreshEditTextUI.
            description = StringUtils.refreshEditTextUI(text);

            if ((dirtyFlags & 3) != 0) {
                if (thumsCount != 0) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            // me can be null even when the bean is set, which leaves nick and avatar null for the
            // adapters below.
            if (me != null) {
                // read circle.me.nick
                nick = me.getNick();
                // read circle.me.avatar
                avatar = me.getAvatar();
            }

            // Both drawables are resolved through the given view's context, so that view's theme
            // and resources apply.
            likeImgRes = (thumsCount != 0)
                    ?
                    ViewDataBinding.getDrawableFromResource(locationText, R.drawable.ic_circle_like_2)
                    :
                    ViewDataBinding.getDrawableFromResource(locationText, R.drawable.ic_circle_liked_2);
            drawable2 = ViewDataBinding.getDrawableFromResource(commentIcon, thumsCount != 0 ? R.drawable.ic_circle_attention_unlike : R.drawable.ic_circle_attention_liked);
        }

        // Bit 2 is set only by invalidateAll, so setCircleBean alone never reaches this call.
        if ((dirtyFlags & 2) != 0) {
            ViewAdapter.setOnRoomOrLine(avatarView, false, false, false);
        }
        if ((dirtyFlags & 3) != 0) {
            // commentCount feeds both commentCountView and commentCountText, and thumbsup feeds
            // four views in different formats. Changing one derived value therefore changes
            // several displays.
            ViewAdapter.setAvatarUrl(avatarView, avatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descText, description);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(commentIcon, drawable2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, commentCount);
            TextBinder.setShortDate(this.thumbsupCountView, thumbsup, 2);
            TextBinder.setFormattedDate(this.visitCountView, visits, 1);
            ViewAdapter.setUserName(tagsView, nick, ViewDataBinding.getColorFromResource(tagsView, R.color.white));
            TextBinder.setRelativeTime(likeCountText, createAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentCountText, commentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shareCountText, giftVal);
            TextBinder.setDateTime(giftCountText, thumbsup, 2);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(locationText, likeImgRes);
            TextBinder.setDateTime(locationText, thumbsup, 2);
        }
    }
}
