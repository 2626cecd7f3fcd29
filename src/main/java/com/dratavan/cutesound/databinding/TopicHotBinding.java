/*
 * Binds a search header layout to a click listener and a list view model, using a bit mask of
 * pending changes to decide which views to update. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits and
 * applies just the affected parts. Three observables from the view model (throwable, data,
 * loadData) are registered under local field ids 0, 1 and 2, so a change to any of them re-runs
 * the list binding. The click listener goes to the title text and the left layout.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.xchat_android_core.BR;

public class TopicHotBinding extends SearchHeaderBinding {

    private static final IncludedLayouts sIncludes = null;


    /**
     * Maps views that have ids but no binding expressions to their slot in the bindings array, so
     * mapBindings can find them; slots 4 to 8 are cast from that array in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.tv_topic_create, 6);
        sViewsWithIds.put(R.id.ll_topic_hot, 7);
        sViewsWithIds.put(R.id.rv_hot_topic, 8);
    }


    private final LinearLayout rootLayout;

    /**
     * Bits: 0x1 throwable, 0x2 data, 0x4 loadData, 0x8 listener, 0x10 view model, 0x20 full
     * invalidation; starting at -1 marks every bit pending until invalidateAll runs.
     */
    /** Further views whose taps go to the click variable, as the layout's onClick bindings name them. */
    private final View[] clickViews;
    private long mDirtyFlags = -1;

    public TopicHotBinding(DataBindingComponent component, View root) {
        // The 9 is the size of the bindings array, covering slots 0 to 8 used below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id so the caller knows this binding holds no such variable.
        switch (variableId) {
            case 20:
                this.setListener((View.OnClickListener) variable);
                return true;
            case 110:
                this.setViewModel((BaseListViewModel) variable);
                return true;
        }
        return false;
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
            // Plain assignment rather than OR is enough, because 0x20 falls inside both masks
            // tested in executeBindings and so redoes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    private TopicHotBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 3 sets how many local observables this binding can track, matching registration ids
        // 0 to 2.
        super(component, root, 3
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[8]
                , (EditText) bindings[5]
                , (ImageView) bindings[4]
                , (TextView) bindings[6]
        );
        this.tvTitle.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topList.setTag(null);
        this.clickViews = new View[]{(View) bindings[1]};
        setRootTag(root);

        // Sets the full-invalidation bit so the first executeBindings applies every expression.
        invalidateAll();
    }

    public void setListener(View.OnClickListener listener) {
        this.clickHandler = listener;
        synchronized (this) {
            // Only the listener bit is set, so the next pass rebinds the click handlers and skips
            // the list binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so 0, 1 and 2
        // must stay in step with those calls.
        switch (localFieldId) {
            case 0:
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            case 1:
                return onDataChanged((ObservableArrayList) object, fieldId);
            case 2:
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<Throwable> viewModelThrowable, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the binding dirty; other ids return
            // false and schedule no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDataChanged(ObservableArrayList viewModelData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList viewModelLoadData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableArrayList viewModelData = null;
        Throwable viewModelThrowableGet = null;
        ObservableArrayList viewModelLoadData = null;
        BaseListViewModel viewModel = this.viewModel;
        int viewModelPageSize = 0;

        // 0x37 is every bit except the listener's; for example, setViewModel sets 0x10, which
        // passes here, while setListener alone sets 0x8, which fails.
        if ((dirtyFlags & 0x37L) != 0) {


            if (viewModel != null) {
                // read viewModel.throwable
                viewModelThrowable = viewModel.throwable;
                // read viewModel.data
                viewModelData = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData = viewModel.loadData;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
            }
            // Re-registers on each pass so that a replaced view model's observables are watched;
            // with a null view model all three are passed as null.
            updateRegistration(0, viewModelThrowable);
            updateRegistration(1, viewModelData);
            updateRegistration(2, viewModelLoadData);


            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = viewModelThrowable.get();
            }
        }
        // 0x28 is the listener bit plus full invalidation, so the click handlers are reset only
        // when the listener changed or everything is rebound.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvTitle.setOnClickListener(clickHandler);
            for (View view : clickViews) {
                view.setOnClickListener(clickHandler);
            }
            this.leftLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The throwable's current value and the page size are passed as well, all read in the
            // same pass so the list sees one consistent state.
            RvAdapter.bindRvData1(this.topList, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
    }
}
