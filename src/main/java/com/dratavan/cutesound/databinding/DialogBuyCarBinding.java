/*
 * Binding that the data binding runtime creates for the dialog_buy_car layout: it finds each view
 * of CarInfoBinding by its id and shows the car's picture and name.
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

public class DialogBuyCarBinding extends CarInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids take slots 1 to 7 after the root, which makes the array size of 8 below.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.car_image, 3);
        sViewsWithIds.put(R.id.car_container, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
        sViewsWithIds.put(R.id.desc_text, 7);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogBuyCarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogBuyCarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views go to CarInfoBinding in slot order; changing an id's slot means changing
        // this cast list to match.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, and 0x1 is kept for the car info.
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
        // Only BR.carInfo is recognised, and a value that is not a CarInfo fails the cast; any
        // other id returns false so the caller knows the binding ignored it.
        if (BR.carInfo == variableId) {
            setCarInfo((com.dratavan.xchat_android_core.decoration.car.bean.CarInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCarInfo(@Nullable com.dratavan.xchat_android_core.decoration.car.bean.CarInfo carInfo) {
        // mCarInfo is not declared here and comes from CarInfoBinding.
        this.mCarInfo = carInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that carInfo changed before the rebind runs.
        notifyPropertyChanged(BR.carInfo);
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
        // Reads the field once, so both getters below use the same object even if the setter runs
        // again during the pass.
        com.dratavan.xchat_android_core.decoration.car.bean.CarInfo carInfo = mCarInfo;
        java.lang.String carInfoName = null;
        java.lang.String carInfoPic = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null car leaves the name and picture null, so the image gets a null URL and the
            // title is cleared.
            if (carInfo != null) {
                // read carInfo.name
                carInfoName = carInfo.getName();
                // read carInfo.pic
                carInfoPic = carInfo.getPic();
            }
        }
        // Same mask as the read block above: for example, setCarInfo leaves the flags at 0x1, 0x1
        // & 0x3 is 1, and both the read and the view update run.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only carImage and titleText are bound here; nameText, priceText, timeText and
            // descText are left for other code to fill.
            com.dratavan.cutesound.bindadapter.ViewAdapter.setNomalUrl(this.carImage, carInfoPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, carInfoName);
        }
    }
}
