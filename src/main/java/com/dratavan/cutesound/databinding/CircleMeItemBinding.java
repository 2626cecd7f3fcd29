/*
 * Binds a circle post row. A MeCircleBean supplies the post text, time, order tag, order state,
 * visits and thumbs-up count. Its nested UserInfo supplies the avatar, headwear, nick, gender,
 * online and in-room state, and the level badge URLs. A separate click-listener variable is bound
 * to btnMessage. Each setter sets its own bit in mDirtyFlags (0x1 bean, 0x2 listener, 0x4 invalidate)
 * and requests a rebind, and executeBindings then rebinds only the groups whose bits are set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;
import com.donkingliang.labels.LabelsView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.TTextView;
import com.dratavan.xchat_android_core.BR;

public class CircleMeItemBinding extends MeCircleItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 22 are id-only views; the tagged views that receive data sit in slots 1 to
        // 10, and the root is in slot 0.
        sViewsWithIds.put(R.id.ll_user_info, 11);
        sViewsWithIds.put(R.id.ll_order, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.cv_item_video, 15);
        sViewsWithIds.put(R.id.video_cover, 16);
        sViewsWithIds.put(R.id.iv_play_video, 17);
        sViewsWithIds.put(R.id.contribute_list, 18);
        sViewsWithIds.put(R.id.iv_avatar1, 19);
        sViewsWithIds.put(R.id.iv_avatar2, 20);
        sViewsWithIds.put(R.id.iv_avatar3, 21);
        sViewsWithIds.put(R.id.labels_view, 22);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout3;
    /**
     * Shows the post's creation time through TextBinder.setRelativeTime.
     */
    @NonNull
    private final TextView textViewTime;
    /**
     * Shows the nick through ViewAdapter.setUserName.
     */
    @NonNull
    private final com.dratavan.cutesound.ui.widget.TagsView tagsViewName;
    /**
     * Receives the gender, then the charm and wealth badge URLs, from three adapters in turn.
     */
    @NonNull
    private final com.dratavan.cutesound.ui.widget.TagsView tagsViewLevel;
    @NonNull
    private final TextView textViewOrderTag;
    @NonNull
    private final TextView textViewReceOrder;
    /**
     * Receives the visits value through TextBinder.setFormattedDate.
     */
    @NonNull
    private final TextView textViewVisits;

    public CircleMeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CircleMeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; slot 18 (contribute_list),
        // for example, is the second argument.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (TTextView) bindings[7]
                , (LinearLayout) bindings[12]
                , (CircleImageView) bindings[19]
                , (CircleImageView) bindings[20]
                , (TextView) bindings[4]
                , (ImageView) bindings[21]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[11]
                , (CardView) bindings[15]
                , (CanClickRecyclerView) bindings[14]
                , (TextView) bindings[8]
                , (LabelsView) bindings[22]
                , (TextView) bindings[13]
                , (ImageView) bindings[16]
        );
        // Tags are cleared on every view that receives data, both the parent's fields and those
        // held here, before the binding is attached to root.
        this.avatarView.setTag(null);
        this.topicView.setTag(null);
        // Slots 0, 2, 3, 5, 6, 9 and 10 are not parameters of the parent constructor, so this
        // class casts and keeps them itself.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.textViewTime = (TextView) bindings[10];
        this.textViewTime.setTag(null);
        this.tagsViewName = (com.dratavan.cutesound.ui.widget.TagsView) bindings[2];
        this.tagsViewName.setTag(null);
        this.tagsViewLevel = (com.dratavan.cutesound.ui.widget.TagsView) bindings[3];
        this.tagsViewLevel.setTag(null);
        this.textViewOrderTag = (TextView) bindings[5];
        this.textViewOrderTag.setTag(null);
        this.textViewReceOrder = (TextView) bindings[6];
        this.textViewReceOrder.setTag(null);
        this.textViewVisits = (TextView) bindings[9];
        this.textViewVisits.setTag(null);
        this.tvLikeCount.setTag(null);
        this.btnMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit 0x4 is set; it lies in both masks, 0x5 and 0x6, so the next
            // pass rebinds both the bean views and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two variable ids are accepted, one for each setter; any other id returns false.
        if (BR.dynamicInfo == variableId) {
            setCircleBean((MeCircleBean) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCircleBean(@Nullable MeCircleBean CircleBean) {
        this.meCircleBean = CircleBean;
        synchronized (this) {
            // Bit 0x1 drives the bean group, which executeBindings tests with mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 drives only the listener, tested with mask 0x6, so a new listener does not
            // cause the bean to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs mid-pass schedules another
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean circleBeanMeGenderGender2 = false;
        boolean circleBeanMeOnline1 = false;
        boolean circleBeanMeUserInRoomUid0 = false;
        java.lang.String circleMeMeNick = null;
        UserInRoomInfo circleMeMeUserInRoom = null;
        int circleMeMeGender = 0;
        int circleMeMeGender2 = 0;
        int circleMeMeOnline = 0;
        UserLevelVo circleMeMeUserLevelVo = null;
        java.lang.String circleMeMeAvatar = null;
        java.lang.String circleMeMeCharmUrl = null;
        java.lang.String circleMeMeWealthUrl = null;
        long circleMeMeUserInRoomUid = 0;
        long circleBeanGetCreateAtLong0 = 0;
        java.lang.String circleBeanReceOrder = null;
        HeadWearInfo circleMeMeHeadWear = null;
        long circleBeanThumbsupLong0 = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        MeCircleBean circleBean = this.meCircleBean;
        java.lang.String circleBeanGetOrderTag = null;
        java.lang.String circleBeanText = null;
        java.lang.String circleBeanTextRefreshEditTextUI = null;
        long circleBeanVisitsLong0 = 0;
        UserInfo circleBeanMe = null;

        // Worked case: after only setClickListener, the flags are 0x2; 0x2 & 0x5 is 0, so this
        // block and the bean view writes are skipped, while 0x2 & 0x6 is nonzero, so the listener
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null circleBean leaves every read at its default: strings null, numbers 0 and
                // circleBeanMe null.
                if (circleBean != null) {
                    // read circleBean.receOrder
                    circleBeanReceOrder = circleBean.getReceOrder();
                    // read circleBean.orderTag
                    circleBeanGetOrderTag = circleBean.getOrderTag();
                    // read circleBean.createAt
                    circleBeanGetCreateAtLong0 = circleBean.getCreateAt();
                    // read circleBean.thumbsup
                    circleBeanThumbsupLong0 = circleBean.getThumbsup();
                    // read circleBean.text
                    circleBeanText = circleBean.getText();
                    // read circleBean.me
                    circleBeanMe = circleBean.getMe();
                    // read circleBean.visits
                    circleBeanVisitsLong0 = circleBean.getVisits();
                }
            // read circleBean.text.refreshEditTextUI
            circleBeanTextRefreshEditTextUI = StringUtils.refreshEditTextUI(circleBeanText);
                // Nested reads are guarded one level at a time; a null me, userInRoom or
                // userLevelVo keeps every value below it at its default.
                if (circleBeanMe != null) {
                    // read circleBean.me.userInRoom
                    circleMeMeUserInRoom = circleBeanMe.getUserInRoom();
                    // read circleBean.me.gender
                    circleMeMeGender = circleBeanMe.getGender();
                    // read circleBean.me.gender
                    circleMeMeGender2 = circleBeanMe.getGender();
                    // read circleBean.me.userLevelVo
                    circleMeMeUserLevelVo = circleBeanMe.getUserLevelVo();
                    // read circleBean.me.userHeadwear
                    circleMeMeHeadWear = circleBeanMe.getUserHeadwear();
                    // read circleBean.me.nick
                    circleMeMeNick = circleBeanMe.getNick();
                    // read circleBean.me.online
                    circleMeMeOnline = circleBeanMe.getOnline();
                    // read circleBean.me.avatar
                    circleMeMeAvatar = circleBeanMe.getAvatar();
                }
                // The flags below are computed from the defaults as well: with no user, gender 0
                // is not 2 and online 0 is not 1, so both are false; gender 2 and online 1 make
                // both true.
                if (circleMeMeUserInRoom != null) {
                    // read circleBean.me.userInRoom.uid
                    circleMeMeUserInRoomUid = circleMeMeUserInRoom.getUid();
                }
            // read circleBean.me.gender == 2
            circleBeanMeGenderGender2 = (circleMeMeGender) == (2);
            // read circleBean.me.online == 1
            circleBeanMeOnline1 = (circleMeMeOnline) == (1);
                // Badge URLs come only from userLevelVo; without it, setCharm and setWealth
                // receive null.
                if (circleMeMeUserLevelVo != null) {
                    // read circleBean.me.userLevelVo.charmUrl
                    circleMeMeCharmUrl = circleMeMeUserLevelVo.getCharmUrl();
                    // read circleBean.me.userLevelVo.wealthUrl
                    circleMeMeWealthUrl = circleMeMeUserLevelVo.getWealthUrl();
                }
            // read circleBean.me.userInRoom.uid > 0
            circleBeanMeUserInRoomUid0 = circleMeMeUserInRoomUid > 0L;
        }
        // All bean-driven views are rewritten together even if only one value changed; the in-room
        // flag is true only for a uid above 0, so a uid of 5 gives true and 0 gives false.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the in-room, gender-is-2 and online-is-1 flags derived above to
            // setOnRoomOrLine together.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setOnRoomOrLine(this.avatarView, circleBeanMeUserInRoomUid0, circleBeanMeGenderGender2, circleBeanMeOnline1);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, circleMeMeHeadWear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, circleMeMeAvatar, 0);
            // The displayed text is the result of StringUtils.refreshEditTextUI, which is called
            // even when the bean or its text is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topicView, circleBeanTextRefreshEditTextUI);
            TextBinder.setRelativeTime(this.textViewTime, circleBeanGetCreateAtLong0);
            // The nick is passed with a color read from resources through the view's context.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setUserName(this.tagsViewName, circleMeMeNick, ViewDataBinding.getColorFromResource(this.tagsViewName, R.color.color_262626));
            com.dratavan.cutesound.bindadapter.ViewAdapter.setGender(this.tagsViewLevel, circleMeMeGender2);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setCharm(this.tagsViewLevel, circleMeMeCharmUrl);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setWealth(this.tagsViewLevel, circleMeMeWealthUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderTag, circleBeanGetOrderTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReceOrder, circleBeanReceOrder);
            // Visits go through setFormattedDate and the thumbs-up count through setShortDate,
            // each with its own mode argument.
            TextBinder.setFormattedDate(this.textViewVisits, circleBeanVisitsLong0, 1);
            TextBinder.setShortDate(this.tvLikeCount, circleBeanThumbsupLong0, 2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is applied too, which removes any earlier listener from btnMessage.
            this.btnMessage.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a change inside MeCircleBean or its user shows only after setCircleBean is
        // called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circleBean
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
