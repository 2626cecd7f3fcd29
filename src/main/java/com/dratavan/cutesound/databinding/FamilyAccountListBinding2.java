/*
 * Binds a family account list screen to a FamilyAccountDetailViewModel. The view model's
 * observable loading flag, list data, load state, error and total, along with its page size and
 * two listeners, are pushed into a swipe-refresh layout, a RecyclerView and a total TextView, and
 * a separate click listener goes to the bottom bar. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Observables are registered in
 * slots 0 to 5, so a change in any of them sets its own bit as listed in the flag map at the end.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;
import com.dratavan.cutesound.family.FamilyAccountDetailViewModel;
import com.dratavan.xchat_android_core.BR;

public class FamilyAccountListBinding2 extends LinearListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their indices in the bindings array,
     * so mapBindings still finds the title bar, linearLayout10 and type_text and they can be
     * handed to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.linearLayout10, 6);
        sViewsWithIds.put(R.id.type_text, 7);
    }
    // views
    private final ConstraintLayout mRootView;
    private final TextView mTotalText;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. invalidateAll
     * then narrows it to bit 8 (0x100), which every mask in executeBindings contains, so the first
     * pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public FamilyAccountListBinding2(DataBindingComponent bindingComponent, View root) {
        // Size 8 covers indices 0 to 7: indices 0 to 4 are tagged views that have bindings, and 5
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FamilyAccountListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots reserved in the superclass, matching local field
        // ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (TitleBar) bindings[5]
            , (TextView) bindings[7]
            );
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other use.
        this.mRootView.setTag(null);
        this.mTotalText = (TextView) bindings[2];
        this.mTotalText.setTag(null);
        this.recyclerView.setTag(null);
        this.llBottom.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until some variable was set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and change callbacks hold when they set
        // bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 20 and 110 are the ids the setters report through notifyPropertyChanged. Any
            // other id returns false, which tells the caller this layout has no such variable.
            if (BR.click == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((FamilyAccountDetailViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 6 (0x40) appears only in mask 0x140, so a new listener just reattaches it to
            // llBottom and rereads nothing from the view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FamilyAccountDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every view-model mask (0x181, 0x1ae, 0x180, 0x190), so replacing
            // the view model rereads all its fields and re-registers all observables. With null,
            // the reads are skipped and false, 0 or null is bound instead.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadData((ObservableArrayList<FamilyAccountDetailBean.ListBean>) object, fieldId);
            case 2 :
                return onChangeIsLode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeThrowable((ObservableField<Throwable>) object, fieldId);
            case 4 :
                return onChangeTotal((ObservableLong) object, fieldId);
            case 5 :
                return onChangeData((ObservableArrayList<FamilyAccountDetailBean.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is the whole-object change id these observables report; any other id returns
        // false and requests no rebind. Bit 0 feeds only mask 0x181, the setRefreshing step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadData(ObservableArrayList<FamilyAccountDetailBean.ListBean> LoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 (0x2) is in mask 0x1ae, so a loadData change reruns only bindRvData1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLode(ObservableBoolean IsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 (0x4) also feeds only the 0x1ae list step.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThrowable(ObservableField<Throwable> Throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 (0x8) feeds the 0x1ae list step, which passes the current throwable.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotal(ObservableLong Total, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) feeds only mask 0x190, so a total change rewrites just the
                    // total text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(ObservableArrayList<FamilyAccountDetailBean.ListBean> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 (0x20) feeds the 0x1ae list step.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalJavaLangStringValueOf = null;
        View.OnClickListener clickListener = mClickListener;
        ObservableLong viewModelTotal = null;
        boolean jarjarRvAdapterIsLode = false;
        ObservableField<Throwable> viewModelThrowable = null;
        FamilyAccountDetailViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ObservableArrayList<FamilyAccountDetailBean.ListBean> viewModelLoadData  = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener= null;
        int viewModelPageSize = 0;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        Throwable jarjarRvAdapterBindRvData = null;
        ObservableArrayList<FamilyAccountDetailBean.ListBean> viewModelData = null;
        ObservableBoolean viewModelIsLode = null;

        // 0x1bf covers every bit except 6, so the view model is not read when only the click
        // listener changed.
        if ((dirtyFlags & 0x1bfL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Called even when viewModelLoading is null, so a listener left on a previous
                    // view model's observable in slot 0 is dropped.
                    updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }

                // 0x1ae combines loadData, isLode, throwable, data, viewModel and invalidateAll.
                // All six values go to bindRvData1 together, so a change in any one resends the
                // whole set. loadMoreListener and pageSize are plain fields and are reread only
                // here.
                if ((dirtyFlags & 0x1aeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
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
                        jarjarRvAdapterIsLode = viewModelIsLode.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        jarjarRvAdapterBindRvData = viewModelThrowable.get();
                    }
                }

                // onRefreshListener is not observed, so only a new view model or invalidateAll
                // (0x180) rereads it.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.total
                        viewModelTotal = viewModel.total;
                    }
                    updateRegistration(4, viewModelTotal);

                    // read viewModel.total.get()
                    viewModelTotalJavaLangStringValueOf = String.valueOf(viewModelTotal != null ? viewModelTotal.get() : 0L);
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mTotalText, viewModelTotalJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x1aeL) != 0) {
            // The two trailing false arguments are fixed and do not depend on any flag.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, jarjarRvAdapterIsLode, jarjarRvAdapterBindRvData, viewModelPageSize, viewModelLoadMoreListener, false, false);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.llBottom.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        // Runs after RvAdapter.refresh has set the listener. The spinner mirrors loading: true
        // shows it, and false, including the no-view-model case, hides it.
        if ((dirtyFlags & 0x181L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.throwable
        flag 4 (0x10L): viewModel.total
        flag 5 (0x20L): viewModel.data
        flag 6 (0x40L): clickListener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
