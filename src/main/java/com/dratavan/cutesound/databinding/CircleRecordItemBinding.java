/*
 * Binds a RecordBean into a circle record row: the sender's avatar, a relative time and the
 * sender's nickname. The setter stores the bean, marks bit 0x1 and requests a rebind;
 * executeBindings reads sendUser and createTime with null and zero fallbacks and writes the three
 * views. The other views in the row are only located and handed to CircleRecordBinding, never
 * bound here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;

import app.circle.text.TextBinder;
import com.dratavan.xchat_android_core.BR;

public class CircleRecordItemBinding extends CircleRecordBinding  {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4 to 13; slots 0 to 3 are the root and the three bound views, and the
        // constructor's casts rely on this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_time, 4);
        sViewsWithIds.put(R.id.fl_avatar, 5);
        sViewsWithIds.put(R.id.iv_head_wear, 6);
        sViewsWithIds.put(R.id.iv_on_line, 7);
        sViewsWithIds.put(R.id.event_state, 8);
        sViewsWithIds.put(R.id.tv_comment_thumb, 9);
        sViewsWithIds.put(R.id.cv_circle_photo, 10);
        sViewsWithIds.put(R.id.iv_circle_photo, 11);
        sViewsWithIds.put(R.id.iv_video_icon, 12);
        sViewsWithIds.put(R.id.ll_show_warning, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public CircleRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, indices 0 to 13, matching the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CircleRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass views in its declared parameter order; slots 1 to 3 are the three views bound
        // in executeBindings, the rest come from the id table.
        super(bindingComponent, root, 0
            , (CardView) bindings[10]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText2.setTag(null);
        this.countText3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass write all three views even with no bean.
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
        // Only this id is handled and others return false; it must match the id given to
        // notifyPropertyChanged in setRecordBean.
        if (BR.recordInfo == variableId) {
            setRecordBean((RecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordBean(RecordBean recordBean) {
        this.recordBean = recordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during binding is picked up by
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recordBeanSendUserGetAvatar = null;
        String recordBeanSendUserGetNick = null;
        RecordBean.SendUserBean recordBeanSendUser = null;
        long recordBeanCreateTime = 0;
        RecordBean recordBean = this.recordBean;

        // sendUser is null when either the bean or its sendUser is missing, which leaves avatar
        // and nick null; createTime falls back to 0 only when the bean itself is null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read recordBean.sendUser
                    recordBeanSendUser = (recordBean) != (null) ? recordBean.getSendUser() : null;
                    // read recordBean.createTime
                    recordBeanCreateTime = (recordBean) != (null) ? recordBean.getCreateTime() : 0;


                    // read recordBean.sendUser.nick
                    recordBeanSendUserGetNick = (recordBeanSendUser) != (null) ? recordBeanSendUser.getNick() : null;
                    // read recordBean.sendUser.avatar
                    recordBeanSendUserGetAvatar = (recordBeanSendUser) != (null) ? recordBeanSendUser.getAvatar() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // contentText receives the sender's nick rather than any post text, and whenText gets
            // createTime through setRelativeTime.
            ViewAdapter.setAvatarUrl(this.avatarImage, recordBeanSendUserGetAvatar);
            TextBinder.setRelativeTime(this.countText2, recordBeanCreateTime);
            TextViewBindingAdapter.setText(this.countText3, recordBeanSendUserGetNick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed; a change needs another setRecordBean call.
        return false;
    }
}
