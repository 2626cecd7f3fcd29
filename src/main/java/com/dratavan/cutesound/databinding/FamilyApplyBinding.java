/*
 * Binds one family join request to a list row. The constructor finds the avatar, nick, number and
 * time views, and setFamilyApplyBean stores the request and flags it. executeBindings later writes
 * the avatar URL, nick, number and creation time to those views. Dirty bit 1 marks a new bean and
 * bit 2 a full rebind; either makes executeBindings refresh every value, and both are guarded by
 * the same lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.xchat_android_core.BR;

public class FamilyApplyBinding extends FamilyApplyItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three id-only views to slots 5 to 7; the four tagged views fill slots 1 to 4 and
     * the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootView;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.reject, 6);
        sViewsWithIds.put(R.id.accept, 7);
    }

    public FamilyApplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FamilyApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[7], (ImageView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        // Clearing these tags removes the markers that mapBindings used to find the views.
        avatarImage.setTag(null);
        rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        idText.setTag(null);
        statusText.setTag(null);
        actionText.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row is filled with defaults before any bean arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 28:
                setFamilyApplyBean((FamilyApplyListBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The bean is assigned before the flag is raised, so the pass triggered by requestRebind reads
     * it. Null is accepted.
     */
    public void setFamilyApplyBean(FamilyApplyListBean FamilyApplyBean) {
        this.mFamilyApply = FamilyApplyBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.familyApplyListBean);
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
            // Replacing the flags with 2 still triggers a full refresh, because executeBindings
            // tests bits 1 and 2 together.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to the bean after it is set do not reach the row until the
        // setter runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags inside the lock keeps a concurrent setter's bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int erbanNo = 0;
        String avatar = null;
        String nick = null;
        FamilyApplyListBean familyApply = this.mFamilyApply;
        long familyApply1 = 0L;
        String sErbanNo = null;

        // With a null bean the values stay at their defaults: avatar and nick are null, the number
        // reads "0", and a createTime of 0 is passed to setRelativeTime.
        if ((dirtyFlags & 3) != 0) {
            if (familyApply != null) {
                // read familyApply.avatar
                avatar = familyApply.getAvatar();
                // read familyApply.nick
                nick = familyApply.getNick();
                // read familyApply.erbanNo
                erbanNo = familyApply.getErbanNo();
                // read familyApply.createTime
                familyApply1 = familyApply.getCreateTime();
            }

            // An erbanNo of 12345 becomes "12345".
            sErbanNo = String.valueOf(erbanNo);
        }

        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.setAvatarUrl(avatarImage, avatar);
            // The nick goes to idText and the number goes to statusText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(idText, nick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, sErbanNo);
            TextBinder.setRelativeTime(actionText, familyApply1);
        }
    }
}
