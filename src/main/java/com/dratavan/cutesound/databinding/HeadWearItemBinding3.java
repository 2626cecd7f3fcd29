/*
 * Binds one HeadWearInfo to a row layout. setHeadWearInfo or setVariable(41) stores the item and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and each requests a rebind. executeBindings then
 * takes and clears the dirty bits under the lock and reads the name and status from the item once.
 * It pushes the icon, name, status label and price visibility to the views, and all four are
 * refreshed together whenever either bit is set. HeadWearBinding supplies the views, except the
 * status TextView, which is kept here because the parent constructor is not given slot 3.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.BR;

public class HeadWearItemBinding3 extends HeadWearBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that get no bound value to their slots in the 9-slot bindings
     * array; slots 0 to 4 hold the root and the views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_counters, 5);
        sViewsWithIds.put(com.tiaopi.live.R.id.ll_no_user, 6);
        sViewsWithIds.put(com.tiaopi.live.R.id.view, 7);
        sViewsWithIds.put(com.tiaopi.live.R.id.iv_send, 8);
    }

    private final TextView statusText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public HeadWearItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the slot count, indices 0 to 8 as used by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeadWearItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((ImageView) bindings[1]),
                ((ImageView) bindings[8]),
                ((LinearLayout) bindings[5]),
                ((LinearLayout) bindings[6]),
                ((RelativeLayout) bindings[0]),
                ((TextView) bindings[2]),
                ((TextView) bindings[4]),
                ((View) bindings[7]));
        // Clearing the tags removes the markers mapBindings used to locate these views, so they
        // can carry ordinary tags afterwards.
        this.imageItem.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.mainLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textQiBao.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before any item is set; with a null item the name is null
        // and the status is 0, so the price stays visible and the status shows the empty string
        // resource.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind covers every finer bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setHeadWearInfo(HeadWearInfo headWearInfo) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new item.
        this.headWearInfo = headWearInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 41, the id setVariable accepts, has
        // changed.
        notifyPropertyChanged(BR.headWearInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent gets a count of 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 41 is accepted, and a wrong type under that id fails the cast; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (BR.headWearInfo == variableId) {
            setHeadWearInfo((com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headWearInfoStatus = 0;
        java.lang.String dataBinderBaseContainerHeadWearInfoHeadwearName = null;
        boolean dataBinderBaseContainerHeadWearInfoStatus2 = false;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = this.headWearInfo;

        int dataBinderBaseContainerHeadWearInfoStatusViewGONEViewVISIBLE = 0;
        java.lang.String stringStringConfigTHEVALUEOFValueForStoreStatus = null;

        // 0x3 is the union of the item bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and the status 0, which is handled like any status
            // other than 2.
            if (headWearInfo != null) {
                // read headWearInfo.headwearName
                dataBinderBaseContainerHeadWearInfoHeadwearName = headWearInfo.getHeadwearName();
                // read headWearInfo.status
                headWearInfoStatus = headWearInfo.getStatus();
            }
            // read (headWearInfo.status) == (2)
            dataBinderBaseContainerHeadWearInfoStatus2 = (headWearInfoStatus) == (2);
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataBinderBaseContainerHeadWearInfoStatus2) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // read (headWearInfo.status) == (2) ? View.GONE : View.VISIBLE
            dataBinderBaseContainerHeadWearInfoStatusViewGONEViewVISIBLE = (dataBinderBaseContainerHeadWearInfoStatus2) ? (View.GONE) : (View.VISIBLE);
            // read (headWearInfo.status) == (2) ? @string/guoqi : @string/empty
            stringStringConfigTHEVALUEOFValueForStoreStatus = ((dataBinderBaseContainerHeadWearInfoStatus2) ? (statusText.getResources().getString(com.tiaopi.live.R.string.guoqi)) : (statusText.getResources().getString(com.tiaopi.live.R.string.empty)));
        }
        // Example: status 2 hides the price view and shows the guoqi string, while status 1 or a
        // null item shows the price and the empty string resource.
        if ((0x3L & dirtyFlags) != 0) {
            // The whole item is handed to the adapter, not just one field, and it may be null
            // here.
            com.dratavan.cutesound.bindadapter.ViewAdapter.headWearUrl(this.imageItem, headWearInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, stringStringConfigTHEVALUEOFValueForStoreStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, dataBinderBaseContainerHeadWearInfoHeadwearName);
            this.textQiBao.setVisibility(dataBinderBaseContainerHeadWearInfoStatusViewGONEViewVISIBLE);
        }
    }
}
