/*
 * Binding that the data binding runtime creates for the item_red_packet_detail layout: it finds
 * each view of UserCardBinding4 by its id and keeps the variables that its setters receive.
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

public class ItemRedPacketDetailBinding extends UserCardBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Left empty; the three TextViews reach slots 1 to 3 through their binding tags instead of
        // kept ids.
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Bits: 0x1 is description, 0x2 name, 0x4 userInfo and 0x8 a full invalidation; -1 marks all
     * of them pending at creation.
     */
    private long mDirtyFlags = -1L;

    public ItemRedPacketDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemRedPacketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; the text views are kept in the private fields above
        // instead.
        super(bindingComponent, root, 0
        );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView3 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only name and userInfo are routed here; description is reachable only through
        // setDescription.
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDescription(@Nullable String description) {
        // Raises bit 0x1, which only the 0x9 mask in executeBindings tests, so this change touches
        // the third TextView alone.
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        // Sets bit 0x2; since 0x2 & 0xa is nonzero while 0x2 & 0xc and 0x2 & 0x9 are zero, a lone
        // name change updates only the second TextView.
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        // Bit 0x4 feeds the 0xc mask, so a new userInfo refreshes the nickname text alone.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is userInfo (0x4) plus full invalidation (0x8); a null userInfo puts null text into
        // the first view instead of throwing.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mUserInfo == null ? null : mUserInfo.getNick());
        }
        // 0xa combines name (0x2) with the invalidation bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mName);
        }
        // 0x9 combines description (0x1) with the invalidation bit; after invalidateAll the flags
        // are 0x8, so all three views are rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mDescription);
        }
    }
}
