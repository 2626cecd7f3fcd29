/*
 * Binds a CarInfo to a car item layout. setCarInfo stores the object and sets dirty bit 1, and
 * invalidateAll sets bit 2. After requestRebind, the framework calls executeBindings, which reads
 * the name, picture, tag URL and price and writes them to the views. Views are located once in the
 * constructor, and the shared flag word is read and changed only under the instance lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_core.BR;

public class CarInfoBinding2 extends CarItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 hold views found by id, slots 1 to 4 hold the tagged views that receive values,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootView;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 5);
        sViewsWithIds.put(R.id.tv_try_drive, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public CarInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1],
                (CircleImageView) bindings[4], (CardView) bindings[5], (TextView) bindings[2],
                (DMTextView) bindings[3], (ImageView) bindings[6], (View) bindings[8]);
        // Clearing these tags drops the binding markers that mapBindings used to locate the views.
        badgeImage.setTag(null);
        avatarImage.setTag(null);
        rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get values even before setCarInfo is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16:
                setCarInfo((CarInfo) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The object is assigned before the flag is raised, so the pass started by requestRebind sees
     * it. Null is accepted and binds null URLs and a price of "0".
     */
    public void setCarInfo(CarInfo CarInfo) {
        this.mCarInfo = CarInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.carInfo);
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
            // Overwrites bit 1, which is harmless because the bind check accepts either bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter racing with this pass leaves
        // a nonzero flag and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String tagUrl = null;
        String name = null;
        String pic = null;
        String price = null;
        long price1 = 0L;

        CarInfo carInfo = this.mCarInfo;
        if ((dirtyFlags & 3) != 0) {
            if (carInfo != null) {
                // read carInfo.tagUrl
                tagUrl = carInfo.getTagUrl();
                // read carInfo.name
                name = carInfo.getName();
                // read carInfo.pic
                pic = carInfo.getPic();
                // read carInfo.price
                price1 = carInfo.getPrice();
            }

            // The price is always formatted, even with no CarInfo: 1500 shows "1500", and a
            // missing object shows "0".
            price = String.valueOf(price1);
        }

        if ((dirtyFlags & 3) != 0) {
            // pic is loaded into badgeImage and tagUrl into avatarImage.
            ViewAdapter.setNomalUrl(badgeImage, pic);
            ViewAdapter.setAvatarUrl(avatarImage, tagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, price);
        }
    }
}
