/*
 * Binds a 29-slot layout to two variables, a UserDetail and a click listener. Each setter stores
 * its value, sets its own dirty bit (0x1 for the user detail, 0x2 for the listener) and queues a
 * rebind, while invalidateAll sets 0x4. executeBindings copies and clears the bits. When 0x1 or
 * 0x4 is set, it reads headwear and avatar from the user detail, and when 0x2 or 0x4 is set it
 * puts one listener on the background, the avatar and twelve containers. Last, it pushes headwear
 * and avatar into the AvatarView through ViewAdapter.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.BR;

public class UserInfoBinding4 extends UserProfileBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Unbound views take slots 15 to 28. Slots 1 to 14 are the bound background, avatar and
        // containers, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.root_view, 15);
        sViewsWithIds.put(R.id.iv_sex, 16);
        sViewsWithIds.put(R.id.img1, 17);
        sViewsWithIds.put(R.id.img2, 18);
        sViewsWithIds.put(R.id.img3, 19);
        sViewsWithIds.put(R.id.img4, 20);
        sViewsWithIds.put(R.id.img5, 21);
        sViewsWithIds.put(R.id.img6, 22);
        sViewsWithIds.put(R.id.img7, 23);
        sViewsWithIds.put(R.id.img_invite_friends, 24);
        sViewsWithIds.put(R.id.img8, 25);
        sViewsWithIds.put(R.id.img9, 26);
        sViewsWithIds.put(R.id.img10, 27);
        sViewsWithIds.put(R.id.img11, 28);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 is the user detail, 0x2 the click listener and 0x4 a full invalidate; -1 marks all
     * of them for the first pass.
     */
    private long mDirtyFlags = -1L;
    private UserDetail mUserDetail;
    private View.OnClickListener mClickListener;

    public UserInfoBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock, and the flag snapshot decides which of them are
        // used.
        UserDetail userDetail = mUserDetail;
        // These stay null when the user detail is null, and are then passed as null to the
        // adapters below.
        String userDetailAvatar = null;
        HeadWearInfo userDetailUserHeadwear = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 combines the user-detail bit with the invalidate bit. For example, after
        // setUserDetail the flags are 0x1, and 0x1 & 0x5 = 1, so the getters run. After only
        // setClickListener they are 0x2, and 0x2 & 0x5 = 0, so the avatar is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userDetail != null) {
                    // read userDetail.userHeadwear
                    userDetailUserHeadwear = userDetail.getUserHeadwear();
                    // read userDetail.avatar
                    userDetailAvatar = userDetail.getAvatar();
                }
        }
        // 0x6 is the listener bit plus the invalidate bit, so changing only the user detail (0x1)
        // skips rewiring the fourteen views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.viewBackground.setOnClickListener(clickListener);
            this.avatarView.setOnClickListener(clickListener);
            this.clOne.setOnClickListener(clickListener);
            this.clTwo.setOnClickListener(clickListener);
            this.clThree.setOnClickListener(clickListener);
            this.clFour.setOnClickListener(clickListener);
            this.clFive.setOnClickListener(clickListener);
            this.clSix.setOnClickListener(clickListener);
            this.clSeven.setOnClickListener(clickListener);
            this.clEight.setOnClickListener(clickListener);
            this.clNine.setOnClickListener(clickListener);
            this.clTen.setOnClickListener(clickListener);
            this.clEleven.setOnClickListener(clickListener);
            this.clTwelve.setOnClickListener(clickListener);
        }
        // Uses the same 0x5 test as the read above, so the values handed over are the ones just
        // read. Headwear is applied before the avatar URL, and the remaining adapter arguments are
        // fixed at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.setHeadWearAndLive(this.avatarView, userDetailUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, userDetailAvatar, 0);
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids: 105 is the user detail, 20 the click listener
        if (BR.userDetail == variableId) {
            // The cast is unchecked, so a value of another type for id 105 throws
            // ClassCastException.
            setUserDetail((UserDetail) variable);
        }
        else if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetail(UserDetail UserDetail) {
        this.mUserDetail = UserDetail;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes avatar and headwear but not the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 105 before the rebind is queued.
        notifyPropertyChanged(BR.userDetail);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass reassign the listener to all fourteen clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone passes both the 0x5 and 0x6 tests, so one invalidate redoes every
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private UserInfoBinding4(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The argument order must follow the superclass constructor; for example, the avatar is
        // slot 2 and root_view, slot 15, goes last. Casting a slot to the wrong type throws during
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (AvatarView) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[15]
            );
        // Binding tags are cleared on the fourteen views that receive bound values.
        this.viewBackground.setTag(null);
        this.avatarView.setTag(null);
        this.clOne.setTag(null);
        this.clTwo.setTag(null);
        this.clThree.setTag(null);
        this.clFour.setTag(null);
        this.clFive.setTag(null);
        this.clSix.setTag(null);
        this.clSeven.setTag(null);
        this.clEight.setTag(null);
        this.clNine.setTag(null);
        this.clTen.setTag(null);
        this.clEleven.setTag(null);
        this.clTwelve.setTag(null);
        // Slot 0 is the root; it is kept here because the superclass fields cover only child
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass with flags 0x4, which runs every block; until setUserDetail is
        // called, the avatar receives null values.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
