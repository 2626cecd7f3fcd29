/*
 * Fills a family account day row from a FamilyAccountDayBean. mboundView1 shows erbanNo, and the
 * mboundView2 image is visible only when hasPrettyErbanNo is true. tvDate shows totalValue, and
 * tvIncome shows license_room or common_room depending on whether isPermitRoom equals 1.
 * setFamilyAccountDayBean (id 110) stores the bean, sets dirty bit 0x2 and requests a rebind, and
 * invalidateAll sets 0x4; executeBindings reads the bean whenever either bit of the 0x6 mask is
 * set. setHeaderView (id 109) only assigns the base field divider and touches no flag.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class ItemFamilyAccountDayBinding extends FamilyDayItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expressions: sum_top goes to slot 5 and imageView23 to slot 6 of
     * the array mapBindings returns, so the base class can still hold them as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sum_top, 5);
        sViewsWithIds.put(R.id.imageView23, 6);
    }
    // views
    private final TextView mboundView1;
    private final ImageView mboundView2;

    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemFamilyAccountDayBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots. Slots 0 to 4 hold the root and the bound views, and slots 5 and 6
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFamilyAccountDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position. If the
        // layout changes the type of a view in one of these slots, the cast fails at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.clRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvIncome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x4 because bit 0x2 belongs to the bean, and the
                // mask 0x6 covers both.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, 109 and 110; any other id returns false.
        if (BR.view == variableId) {
            setHeaderView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setFamilyAccountDayBean((com.dratavan.cutesound.family.bean.FamilyAccountDayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderView(android.view.View headerView) {
        // The view is stored without setting a dirty bit or calling requestRebind, and
        // executeBindings never reads divider. Setting it therefore changes no view from this
        // class.
        this.mDivider = headerView;
    }

    public void setFamilyAccountDayBean(com.dratavan.cutesound.family.bean.FamilyAccountDayBean familyAccountDayBean) {
        // The bean takes bit 0x2, so a bean change alone passes the 0x6 test in executeBindings.
        this.mDayBean = familyAccountDayBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dayBeanHasPrettyErbanNo = false;
        long dayBeanErbanNo = 0;
        java.lang.String stringValueOfDayBeanErbanNo = null;
        java.lang.String javaLangStringDayBeanTotalValue = null;
        int valueOfRoomType = 0;
        java.lang.String stringSLicenseRoomStringSCommonRoomDayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom = null;
        com.dratavan.cutesound.family.bean.FamilyAccountDayBean dayBean = mDayBean;
        boolean dayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom = false;
        int mboundView2AndroidViewViewVISIBLEViewGONE = 0;
        long dayBeanTotalValue = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves the defaults in place: erbanNo 0, hasPrettyErbanNo false,
                // isPermitRoom 0 and totalValue 0. These bind as "0", GONE, common_room and "0".
                if (dayBean != null) {
                    // read dayBean.hasPrettyErbanNo
                    dayBeanHasPrettyErbanNo = dayBean.isHasPrettyErbanNo();
                    // read dayBean.erbanNo
                    dayBeanErbanNo = dayBean.getErbanNo();
                    // read dayBean.isPermitRoom
                    valueOfRoomType = dayBean.getIsPermitRoom();
                    // read dayBean.totalValue
                    dayBeanTotalValue = dayBean.getTotalValue();
                }
            // Bits 0x40 and 0x20 record the visibility branch, and 0x10 and 0x8 below record the
            // room-type branch. No later test reads any of them.
            if((dirtyFlags & 0x6L) != 0) {
                if(dayBeanHasPrettyErbanNo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read dayBean.hasPrettyErbanNo ? View.VISIBLE : View.GONE
                mboundView2AndroidViewViewVISIBLEViewGONE = ((dayBeanHasPrettyErbanNo) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(dayBean.erbanNo)
                stringValueOfDayBeanErbanNo = String.valueOf(dayBeanErbanNo);
                // read (dayBean.isPermitRoom) == (1)
                dayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom = (valueOfRoomType) == (1);
            if((dirtyFlags & 0x6L) != 0) {
                if(dayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(dayBean.totalValue)
                javaLangStringDayBeanTotalValue = String.valueOf(dayBeanTotalValue);
                // read (dayBean.isPermitRoom) == (1) ? @string/license_room : @string/common_room
                stringSLicenseRoomStringSCommonRoomDayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom = tvIncome.getResources().getString(dayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom ? R.string.license_room : R.string.common_room);
        }
        // Example: erbanNo 12345, hasPrettyErbanNo true, isPermitRoom 1 and totalValue 800 give
        // "12345", a visible mboundView2, tvDate "800" and the license_room text. isPermitRoom 2
        // would give common_room, because only exactly 1 selects license_room.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDayBeanErbanNo);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvDate, javaLangStringDayBeanTotalValue);
            TextViewBindingAdapter.setText(this.tvIncome, stringSLicenseRoomStringSCommonRoomDayBeanIsPermitRoomAndroidStringLicenseRoomAndroidStringCommonRoom);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
