/*
 * Binds a FamilyAccountViewModel and a click listener to a family account list screen with a
 * swipe-to-refresh container, a RecyclerView and two counter texts. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. The later executeBindings pass
 * takes those bits and reads only the view-model fields whose bits are set. It then registers
 * listeners on the observables it read, by slot number, and pushes the values into the views. A
 * change to one observable therefore refreshes only the views that depend on it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;
import com.dratavan.cutesound.family.FamilyAccountViewModel;
import com.dratavan.xchat_android_core.BR;

public class FamilyAccountListBinding extends RoomListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have ids but no binding expressions, at slots 8 to 12 of the bindings
     * array; slots 1 to 7 are the bound views whose tags the constructor clears, and slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_select, 8);
        sViewsWithIds.put(R.id.select_start_time, 9);
        sViewsWithIds.put(R.id.select_end_time, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.title_top, 12);
        sViewsWithIds.put(R.id.ll_select_start_time, 13);
        sViewsWithIds.put(R.id.ll_select_end_time, 14);
        sViewsWithIds.put(R.id.sum_top, 15);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bit layout: 0x1 loading, 0x2 loadData, 0x4 isLode, 0x8 throwable, 0x10 allValue, 0x20 data,
     * 0x40 totalSerialCount, 0x80 click handler, 0x100 view model, 0x200 full invalidation.
     */
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    private long mDirtyFlags = -1L;

    public FamilyAccountListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: root slot 0 plus the twelve view slots, up to the highest index 12
        // used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FamilyAccountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, that executeBindings registers through
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[11]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (SwipeRefreshLayout) bindings[6]
                , (LinearLayout) bindings[12]
        );
        // These are the views that executeBindings writes to; their tags are reset once they have
        // been mapped into fields.
        this.emptyLayout.setTag(null);
        this.listLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.roomList.setTag(null);
        this.countText.setTag(null);
        this.moreText.setTag(null);
        this.bottomLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.clickViews = new View[]{(View) bindings[13], (View) bindings[14], (View) bindings[15]};
        setRootTag(root);
        // The constructor ends by invalidating so that the first bind pass fills every view before
        // anything is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces the initial -1, and 0x200 appears in every mask
            // that executeBindings tests, so every read and every view write runs on the next
            // pass.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count because sIncludes is null, so there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 20 and 110 are accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.click == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FamilyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The handler goes into the inherited clickHandler field; bit 0x80 is tested only by the
        // 0x280 block, so a new handler re-attaches listeners without re-reading the view model.
        this.clickHandler = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(@Nullable FamilyAccountViewModel viewModel) {
        // Bit 0x100 is part of every view-model mask, so a new or null view model re-reads all its
        // fields and moves each observer registration off the old object's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1 << n; for
        // example slot 4 (allValue) sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelLoadData((ObservableArrayList<FamilyAccountBean.ListBean>) object, fieldId);
            case 2:
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 4:
                return onChangeViewModelTotal((ObservableLong) object, fieldId);
            case 5:
                return onChangeViewModelData((ObservableArrayList<FamilyAccountBean.ListBean>) object, fieldId);
            case 6:
                return onChangeViewModelPageCount((ObservableLong) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only field id 0, a whole-value change, marks the bit; returning true is what makes the
        // base class schedule a rebind, and returning false drops the event.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * List mutations on loadData arrive here as well, and bit 0x2 re-runs the single RecyclerView
     * binding.
     */
    private boolean onChangeViewModelLoadData(ObservableArrayList<FamilyAccountBean.ListBean> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the RecyclerView binding, together with the other list inputs.
     */
    private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 refreshes countText and nothing else.
     */
    private boolean onChangeViewModelTotal(ObservableLong ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(ObservableArrayList<FamilyAccountBean.ListBean> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 refreshes moreText and nothing else.
     */
    private boolean onChangeViewModelPageCount(ObservableLong ViewModelPageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList<FamilyAccountBean.ListBean> viewModelLoadData = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.databinding.ObservableBoolean viewModelLoadingObservable = null;
        boolean viewModelLoading = false;
        androidx.databinding.ObservableLong viewModelTotal = null;
        androidx.databinding.ObservableArrayList<FamilyAccountBean.ListBean> viewModelData = null;
        FamilyAccountViewModel viewModel = this.viewModel;
        java.lang.String viewModelTotalGet = null;
        java.lang.String viewModelPageCountGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean viewModelIsLodeGet = false;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableLong viewModelPageCount = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;

        // 0x37F is every bit except 0x80, so a pass caused only by a new click handler skips all
        // view-model reads.
        if ((dirtyFlags & 0x37FL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingObservable = viewModel.loading;
                    }
                    // With no view model the observable is null, and registering null removes
                    // whatever slot 0 was watching, so an old view model stops triggering rebinds.
                    updateRegistration(0, viewModelLoadingObservable);


                    if (viewModelLoadingObservable != null) {
                        // read viewModel.loading.get()
                        viewModelLoading = viewModelLoadingObservable.get();
                    }
            }
            // 0x32E combines the four list observables with the view model and invalidation bits;
            // bindRvData1 takes all of them in one call, so any one change re-reads all of them.
            if ((dirtyFlags & 0x32EL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelIsLode);
                    updateRegistration(3, viewModelThrowable);
                    updateRegistration(5, viewModelData);


                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        viewModelIsLodeGet = viewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
            }
            // The refresh listener is not observable, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.allValue
                        viewModelTotal = viewModel.allValue;
                    }
                    updateRegistration(4, viewModelTotal);


                    // Defaults to 0 when there is no view model, so countText shows "0"; an
                    // allValue of 1500 shows "1500".
                    long viewModelTotalGetViewModelAllValueGet = 0L;
                    if (viewModelTotal != null) {
                        // read viewModel.allValue.get()
                        viewModelTotalGetViewModelAllValueGet = viewModelTotal.get();
                    }
                    // read String.valueOf(viewModel.allValue.get())
                    viewModelTotalGet = String.valueOf(viewModelTotalGetViewModelAllValueGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalSerialCount
                        viewModelPageCount = viewModel.totalSerialCount;
                    }
                    updateRegistration(6, viewModelPageCount);


                    // The same fallback applies here: moreText shows "0" without a view model, or,
                    // for example, "12" when totalSerialCount holds 12.
                    long viewModelPageCountGetViewModelTotalSerialCountGet = 0L;
                    if (viewModelPageCount != null) {
                        // read viewModel.totalSerialCount.get()
                        viewModelPageCountGetViewModelTotalSerialCountGet = viewModelPageCount.get();
                    }
                    // read String.valueOf(viewModel.totalSerialCount.get())
                    viewModelPageCountGet = String.valueOf(viewModelPageCountGetViewModelTotalSerialCountGet);
            }
        }
        // 0x280 is either the click handler bit or full invalidation, so all three layouts always
        // receive the same handler, or null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.emptyLayout.setOnClickListener(clickHandler);
            for (View view : clickViews) {
                view.setOnClickListener(clickHandler);
            }
            this.listLayout.setOnClickListener(clickHandler);
            this.bottomLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x32EL) != 0) {

            // The data, the loaded page, the isLode flag, the current throwable and pageSize are
            // handed over together; the last three arguments are fixed constants.
            RvAdapter.bindRvData1(this.roomList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.moreText, viewModelPageCountGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The listener comes from the view model; without one, null is passed.
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // With no view model, viewModelLoading stays false, so the refresh spinner is turned
            // off.
            this.refreshLayout.setRefreshing(viewModelLoading);
        }
    }
}
