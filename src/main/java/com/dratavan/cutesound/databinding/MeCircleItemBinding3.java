/*
 * Binds a MeCircleBean onto a circle post item: the poster's avatar, name tags, post text, order
 * tag, counts, relative time, attention button and gift and thumbs-up displays. Setting the bean
 * records a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits,
 * reads every bean and nested user field with zero or null fallbacks, and derives strings, colours
 * and drawables. It then pushes them into the views held by MeCircleBinding and this class. The
 * only shared state is mDirtyFlags, guarded by synchronizing on this, and circleBean, which is
 * read once per pass, so a later set only shows on the next pass.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.donkingliang.labels.LabelsView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

import app.circle.text.TextBinder;
import com.dratavan.xchat_android_core.BR;

public class MeCircleItemBinding3 extends MeCircleBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's id'd views to slots 13 to 35 of the bindings array; slots 0 to 12 hold the
     * tagged views that get bound, so each index used in the constructor casts has to line up with
     * this table and with the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 13);
        sViewsWithIds.put(R.id.ll_user_info, 14);
        sViewsWithIds.put(R.id.fl_state, 15);
        sViewsWithIds.put(R.id.iv_state, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.tv_chat, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.ll_order, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.expand, 22);
        sViewsWithIds.put(R.id.expand_collapse, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
        sViewsWithIds.put(R.id.cv_item_video, 25);
        sViewsWithIds.put(R.id.video_cover, 26);
        sViewsWithIds.put(R.id.iv_play_video, 27);
        sViewsWithIds.put(R.id.contribute_list, 28);
        sViewsWithIds.put(R.id.iv_avatar1, 29);
        sViewsWithIds.put(R.id.iv_avatar2, 30);
        sViewsWithIds.put(R.id.iv_avatar3, 31);
        sViewsWithIds.put(R.id.labels_view, 32);
        sViewsWithIds.put(R.id.fl_comment, 33);
        sViewsWithIds.put(R.id.fl_thumb, 34);
        sViewsWithIds.put(R.id.fl_gift, 35);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    /**
     * Views bound here but not exposed by MeCircleBinding; each is filled only in executeBindings.
     */
    private final TextView orderTagView;
    private final TextView createAtView;
    private final TextView thumbsUpView;
    private final TextView visitsView;
    private final TextView receOrderView;
    private final TagsView tagsView;
    private final TextView commentCountView;

    public MeCircleItemBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 36 views, one per index from 0 to 35, which the private
        // constructor then hands out by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MeCircleItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views the superclass exposes in its declared parameter order; a cast to the
        // wrong type at an index here fails with ClassCastException when the item is inflated.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[1]
            , (RelativeLayout) bindings[28]
            , (CardView) bindings[25]
            , (ExpandableTextView) bindings[22]
            , (TextView) bindings[23]
            , (TTextView) bindings[6]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[35]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[34]
            , (CircleImageView) bindings[29]
            , (CircleImageView) bindings[30]
            , (CircleImageView) bindings[31]
            , (ImageView) bindings[19]
            , (ImageView) bindings[27]
            , (ImageView) bindings[16]
            , (LabelsView) bindings[32]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[14]
            , (CanClickRecyclerView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (ImageView) bindings[26]
            );
        // Clearing the binding tags the layout used to locate these views leaves the View tags
        // free for other code once the views are found.
        this.avatarView.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCountView = (TextView) bindings[10];
        this.commentCountView.setTag(null);
        this.tagsView = (TagsView) bindings[2];
        this.tagsView.setTag(null);
        this.orderTagView = (TextView) bindings[4];
        this.orderTagView.setTag(null);
        this.receOrderView = (TextView) bindings[5];
        this.receOrderView.setTag(null);
        this.thumbsUpView = (TextView) bindings[7];
        this.thumbsUpView.setTag(null);
        this.visitsView = (TextView) bindings[8];
        this.visitsView.setTag(null);
        this.createAtView = (TextView) bindings[9];
        this.createAtView.setTag(null);
        this.likeCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.commentCountText.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings pass fills every view, using the null-bean
        // fallbacks if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 is dropped; bit 0x2 alone already
                // passes the 0x3 mask in executeBindings and rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags, and
            // again after every setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; returning false for any other id tells the caller the
        // variable does not belong to this layout, and the id must match the one passed to
        // notifyPropertyChanged in the setter.
        if (BR.dynamicInfo == variableId) {
            setMeCircleBean((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeCircleBean(MeCircleBean circleBean) {
        // A null bean is accepted; executeBindings then fills counts with 0 and texts with null.
        this.circleBean = circleBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; it is ORed in so a pending invalidateAll bit
            // 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        // The rebind is only requested here, not run, so several sets before the next pass end in
        // one executeBindings call that reads the latest bean.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass sets fresh bits
            // and triggers another pass instead of being wiped by the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeCircleBean circleBean = this.circleBean;
        // Only bit 0x1 (bean set) or 0x2 (invalidateAll) leads to reading the bean and updating
        // views; with neither set, every value falls back to zero or null and no view is touched.
        long changedFlags = dirtyFlags & 0x3L;
        boolean isFemale;
        boolean isOnline;
        int attentionTextColor;
        boolean inRoom;
        String giftCount;
        Drawable thumbsUpDrawable;
        Drawable attentionBackground;
        String receOrder;
        String attentionText;
        long createAt;
        String commentCount;
        String content;
        String charmUrl;
        int gender;
        String avatar;
        long visits;
        HeadWearInfo userHeadwear;
        String nick;
        String orderTag;
        String wealthUrl;
        long thumbsup;

        if (changedFlags != 0) {
            long giftVal;
            long commentTotal;
            int isThumbsup;
            String text;
            UserInfo me;
            // A null bean leaves every count at 0 and every text at null, so the item still binds
            // without a NullPointerException.
            if (circleBean != null) {
                receOrder = circleBean.getReceOrder();
                orderTag = circleBean.getOrderTag();
                createAt = circleBean.getCreateAt();
                giftVal = circleBean.getGiftVal();
                thumbsup = circleBean.getThumbsup();
                commentTotal = circleBean.getCommentCount();
                isThumbsup = circleBean.getIsThumbsup();
                text = circleBean.getText();
                me = circleBean.getMe();
                visits = circleBean.getVisits();
            } else {
                createAt = 0L;
                giftVal = 0L;
                thumbsup = 0L;
                commentTotal = 0L;
                visits = 0L;
                receOrder = null;
                orderTag = null;
                isThumbsup = 0;
                text = null;
                me = null;
            }
            // Counts are converted even when the bean is null, so the comment count then reads
            // "0".
            giftCount = StringUtils.formatCirclePlazaGiftCount(giftVal);
            commentCount = String.valueOf(commentTotal);
            // Any isThumbsup other than 0 counts as thumbed up: 0 picks ic_circle_like_2 below,
            // while 1 or any other value picks ic_circle_liked_2.
            boolean notThumbsUp = isThumbsup == 0;
            content = StringUtils.refreshEditTextUI(text);
            if (changedFlags != 0) {
                dirtyFlags |= notThumbsUp ? 0x20L : 0x10L;
            }

            UserInRoomInfo userInRoom;
            UserLevelVo userLevelVo;
            int meGender;
            int isLike;
            int online;
            // User fields come from circleBean.getMe(); when that is null, gender, isLike and
            // online all read 0, so isFemale, liked and isOnline all come out false.
            if (me != null) {
                userInRoom = me.getUserInRoom();
                meGender = me.getGender();
                userLevelVo = me.getUserLevelVo();
                gender = me.getGender();
                isLike = me.getIsLike();
                userHeadwear = me.getUserHeadwear();
                nick = me.getNick();
                online = me.getOnline();
                avatar = me.getAvatar();
            } else {
                online = 0;
                isLike = 0;
                meGender = 0;
                userInRoom = null;
                userLevelVo = null;
                gender = 0;
                avatar = null;
                userHeadwear = null;
                nick = null;
            }
            thumbsUpDrawable = ViewDataBinding.getDrawableFromResource(commentCountText,
                    notThumbsUp ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked_2);
            // Exact matches only: gender 2 gives isFemale, isLike 1 gives liked and online 1 gives
            // isOnline; values such as 0 or 3 give false.
            isFemale = meGender == 2;
            boolean liked = isLike == 1;
            isOnline = online == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (liked) {
                    dirtyFlags |= 0x8L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x40L | 0x100L;
                }
            }

            // A missing room info gives uid 0, and inRoom below is true only for a uid above 0, so
            // uid 0 or any negative uid reads as not in a room.
            long roomUid = userInRoom != null ? userInRoom.getUid() : 0L;
            if (userLevelVo != null) {
                charmUrl = userLevelVo.getCharmUrl();
                wealthUrl = userLevelVo.getWealthUrl();
            } else {
                wealthUrl = null;
                charmUrl = null;
            }
            // liked drives three attention values together: label_had_attention with white text on
            // shape_gray_round, otherwise label_attention with appColor text on
            // shape_stroke_pink_20dp.
            attentionText = liked ? likeCountText.getResources().getString(R.string.label_had_attention)
                    : likeCountText.getResources().getString(R.string.label_attention);
            attentionTextColor = liked ? ViewDataBinding.getColorFromResource(likeCountText, R.color.white)
                    : ViewDataBinding.getColorFromResource(likeCountText, R.color.appColor);
            attentionBackground = ViewDataBinding.getDrawableFromResource(likeCountText,
                    liked ? R.drawable.shape_gray_round : R.drawable.shape_stroke_pink_20dp);
            inRoom = roomUid > 0L;
        } else {
            // Fallbacks for a pass with neither bit 0x1 nor 0x2 set; they never reach a view,
            // because the block below checks the same mask.
            createAt = 0L;
            thumbsup = 0L;
            visits = 0L;
            avatar = null;
            isOnline = false;
            content = null;
            isFemale = false;
            commentCount = null;
            charmUrl = null;
            wealthUrl = null;
            attentionTextColor = 0;
            nick = null;
            inRoom = false;
            receOrder = null;
            userHeadwear = null;
            orderTag = null;
            attentionBackground = null;
            attentionText = null;
            giftCount = null;
            thumbsUpDrawable = null;
            gender = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar state is applied in three calls: the room, female and online flags first,
            // then the headwear with fixed zero arguments, then the image URL.
            ViewAdapter.setOnRoomOrLine(this.avatarView, inRoom, isFemale, isOnline);
            ViewAdapter.setHeadWearAndLive(this.avatarView, userHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, avatar, 0);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.commentCountView, commentCount);
            ViewAdapter.setCharm(this.tagsView, charmUrl);
            ViewAdapter.setGender(this.tagsView, gender);
            ViewAdapter.setWealth(this.tagsView, wealthUrl);
            // The name colour is resolved from color_262626 on every pass rather than taken from
            // the bean.
            ViewAdapter.setUserName(this.tagsView, nick, ViewDataBinding.getColorFromResource(this.tagsView, R.color.color_262626));
            TextViewBindingAdapter.setText(this.orderTagView, orderTag);
            TextViewBindingAdapter.setText(this.receOrderView, receOrder);
            // thumbsup is written twice, on thumbsUpView through setShortDate and on loveCountText
            // through setLikeCount, both with argument 2, while visits goes to visitsView through
            // setFormattedDate with argument 1.
            TextBinder.setShortDate(this.thumbsUpView, thumbsup, 2);
            TextBinder.setFormattedDate(this.visitsView, visits, 1);
            TextBinder.setRelativeTime(this.createAtView, createAt);
            // Background, text and colour of likeCountText are all set in the same pass from the
            // same liked value.
            ViewBindingAdapter.setBackground(this.likeCountText, attentionBackground);
            TextViewBindingAdapter.setText(this.likeCountText, attentionText);
            this.likeCountText.setTextColor(attentionTextColor);
            TextViewBindingAdapter.setText(this.shareCountText, giftCount);
            TextViewBindingAdapter.setDrawableLeft(this.commentCountText, thumbsUpDrawable);
            TextBinder.setDateTime(this.commentCountText, thumbsup, 2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing inside the bean triggers a rebind; a
        // changed bean has to be passed to setMeCircleBean again.
        return false;
    }
}
