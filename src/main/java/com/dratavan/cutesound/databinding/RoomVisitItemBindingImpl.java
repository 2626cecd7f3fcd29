/*
 * Binds one RoomVisitBean to a row layout: setRoomVisit stores the bean and sets a dirty bit, and
 * requestRebind schedules a pass. executeBindings then writes the nickname into a text view and
 * the avatar address into an avatar view. All shared state is mDirtyFlags, which every method
 * reads and changes under the instance lock, so a setter and a binding pass on different threads
 * never lose a bit. The constructor ends with invalidateAll so the first pass runs even if no bean
 * is ever set.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.BR;

public class RoomVisitItemBindingImpl extends RoomVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tags_view, 3);
        viewIdMap.put(R.id.tv_time, 4);
    }

    public RoomVisitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, avatar, nickname text, tags view and time text, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private RoomVisitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
            , (com.dratavan.cutesound.ui.widget.TagsView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the view tags on the root, avatar and nickname views, the slots 0 to 2 that were
        // not found through viewIdMap.
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only 0x2 remains; a pending 0x1 can be dropped
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 87 is handled, the same id setRoomVisit notifies. Any other id returns false and
        // changes nothing, and a value of the wrong type for 87 throws ClassCastException at the
        // cast.
        if (BR.roomVisitBean == variableId) {
            setRoomVisit((com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomVisit(@Nullable com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean RoomVisit) {
        this.mroomVisitBean = RoomVisit;
        synchronized(this) {
            // ORs 0x1 so a pending 0x2 survives; for example, invalidateAll followed by
            // setRoomVisit leaves 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomVisitBean);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 given to the super constructor, so
        // field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears under the lock; a setter that runs afterwards sets a new bit
            // and schedules another pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean roomVisitBean = mroomVisitBean;
        String roomVisitBeanNick = null;
        String roomVisitBeanAvatar = null;

        // 0x3 covers both bits, so either a new bean or a full invalidation re-reads the bean; a
        // null bean leaves both strings null, and null is what both views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (roomVisitBean != null) {
                    // read roomVisitBean.nick
                    roomVisitBeanNick = roomVisitBean.getNick();
                    // read roomVisitBean.avatar
                    roomVisitBeanAvatar = roomVisitBean.getAvatar();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.avatarView, roomVisitBeanAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, roomVisitBeanNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean mroomVisitBean;
    /* flag mapping
        flag 0 (0x1L): roomVisitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
