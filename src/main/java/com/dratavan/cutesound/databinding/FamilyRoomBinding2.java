/*
 * Binding that the data binding runtime creates for the item_family_room layout: it finds each
 * view of FamilyRoomBinding by its id and shows the room's avatar, title and online count.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * A room bean arrives through setFamilyRoomsBean or setVariable, sets a dirty bit and schedules a
 * rebind. executeBindings later reads the bean once and writes its avatar, title and online count
 * into three of the eight mapped views.
 */
public class FamilyRoomBinding2 extends FamilyRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a layout id to its slot in the array mapBindings returns. Slot 0 is the
        // root, so the 8 ids plus the root make the 9 slots requested below. The private
        // constructor casts each slot to the view type at that position, so ids and casts must
        // stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.cover_image, 2);
        sViewsWithIds.put(R.id.lock_image, 3);
        sViewsWithIds.put(R.id.level_image, 4);
        sViewsWithIds.put(R.id.avatar_image, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.count_text, 8);
    }

    /**
     * Bit 0x1 means a new bean was set; bit 0x2 means a full rebind was requested. The -1 start
     * sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private com.dratavan.cutesound.family.bean.FamilyRoomsBean mFamilyRoomsBean;

    public FamilyRoomBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * 0 observed fields are registered, so a change inside the bean never triggers a rebind. Only
     * a call that sets a new bean does.
     */
    private FamilyRoomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared before setRootTag records this binding on the root view.
        // invalidateAll then queues the first bind, which shows the null-bean state until a bean
        // is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is replaced. Mask 0x3 in
            // executeBindings still covers the result.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by setFamilyRoomsBean before the
            // scheduled rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable. The cast fails for an object of another type.
        if (BR.familyRoomsBean == variableId) {
            setFamilyRoomsBean((com.dratavan.cutesound.family.bean.FamilyRoomsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyRoomsBean(@Nullable com.dratavan.cutesound.family.bean.FamilyRoomsBean familyRoomsBean) {
        // The field is written outside the lock; only the flag word is guarded.
        // notifyPropertyChanged below tells this binding's listeners that the variable changed.
        this.mFamilyRoomsBean = familyRoomsBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyRoomsBean);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame end in one bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed in one locked step. A setter running during this bind
        // therefore sets its bit again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.cutesound.family.bean.FamilyRoomsBean familyRoomsBean = mFamilyRoomsBean;
        java.lang.String familyRoomsBeanAvatar = null;
        java.lang.String familyRoomsBeanTitle = null;
        long familyRoomsBeanOnlineNum = 0;
        java.lang.String stringValueOfFamilyRoomsBeanOnlineNum = null;

        // Mask 0x3 covers both the new-bean bit and the full-rebind bit. With a null bean the
        // avatar and title stay null and the count stays 0, so the count view shows "0". With an
        // onlineNum of 125 it shows "125".
        if ((dirtyFlags & 0x3L) != 0) {
            if (familyRoomsBean != null) {
                // read familyRoomsBean.avatar
                familyRoomsBeanAvatar = familyRoomsBean.getAvatar();
                // read familyRoomsBean.title
                familyRoomsBeanTitle = familyRoomsBean.getTitle();
                // read familyRoomsBean.onlineNum
                familyRoomsBeanOnlineNum = familyRoomsBean.getOnlineNum();
            }
            // read String.valueOf(familyRoomsBean.onlineNum)
            stringValueOfFamilyRoomsBeanOnlineNum = java.lang.String.valueOf(familyRoomsBeanOnlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string, which may be null, goes to the rounded avatarImage through
            // ViewAdapter.setNomalUrl. The title goes to nameText and the count text to countText.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.avatarImage, familyRoomsBeanAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, familyRoomsBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfFamilyRoomsBeanOnlineNum);
        }
    }
}
