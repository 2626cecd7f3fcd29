/*
 * Binding that the data binding runtime creates for the item_my_plate layout: it finds each view
 * of PlateBinding2 by its id and shows the plate's picture and its words.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

/**
 * Fills PlateBinding2's views from the bindings array and binds one variable with two dirty bits:
 * 0x1 marks a new plate info and 0x2 a full rebind from invalidateAll.
 */
public class MyPlateBinding extends PlateBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index is the slot mapBindings fills, and the constructor casts slots 1 to 7 in this
        // order; the size 8 passed to mapBindings is these seven ids plus the root at slot 0.
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.plate_image, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.remain_time_text, 5);
        sViewsWithIds.put(R.id.desc_text, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    private long mDirtyFlags = -1L;
    /**
     * A plain reference that is not observed: a change made inside the MyPlateInfo object later is
     * not seen, and only a new setPlateInfo call schedules a rebind.
     */
    private com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo mPlateInfo;

    public MyPlateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyPlateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps the full rebind distinct from the plate info bit 0x1; both lie inside
            // the 0x3 mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value under this id is cast to MyPlateInfo, so another type throws ClassCastException;
        // any other id returns false and changes nothing.
        if (BR.plateInfo == variableId) {
            setPlateInfo((com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlateInfo(@Nullable com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo plateInfo) {
        this.mPlateInfo = plateInfo;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, e.g. 0x2 | 0x1 = 0x3, so neither request
            // is dropped before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plateInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.decoration.plate.MyPlateInfo plateInfo = mPlateInfo;
        java.lang.String plateInfoNameplatePic = null;
        java.lang.String plateInfoTextDesc = null;

        // Either bit passes: 0x1 & 0x3 = 0x1 after setPlateInfo, 0x2 & 0x3 = 0x2 after
        // invalidateAll. A null plate info leaves both strings null, and they are still passed on
        // below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (plateInfo != null) {
                // read plateInfo.nameplatePic
                plateInfoNameplatePic = plateInfo.getNameplatePic();
                // read plateInfo.textDesc
                plateInfoTextDesc = plateInfo.getTextDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only plate_image and desc_text receive values; the other five mapped views get
            // nothing from this binding.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.plateImage, plateInfoNameplatePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, plateInfoTextDesc);
        }
    }
}
