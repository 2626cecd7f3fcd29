/*
 * Binds a list screen to a BaseListViewModel. Its observable data, loadData, isLode and throwable
 * drive a RecyclerView through RvAdapter.bindRvData1, and its loading flag drives the
 * SwipeRefreshLayout. The five observables are registered under local ids 0 to 4. A change on one
 * sets its own dirty bit through onFieldChange, and executeBindings then redoes only the outputs
 * that depend on the set bits. setViewModel (0x20) and invalidateAll (0x40) both redo everything.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.xchat_android_core.BR;

public class SvgaListBinding extends SvgaListBaseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mRootLayout;

  static {
    // Slots 3 to 7 are reached by id, and slot 0 is the root. Slots 1 and 2, the refresh layout
    // and the list, carry bindings, for 8 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.cl_svga_preview, 4);
    sViewsWithIds.put(R.id.svga_image_play, 5);
    sViewsWithIds.put(R.id.image_preview, 6);
    sViewsWithIds.put(R.id.iv_close, 7);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;
  public SvgaListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SvgaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable fields watched, matching the local ids 0 to 4 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (com.dratavan.cutesound.base.TitleBar) bindings[3]
        );
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 lies inside both masks in executeBindings, 0x61 and 0x7e, so a full invalidate
        // rebinds the list and the refresh state.
        mDirtyFlags = 0x40L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BaseListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 is also in both masks. The next pass re-reads all five observables from the new
      // view model and moves the registrations to them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; any other id changes
    // nothing. The next four handlers follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelThrowable(ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelDataList(ObservableArrayList<java.lang.Object> ViewModelDataList, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelLoadData(ObservableArrayList<Object> ViewModelLoadData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local id is the slot that was passed to updateRegistration, so each case casts to the
    // type registered there. An unknown id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
      case 2 :
        return onChangeViewModelDataList((ObservableArrayList<java.lang.Object>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadData((ObservableArrayList<Object>) object, fieldId);
      case 4 :
        return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets new bits
    // for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
    boolean viewModelIsLode = false;
    java.lang.Throwable viewModelThrowable = null;
    int viewModelPageSize = 0;
    androidx.databinding.ObservableBoolean viewModelLoading1 = null;
    androidx.databinding.ObservableField viewModelThrowable1 = null;
    androidx.databinding.ObservableArrayList viewModelDataList1 = null;
    androidx.databinding.ObservableArrayList viewModelLoadData1 = null;
    androidx.databinding.ObservableBoolean viewModelIsLode1 = null;

    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x61 is loading (0x1), viewModel (0x20) or invalidate (0x40). Example: a loading
        // toggle sets only 0x1, so 0x1 & 0x61 = 1 refreshes the spinner, while 0x1 & 0x7e = 0
        // leaves the list alone.
        if ((dirtyFlags & 0x61L) != 0) {

              if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading1 = viewModel.loading;
              }
              // Registration runs even when the view model is null. The slot then moves off a
              // replaced model's observable, so that model's changes stop reaching this binding.
              updateRegistration(0, viewModelLoading1);


              if (viewModelLoading1 != null) {
                // read viewModel.loading.get()
                viewModelLoading = viewModelLoading1.get();
              }
        }
        // Mask 0x7e covers every bit except loading. pageSize is read as a plain int with no
        // registration, so a changed pageSize only takes effect when another bit triggers a pass.
        if ((dirtyFlags & 0x7eL) != 0) {

              if (viewModel != null) {
                // read viewModel.isLode
                viewModelIsLode1 = viewModel.isLode;
                // read viewModel.throwable
                viewModelThrowable1 = viewModel.throwable;
                // read viewModel.data
                viewModelDataList1 = viewModel.data;
                // read viewModel.loadData
                viewModelLoadData1 = viewModel.loadData;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
              }

              updateRegistration(1, viewModelThrowable1);
              updateRegistration(2, viewModelDataList1);
              updateRegistration(3, viewModelLoadData1);


              updateRegistration(4, viewModelIsLode1);
              if (viewModelThrowable1 != null) {
                // read viewModel.throwable.get()
                viewModelThrowable = (java.lang.Throwable) viewModelThrowable1.get();
              }
              if (viewModelIsLode1 != null) {
                // read viewModel.isLode.get()
                viewModelIsLode = viewModelIsLode1.get();
              }
        }
    }
    if ((dirtyFlags & 0x7eL) != 0) {

      // The list binder gets the two observable lists themselves, the unwrapped isLode and
      // throwable values, and pageSize. With a null view model these are null, null, false, null
      // and 0.
      com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModelDataList1, viewModelLoadData1, viewModelIsLode, viewModelThrowable, viewModelPageSize, null, false, false);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // viewModelLoading stays false when the view model or its loading field is null, which turns
      // the refresh indicator off.
      this.swipeRefreshLayout.setRefreshing(viewModelLoading);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.throwable
      flag 2 (0x4L): viewModel.data
      flag 3 (0x8L): viewModel.loadData
      flag 4 (0x10L): viewModel.isLode
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/

}
