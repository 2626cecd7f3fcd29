/*
 * Binds a user's avatar and headwear, plus a paged list backed by a BaseListViewModel. The two
 * setters set bits 0x10 (user) and 0x20 (view model), and invalidateAll() sets 0x40 for a full rebind. The
 * view model's four observables are watched through local slots 0 to 3, whose change handlers set
 * bits 0x1 to 0x8. A single observable change therefore redoes only the views that depend on it.
 * executeBindings() snapshots the bits, reads only the values each mask needs, and pushes them to the avatar
 * view, the RecyclerView and the SwipeRefreshLayout.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import com.dratavan.xchat_android_core.BR;

public class UserListBinding2 extends AvatarListBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tiaopi.live.R.id.title_bar, 4);
        sViewsWithIds.put(com.tiaopi.live.R.id.tv_total_count, 5);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 106 takes a UserInfo and id 110 a BaseListViewModel; any other id is reported as not
        // set.
        if (BR.userInfo == variableId) {
            setUserInfo((com.dratavan.xchat_android_core.user.bean.UserInfo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.dratavan.cutesound.base.BaseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which view-model observable changed. The slot numbers are the same
        // ones passed as the first argument of the updateRegistration(0..3, …) calls inside executeBindings().
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onThrowableChanged((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 2:
                return onDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
            case 3:
                return onLoadDataChanged((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean loading, int fieldId) {
        // Only fieldId 0 sets the loading bit 0x1; any other fieldId is ignored and returns false.
        // The three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(androidx.databinding.ObservableField<java.lang.Throwable> Throwable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onDataChanged(androidx.databinding.ObservableArrayList data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadDataChanged(androidx.databinding.ObservableArrayList loadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public UserListBinding2(androidx.databinding.DataBindingComponent fc, View root) {
        this(fc, root, mapBindings(fc, root, 6, sIncludes, sViewsWithIds));
    }

    private UserListBinding2(androidx.databinding.DataBindingComponent fc, View root, Object[] bindings) {
        // The 4 passed as the local field count matches the four observable slots handled in
        // onFieldChange(int, Object, int).
        super(fc, root, 4
                , (com.dratavan.cutesound.ui.widget.AvatarView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.dratavan.cutesound.base.TitleBar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserInfo(com.dratavan.xchat_android_core.user.bean.UserInfo userInfo) {
        // The field is written before bit 0x10 is set, so a pass that sees the bit reads this
        // user.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setViewModel(com.dratavan.cutesound.base.BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so changes arriving during the pass set bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String userInfoAvatar = null;
        boolean viewModelLoading1 = false;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.Throwable viewModelThrowableGet = null;
        com.dratavan.cutesound.base.BaseListViewModel viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // Mask 0x50 is the user bit 0x10 plus the full-rebind bit 0x40. A null user leaves the
        // avatar and headwear null.
        if ((dirtyFlags & 0x50L) != 0) {


            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.userHeadwear
                userInfoUserHeadwear = userInfo.getUserHeadwear();
            }
        }
        // 0x6f is every bit except the user bit, so a user change alone never touches the
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 covers loading, view model and full rebind. Example: after only loading flips,
            // the flags are 0x1, so this block and the setRefreshing step run while the list is
            // left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Slot 0 is the case that onFieldChange(int, Object, int) sends to onLoadingChanged. The call
                // is made even when the observable is null.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoading1 = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
            }
            // 0x6e covers throwable, data, loadData, view model and full rebind, so a change to
            // any of the three list observables refreshes the list.
            if ((dirtyFlags & 0x6eL) != 0) {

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
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);


                // A null throwable field leaves the error value null for bindRvData1.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            com.dratavan.cutesound.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            com.dratavan.cutesound.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            // Data, loadData, the throwable value and the page size always travel together, since
            // any of their bits reruns the whole call.
            com.dratavan.cutesound.bindadapter.RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.dratavan.cutesound.bindadapter.RvAdapter.refresh(this.swipeRefresh, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With no view model, viewModelLoading1 stays false and the refresh indicator is
            // switched off.
            this.swipeRefresh.setRefreshing(viewModelLoading1);
        }
    }

    private long mDirtyFlags = -1L;
    private com.dratavan.xchat_android_core.user.bean.UserInfo mUserInfo;
    private com.dratavan.cutesound.base.BaseListViewModel mViewModel;
    private final android.widget.LinearLayout rootLayout;
}
