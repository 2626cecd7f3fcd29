/*
 * Labels one entry of a mic member list. When the MicMemberInfo uid is 0 the text is the
 * all_mic_send string; otherwise it is the 1-based mic position followed by the mic string.
 * setMicMemberInfo (id 55) sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings reads
 * uid under the 0x3 mask, then sets 0x4 or 0x8 to record the branch. Bit 0x4 gates the micPosition
 * read, so the position text is built only on the non-zero-uid branch within the same pass.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ItemMicMemberBinding extends MicMemberItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemMicMemberBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root LinearLayout and the TextView that receives the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMicMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 55 is accepted; a value of another type for that id fails the cast.
        if (BR.memberInfo == variableId) {
            setMicMemberInfo((com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMicMemberInfo(com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo micMemberInfo) {
        this.mMicMember = micMemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberInfo);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any computation, so the
            // branch bits added below never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long micMemberUid = 0;
        java.lang.String stringValueOfMicMemberMicPosition = null;
        com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo micMember = mMicMember;
        int micMemberMicPosition = 0;
        boolean memberIsAllMicSend = false;
        java.lang.String stringMicroMboundView1AndroidStringMicroStringAllMicSendMboundView1AndroidStringAllMicSend = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves uid at 0, so it is treated as the all-mics entry and shows
                // all_mic_send.
                if (micMember != null) {
                    // read micMember.uid
                    micMemberUid = micMember.getUid();
                }


                // read (micMember.uid) == (0L)
                memberIsAllMicSend = (micMemberUid) == (0L);
            // The branch bit set here is read below. Bit 0x4 (uid not 0) lets the position text be
            // built, while bit 0x8 (uid 0) skips that step.
            if((dirtyFlags & 0x3L) != 0) {
                if(memberIsAllMicSend) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the position text is only needed when the member is not the "all mics" entry
        if ((dirtyFlags & 0x4L) != 0) {

                // micPosition is 0-based: position 0 gives "1" followed by the mic string, and
                // position 7 gives "8".
                if (micMember != null) {
                    // read micMember.micPosition
                    micMemberMicPosition = micMember.getMicPosition();
                }


                // read ((micMember.micPosition) + (1)) + (@string/mic)
                stringValueOfMicMemberMicPosition = ((micMemberMicPosition) + (1)) + (mboundView1.getResources().getString(R.string.mic));
        }
        // Chooses the final text. uid 0 gives all_mic_send, and uid 1001 at micPosition 2 gives
        // "3" followed by the mic string.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (memberIsAllMicSend) ? (@string/all_mic_send) : (((micMember.micPosition) + (1)) + (@string/mic))
                stringMicroMboundView1AndroidStringMicroStringAllMicSendMboundView1AndroidStringAllMicSend = ((memberIsAllMicSend) ? (mboundView1.getResources().getString(R.string.all_mic_send)) : (stringValueOfMicMemberMicPosition));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringMicroMboundView1AndroidStringMicroStringAllMicSendMboundView1AndroidStringAllMicSend);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
