/*
 * Binds a prize list dialog's RecyclerView to a PrizeListViewModel. Four observables of the view
 * model (throwable, data, loadData, isLode) and the view model itself each own a dirty bit. Any
 * set bit makes executeBindings re-read every list member and hand them all to
 * RvAdapter.bindRvData1 in a single call, with no load-more listener. The FrameLayout root is
 * itself exposed to the base class as flRoot.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.room.bean.PrizeInfo;
import com.dratavan.xchat_android_core.BR;

public class GoldBoxPrizeBinding extends GoldBoxListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bg layout and the close icon are found by id at slots 2 and 3. The recycler view
        // (slot 1) and the root (slot 0) are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    /**
     * Bit layout: 0x1 throwable, 0x2 data, 0x4 loadData, 0x8 isLode, 0x10 view model, 0x20 full
     * invalidation. The field holds -1 until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    


    public GoldBoxPrizeBinding(DataBindingComponent bindingComponent, View root) {
	    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

	}
    private GoldBoxPrizeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3. Slot 0, the root itself, is cast to FrameLayout
        // and passed as flRoot, so this class keeps no separate root field.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        // flRoot is the root view, and its tag is cleared before setRootTag links it to this
        // binding.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 throwable, 1 data, 2 loadData, 3 isLode.
        // The two lists are cast with PrizeInfo as their element type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((ObservableArrayList<com.dratavan.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((ObservableArrayList<com.dratavan.xchat_android_core.room.bean.PrizeInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThrowable(ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableArrayList<com.dratavan.xchat_android_core.room.bean.PrizeInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadData(ObservableArrayList<com.dratavan.xchat_android_core.room.bean.PrizeInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 110 is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dratavan.cutesound.avroom.goldbox.PrizeListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x3f mask, so a new view model rebinds the whole list on
            // the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change arriving mid-pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read through the BaseListViewModel type, so only members declared on
        // that type are used here.
        BaseListViewModel ViewModel = mViewModel;
        ObservableField viewModelThrowable = null;
        ObservableBoolean viewModelIsLode = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelIsLodeGet = false;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;

        // 0x3f covers every bit. For example, flags of 0x8 (isLode toggled) still re-read
        // throwable, data, loadData and pageSize, because bindRvData1 needs all of them at once.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = ViewModel.throwable;
                    // read viewModel.data
                    viewModelData = ViewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = ViewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = ViewModel.isLode;
                    // read viewModel.pageSize
                    viewModelPageSize = ViewModel.pageSize;
                }
                // Runs even for a null view model. Registering null drops the listeners on the
                // previous model's fields.
                updateRegistration(0, viewModelThrowable);
                updateRegistration(1, viewModelData);
                updateRegistration(2, viewModelLoadData);
                updateRegistration(3, viewModelIsLode);


                // A missing field leaves the defaults: a null throwable and false for isLode.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
        }
        // Uses the same mask as the read block, so the list is touched only after all values have
        // been read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Passes null where a load-more listener would go, so this list never receives one
            // from this binding.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
    }
}
