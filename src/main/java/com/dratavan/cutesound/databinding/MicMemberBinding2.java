/*
 * Fills one mic seat cell with the member's avatar URL in a circular image and the member's seat
 * number as text. setMemberInfo stores the member in mMemberInfo, raises bit 0x1 and requests a
 * rebind. invalidateAll raises bit 0x2. executeBindings clears the flags under lock and recomputes
 * both values whenever either bit is set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class MicMemberBinding2 extends MicMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because neither child view is looked up by id. Both are located only through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1;
    private com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo mMemberInfo;


    public MicMemberBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root layout at 0, the avatar image at 1 and the name text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MicMemberBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the cell shows its defaults even before any member is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the memberInfo variable. Every other id returns false.
        if (BR.micUser == variableId) {
            setMemberInfo((com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberInfo(com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo memberInfo) {
        // The field is stored before the flag is raised so the pending pass sees it. Calls that
        // arrive before that pass runs collapse into one bind.
        this.mMemberInfo = memberInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.micUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo beanMemberInfo = mMemberInfo;
        int beanMemberInfoMicPositionInt1 = 0;
        int beanMemberInfoMicPositionInt1Int1 = 0;
        java.lang.String beanMemberInfoAvatarJavaLangString = null;
        java.lang.String beanMemberInfoMicPositionInt1Int1String = null;

        // The seat shown is micPosition + 1, so position 0 is shown as "1" and position 7 as "8".
        // A null member leaves the position at 0, which shows "1" with a null avatar URL.
        if ((dirtyFlags & 0x3L) != 0) {


            if (beanMemberInfo != null) {
                // read memberInfo.avatar
                beanMemberInfoAvatarJavaLangString = beanMemberInfo.getAvatar();
                // read memberInfo.micPosition
                beanMemberInfoMicPositionInt1 = beanMemberInfo.getMicPosition();
            }


            // read memberInfo.micPosition + 1
            beanMemberInfoMicPositionInt1Int1 = beanMemberInfoMicPositionInt1 + 1;
            // read String.valueOf(memberInfo.micPosition + 1)
            beanMemberInfoMicPositionInt1Int1String = String.valueOf(beanMemberInfoMicPositionInt1Int1);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar string is handed to ViewAdapter.setAvatarUrl as is, including null.
                ViewAdapter.setAvatarUrl(this.avatarImage, beanMemberInfoAvatarJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, beanMemberInfoMicPositionInt1Int1String);
        }
    }
}
