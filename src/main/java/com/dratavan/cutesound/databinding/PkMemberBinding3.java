/*
 * Binds a PkChatRoomMember's avatar to a PK team member row. setMember stores the member and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings later loads the avatar URL into
 * avatarView. The position text and close icon are found by id and are not filled by this class.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.widget.DrawableTextView;
import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.BR;

public class PkMemberBinding3 extends PkMemberBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootView;

    private long mDirtyFlags = -1L;

    static {
        // Slots 2 and 3 are found by id, slot 1 is the tagged avatar, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dtv_pos, 2);
        sViewsWithIds.put(R.id.iv_join_team_close, 3);
    }

    public PkMemberBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PkMemberBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DrawableTextView) bindings[2], (AvatarView) bindings[1],
                (ImageView) bindings[3]);
        // avatarView is the only tagged child, so it is the only child whose tag is cleared.
        avatarView.setTag(null);
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the avatar adapter runs once even before a member is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 114:
                setMember((PkChatRoomMember) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The member is assigned before the flag is raised, so the triggered pass reads it. A null
     * member binds a null avatar URL.
     */
    public void setMember(PkChatRoomMember PkChatRoomMember) {
        this.mPkMember = PkChatRoomMember;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // Overwriting the flags with 2 still passes the bits 1-or-2 check in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the member need another setMember call.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so a concurrent setMember leaves its bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String avatar = null;

        PkChatRoomMember pkMember = this.mPkMember;
        // With no member, avatar stays null and that null is still passed to setAvatarUrl.
        if ((dirtyFlags & 3) != 0) {
            if (pkMember != null) {
                avatar = pkMember.getAvatar();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.setAvatarUrl(avatarView, avatar, 0);
        }
    }
}
