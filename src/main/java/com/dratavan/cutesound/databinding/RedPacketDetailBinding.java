/*
 * Binds a UserInfo and a click listener to a red packet detail screen that also hosts an included
 * head layout binding. setUserInfo sets bit 0x2, setClickListener sets 0x4 and invalidateAll sets
 * 0x8, and each requests a rebind; invalidateAll and hasPendingBindings also reach into the nested
 * titleBar binding. executeBindings reads the avatar, nick, gender and level URLs under mask 0xa
 * and wires the listener under mask 0xc. It ends by running the nested binding's pending work.
 * Local field 0 observes the included head layout, so changes there arrive through onFieldChange.
 */
package com.dratavan.cutesound.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class RedPacketDetailBinding extends UserProfileBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 21 slots cover the root, the tagged views 1 to 9, the included binding at 10 and the
        // views with an id but no binding tag at 11 to 20.
        sIncludes = new IncludedLayouts(21);
        // The view in slot 1 hosts one include of layout_head_red, and that include's binding is
        // stored in slot 10.
        sIncludes.setIncludes(1
                , new String[]{"layout_head_red"}
                , new int[]{10}
                , new int[]{R.layout.layout_head_red});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.check_red_packet, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.wanzhan_tip, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.open_red_packet, 16);
        sViewsWithIds.put(R.id.ll_tag, 17);
        sViewsWithIds.put(R.id.text, 18);
        sViewsWithIds.put(R.id.tv_no_packet, 19);
        sViewsWithIds.put(R.id.svga_imageview, 20);
        sViewsWithIds.put(R.id.img_close, 21);
        sViewsWithIds.put(R.id.img_close_list, 22);
        sViewsWithIds.put(R.id.tv_record, 23);
        sViewsWithIds.put(R.id.img_open, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final ImageView wealthImage;
    @NonNull
    private final ImageView charmImage;
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    // pending change bits; -1 marks everything dirty until the first rebind
    private long dirtyFlags = -1L;

    public RedPacketDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RedPacketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the single observable slot that onFieldChange handles as the
        // head layout.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[11]
                , (LayoutHeadRedBinding) bindings[10]
                , (ImageView) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[8]
                , (CircleImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[16]
                , (RecyclerView) bindings[15]
                , (SVGAImageView) bindings[20]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
        );
        this.avatarFrame.setTag(null);
        this.levelImage.setTag(null);
        this.vipImage.setTag(null);
        this.avatarImage.setTag(null);
        this.followLayout.setTag(null);
        // The root and the wealth and charm images are kept here because the superclass
        // constructor does not receive slots 0, 6 and 7.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.wealthImage = (ImageView) bindings[6];
        this.wealthImage.setTag(null);
        this.charmImage = (ImageView) bindings[7];
        this.charmImage.setTag(null);
        this.followCountText.setTag(null);
        this.signText.setTag(null);
        this.clickViews = new View[]{(View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as dirty while the nested titleBar binding still has work, even when
        // this binding's own bits are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the nested binding as well means the next pass refreshes the included
        // layout along with this one.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed local field; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((LayoutHeadRedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(LayoutHeadRedBinding HeadLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int userInfoGender = 0;
        UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoWealthUrl = null;
        Drawable userInfoGenderMeMaledrawableIcMaleDrawableIcFemale = null;
        android.view.View.OnClickListener clickListener = null;
        java.lang.String userInfoCharmUrl = null;
        boolean userInfoGenderMeMale = false;
        UserInfo userInfo = null;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        userInfo = this.mUserInfo;
        clickListener = this.mClickListener;
        // 0xa means a new user (0x2) or a full invalidation (0x8). With no user, every value keeps
        // its default: gender 0, null URLs and a null nick.
        if ((dirtyFlags & 0xaL) != 0) {


            if (userInfo != null) {
                // read userInfo.gender
                userInfoGender = userInfo.getGender();
                // read userInfo.userLevelVo
                userInfoUserLevelVo = userInfo.getUserLevelVo();
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.nick
                userInfoNick = userInfo.getNick();
            }


            // read userInfo.gender == 1
            userInfoGenderMeMale = (userInfoGender) == (1);
            if((dirtyFlags & 0xaL) != 0) {
                if(userInfoGenderMeMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // A user without a level object leaves both level URLs null, and those nulls are still
            // passed to the image loaders below.
            if (userInfoUserLevelVo != null) {
                // read userInfo.userLevelVo.wealthUrl
                userInfoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                // read userInfo.userLevelVo.charmUrl
                userInfoCharmUrl = userInfoUserLevelVo.getCharmUrl();
            }


            // read userInfo.gender == 1 ? @drawable/ic_male : @drawable/ic_female
            userInfoGenderMeMaledrawableIcMaleDrawableIcFemale = userInfoGenderMeMale ? ViewDataBinding.getDrawableFromResource(this.followCountText, R.drawable.ic_male) : ViewDataBinding.getDrawableFromResource(this.followCountText, R.drawable.ic_female);
        }
        // 0xc means a new listener (0x4) or a full invalidation; the same listener, possibly null,
        // goes to all four views.
        if ((dirtyFlags & 0xcL) != 0) {

            this.avatarFrame.setOnClickListener(clickListener);
            for (View view : clickViews) {
                view.setOnClickListener(clickListener);
            }
            this.levelImage.setOnClickListener(clickListener);
            this.vipImage.setOnClickListener(clickListener);
            this.signText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar goes through setAvatarUrl, while the wealth and charm URLs go through
            // setNomalUrl.
            ViewAdapter.setAvatarUrl(this.avatarImage, userInfoAvatar);
            ViewAdapter.setNomalUrl(this.wealthImage, userInfoWealthUrl);
            ViewAdapter.setNomalUrl(this.charmImage, userInfoCharmUrl);
            // Example: gender 1 gives ic_male, while gender 2 or a missing user (gender 0) gives
            // ic_female. The drawable is handed to TextViewBindingAdapter.setDrawableRight on followCountText
            // before the nick is set as its text.
            TextViewBindingAdapter.setDrawableRight(this.followCountText, userInfoGenderMeMaledrawableIcMaleDrawableIcFemale);
            TextViewBindingAdapter.setText(this.followCountText, userInfoNick);
        }
        // Runs after this layout's own views, so the nested head layout binding is flushed in the
        // same pass.
        executeBindingsOn(titleBar);
    }

}
