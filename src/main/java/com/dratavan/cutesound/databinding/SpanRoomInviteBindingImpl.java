/*
 * Binds a SpanRoomInviteBean to four text views of a room-invite layout. A dirty-flag word,
 * guarded by this object's lock, records what changed. setBean and invalidateAll set flag bits and
 * schedule a rebind. executeBindings then takes a snapshot of the flags, clears them, reads the
 * bean's time, topic, room number and duration, and writes them to the views. The constructor maps
 * the layout into an array of views, hands the array to the base class and calls invalidateAll, so
 * a first bind is always pending.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.common.widget.DrawableTextView;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.im.bean.SpanRoomInviteBean;
import com.dratavan.xchat_android_core.BR;

public class SpanRoomInviteBindingImpl extends RoomInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id, and each one gets a fixed
        // slot from 5 to 9 in the array that mapBindings fills; the constructor casts those slots
        // into the base-class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_time_tips, 6);
        sViewsWithIds.put(R.id.tv_topic_tips, 7);
        sViewsWithIds.put(R.id.dtv_refuse, 8);
        sViewsWithIds.put(R.id.dtv_join, 9);
    }

    public SpanRoomInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the views
        // that carry expressions, and slots 5 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SpanRoomInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[9]
            , (DrawableTextView) bindings[8]
            , (DrawableTextView) bindings[3]
            , (DrawableTextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // mapBindings found these views through tags, and the tags are cleared here; setRootTag
        // then ties this binding to root.
        this.rootLayout.setTag(null);
        this.refuseButton.setTag(null);
        this.joinButton.setTag(null);
        this.roomIdText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views get their values even if setBean is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The field starts as all ones, and this call lowers
                // it to the single invalidate bit 0x2.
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
        // Only variable id 114 is accepted, and it is routed to setBean; any other id returns
        // false so the caller knows the variable was not set.
        if (BR.vm == variableId) {
            setBean((SpanRoomInviteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SpanRoomInviteBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. It is set under the lock because executeBindings
            // reads and clears the same field.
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
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setBean that lands during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDurationText = null;
        java.lang.String beanTopic = null;
        int beanTime = 0;
        java.lang.String beanRoomNo = null;
        java.lang.String beanTimeText = null;
        SpanRoomInviteBean Bean = mBean;

        // 0x3 covers both the bean bit and the invalidate bit, so either a new bean or
        // invalidateAll reloads all four values together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Bean != null) {
                    // read bean.time
                    beanTime = Bean.getTime();
                    // read bean.topic
                    beanTopic = Bean.getTopic();
                    // read bean.roomNo
                    beanRoomNo = Bean.getRoomNo();
                    // read bean.duration
                    beanDurationText = Bean.getDuration();
                }


                // For example, a time of 30 gives "30s". With a null bean the defaults stay in
                // place, so the views show "0s" and "null分钟", because Java concatenation renders
                // null as "null".
                beanTimeText = beanTime + "s";
                beanDurationText = beanDurationText + "分钟";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four tagged views: the duration (binding_3), the room number (binding_2), the
            // time left (binding_1) and the topic (binding_4).
            TextViewBindingAdapter.setText(this.refuseButton, beanDurationText);
            TextViewBindingAdapter.setText(this.joinButton, beanRoomNo);
            TextViewBindingAdapter.setText(this.roomIdText, beanTimeText);
            TextViewBindingAdapter.setText(this.timeText, beanTopic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private SpanRoomInviteBean mBean;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
