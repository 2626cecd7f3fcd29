/*
 * Binds a VisitBean onto a visitor row, deriving two flags from it before handing everything to
 * view adapters. The flags are whether the visitor is in a room, from the room uid, and a
 * gender-based flag for the avatar. setVisitBean sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock and, on either bit, reads the bean
 * once and writes the avatar, tags and two text views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;
import com.dratavan.xchat_android_core.BR;

public class VisitItemBinding extends VisitorItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 and 6 have ids but no expression. They are looked up by id so the constructor
        // can pass them to the superclass as its tv_visit_ty text view and follow button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_visit_ty, 5);
        sViewsWithIds.put(R.id.follow_btn, 6);
    }
    
    /**
     * Bit 0x1 marks visitBean and 0x2 a full rebind; executeBindings works on mask 0x3.
     */
    private long dirtyFlags = -1L;
    private com.dratavan.xchat_android_core.im.visit.VisitBean visitBean;
    public VisitItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.ui.widget.VisitorStateButtonView) bindings[6]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot.setTag(null);
        this.avatarView.setTag(null);
        this.tagsView.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Id 113 is routed to setVisitBean. Other ids return false without touching state.
        if (BR.visitBean == variableId) {
            setVisitBean((com.dratavan.xchat_android_core.im.visit.VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setVisitBean(@Nullable com.dratavan.xchat_android_core.im.visit.VisitBean VisitBean) {
        this.visitBean = VisitBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visitBean);
        super.requestRebind();
    }
        
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String visitBeanAvatar = null;
        java.lang.String visitBeanNick = null;
        boolean usingSvga = false;
        boolean onLive = false;
        com.dratavan.xchat_android_core.im.visit.VisitBean visitBean = this.visitBean;
        int visitBeanGender = 0;
        UserInRoomInfo visitBeanUserInRoom = null;
        long visitBeanUserInRoomUid = 0;
        long visitBeanVisitedTime = 0;
        HeadWearInfo visitBeanUserHeadwear = null;
        // With a null visitBean every local keeps its default: null strings and headwear, gender
        // 0, time 0, and both flags false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (visitBean != null) {
                // read visitBean.userHeadwear
                visitBeanUserHeadwear = visitBean.getUserHeadwear();
                // read visitBean.avatar
                visitBeanAvatar = visitBean.getAvatar();
                // read visitBean.nick
                visitBeanNick = visitBean.getNick();
                // read visitBean.userInRoom
                visitBeanUserInRoom = visitBean.getUserInRoom();
                // read visitBean.gender
                visitBeanGender = visitBean.getGender();
                // read visitBean.gender
                visitBeanGender = visitBean.getGender();
                // read visitBean.visitedTime
                visitBeanVisitedTime = visitBean.getVisitedTime();
            }

                    // Example: gender 2 makes usingSvga true, and gender 1 or 0 makes it false.
                    usingSvga = (visitBeanGender) == (2);
                // getUserInRoom may be null. The uid then stays 0, which marks the visitor as not
                // in a room.
                if(visitBeanUserInRoom != null) {
                    // read visitBean.userInRoom.uid
                    visitBeanUserInRoomUid = visitBeanUserInRoom.getUid();
                }
                    // Example: a room uid of 1001 gives onLive true, while a missing room or uid 0
                    // gives false.
                    onLive = (visitBeanUserInRoomUid) > (0L);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two flags and a fixed false go to setOnRoomOrLine. Headwear is passed with five
            // zero arguments, and the avatar url with a trailing 0.
            ViewAdapter.setOnRoomOrLine(this.avatarView, onLive, usingSvga, false);
            ViewAdapter.setHeadWearAndLive(this.avatarView, visitBeanUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, visitBeanAvatar, 0);
            ViewAdapter.setGender(this.tagsView, visitBeanGender);
            // The visited time goes to TextBinder.setRelativeTime on tvName, and the nick is set
            // as the text of tvTime.
            TextBinder.setRelativeTime(this.tvName, visitBeanVisitedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, visitBeanNick);
        }
    }
}
