/*
 * Binding that the data binding runtime creates for the item_pk_team_live_item layout: it finds
 * each view of AvatarItemBinding2 by its id and keeps the variables that its setters receive.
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
 * The views come from AvatarItemBinding2; this class adds the userInfo variable.
 */
public class ItemPkTeamLiveItemBinding extends AvatarItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3, and with root slot 0 that gives the size of 4 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    /**
     * Bit 0x1 marks a new userInfo and bit 0x2 a full invalidate; the initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * The last value passed to setUserInfo; null until then.
     */
    private com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo mUserInfo;

    public ItemPkTeamLiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPkTeamLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the AvatarItemBinding2 constructor order: image, avatar, then text,
        // matching slots 1 to 3.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can return it from that view later.
        setRootTag(root);
        // Queues the first pass; it narrows the flags from -1 to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.userInfo is accepted; other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (BR.userInfo == variableId) {
            setUserInfo((com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo userInfo) {
        // The field is written before the dirty bit, so the pass that sees the bit reads this
        // value.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        // Schedules a pass; several calls made before it runs lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags to zero under the lock, so hasPendingBindings reports false until
            // the next setter or invalidate.
            mDirtyFlags = 0;
        }
    }
}
