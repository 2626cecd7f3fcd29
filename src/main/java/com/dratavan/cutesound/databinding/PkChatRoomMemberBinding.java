/*
 * Binds a PK chat room member to its row, loading the avatar URL into avatarView and showing the
 * chat room nickname in scoreText. setMember stores the member in mPkMember and raises bit 0x1.
 * invalidateAll raises bit 0x2, and executeBindings rereads both values when either bit is set.
 * The nickname sits two objects deep, so each level is null-checked before it is read.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class PkChatRoomMemberBinding extends PkMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views without binding expressions are found by id and placed in slots 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dtv_refuse, 3);
        sViewsWithIds.put(R.id.iv_tips_01, 4);
        sViewsWithIds.put(R.id.dtv_invite, 5);
    }

    private long mDirtyFlags = -1;


    public PkChatRoomMemberBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, the three bound views at 1, 2 and 0, and the id-mapped views at
        // 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PkChatRoomMemberBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // bindings[0] is the root itself, passed to the parent as infoLayout. That is why this
        // class keeps no separate root field.
        super(bindingComponent, root, 0
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (com.common.widget.DrawableTextView) bindings[5]
                , (com.common.widget.DrawableTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        // infoLayout is the root, so this also clears the root's binding tag.
        this.infoLayout.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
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
        // 114 is the id of the member variable. Other ids return false.
        if (BR.vm == variableId) {
            setMember((com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember member) {
        // The setter is named setMember, but the value is stored in the inherited mPkMember field
        // that executeBindings reads.
        this.mPkMember = member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember pkMemberPkChatRoomMember = mPkMember;
        java.lang.String pkMemberChatRoomMemberNickJavaLangString = null;
        java.lang.String pkMemberAvatarJavaLangString = null;
        com.netease.nimlib.sdk.chatroom.model.ChatRoomMember pkMemberChatRoomMember = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves both the avatar and chatRoomMember null.
                if (pkMemberPkChatRoomMember != null) {
                    // read pkMember.avatar
                    pkMemberAvatarJavaLangString = pkMemberPkChatRoomMember.getAvatar();
                    // read pkMember.chatRoomMember
                    pkMemberChatRoomMember = pkMemberPkChatRoomMember.getChatRoomMember();
                }
                // The nickname is read only when the nested ChatRoomMember exists. Otherwise
                // scoreText receives null.
                if (pkMemberChatRoomMember != null) {
                    // read pkMember.chatRoomMember.nick
                    pkMemberChatRoomMemberNickJavaLangString = pkMemberChatRoomMember.getNick();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // This uses the three-argument setAvatarUrl overload with a fixed 0 as the last
                // argument.
                ViewAdapter.setAvatarUrl(this.avatarView, pkMemberAvatarJavaLangString, 0);
                // scoreText receives the member's nickname, not a numeric value.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, pkMemberChatRoomMemberNickJavaLangString);
        }
    }
}
