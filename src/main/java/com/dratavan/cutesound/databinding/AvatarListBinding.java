/*
 * Binds a user list screen: an avatar view driven by a UserInfo and a swipe-refresh list driven by
 * a BaseListViewModel. Setters and observable callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes a snapshot of the bits, rereads
 * only the values whose bits are set, re-registers the view model's observables in four slots, and
 * pushes the results to the avatar, the recycler and the refresh layout. The bits are 0x1 loading,
 * 0x2 throwable, 0x4 and 0x8 the two lists, 0x10 user info, 0x20 view model and 0x40
 * invalidate-all.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.bindadapter.RvAdapter;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.BR;

public class AvatarListBinding extends UserListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRootView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar and the two total text views are found by id; slots 1 to 3 are tagged
        // views and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_total_type, 5);
        sViewsWithIds.put(R.id.tv_total_count, 6);
    }

    public AvatarListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for observable slot 3. Only fieldId 0, a change of the whole object, sets a bit; any
     * other property id returns false and no rebind follows.
     */
    private boolean onDataListChanged(ObservableArrayList arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 106 and 110 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BaseListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask used by executeBindings, so this one bit forces every
            // value to be reread and applied.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private AvatarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3 for loading, throwable and the two lists.
        super(bindingComponent, root, 4
                , (AvatarView) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
                , (TitleBar) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // Clears the binding tags mapBindings used to find these views.
        this.avatarView.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // A null user is accepted; executeBindings then passes a null avatar and a null headwear
        // to the adapters.
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    public void setViewModel(BaseListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Slot 2 holds
        // viewModel.data and sets 0x4, and slot 3 holds viewModel.loadData and sets 0x8; both bits
        // feed the same list binding.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onThrowableChanged((ObservableField<Throwable>) object, fieldId);
            case 2:
                return onLoadDataChanged((ObservableArrayList) object, fieldId);
            case 3:
                return onDataListChanged((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onThrowableChanged(ObservableField<Throwable> arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadDataChanged(ObservableArrayList arg0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = this.mUserInfo;
        BaseListViewModel viewModel = this.mViewModel;
        String userInfoAvatar = null;
        HeadWearInfo userInfoUserHeadwear = null;
        boolean viewModelLoadingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableArrayList viewModelData = null;
        ObservableArrayList viewModelLoadData = null;
        Throwable viewModelThrowableGet = null;
        int viewModelPageSize = 0;

        // 0x50 is user info or invalidate-all; only then are the avatar and headwear reread.
        if ((dirtyFlags & 0x50L) != 0) {
            if (userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.userHeadwear
                userInfoUserHeadwear = userInfo.getUserHeadwear();
            }
        }
        // 0x6f is every bit except user info, so a change of user alone skips all view model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {
            // Loading is reread for its own bit, a new view model or invalidate-all (0x61).
            // Registering slot 0 on each pass moves the listener to the current loading field, and
            // a null value drops the old registration.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // onRefreshListener is a plain field that is not observed, so it is reread only when
            // the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
            // 0x6e covers throwable, either list, the view model and invalidate-all. pageSize is
            // also a plain field and is picked up only on these passes.
            if ((dirtyFlags & 0x6eL) != 0) {
                ObservableField viewModelThrowable = null;
                if (viewModel != null) {
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelLoadData = viewModel.loadData;
                    viewModelPageSize = viewModel.pageSize;
                }
                updateRegistration(1, viewModelThrowable);
                updateRegistration(2, viewModelData);
                updateRegistration(3, viewModelLoadData);

                // Without a view model, the throwable stays null and the page size stays 0.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (Throwable) viewModelThrowable.get();
                }
            }
        }
        // Headwear and avatar are driven by the same bits, so both always come from one snapshot
        // of the user.
        if ((dirtyFlags & 0x50L) != 0) {
            ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0);
            ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar, 0);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // Example: a change in viewModel.data sets 0x4. 0x4 & 0x6e is nonzero, so the list is
            // rebound, while 0x4 & 0x60 and 0x4 & 0x61 are zero, so the refresh listener and
            // spinner are left alone. This layout always passes false and a null load-more
            // listener.
            RvAdapter.bindRvData1(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            RvAdapter.refresh(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // After a change to loading alone (0x1), this is the only view update that runs.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }
}
