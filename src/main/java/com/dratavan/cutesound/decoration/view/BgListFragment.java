/*
 * Store tab listing backgrounds in a three-column grid, with pull-to-refresh and paged loading
 * through BgViewModel, whose uid comes from the fragment arguments. Tapping a row selects it in
 * the adapter and in DecorationStoreActivity; tapping a child view opens a preview. On the first
 * load of the instance created for position 2, requestData calls setUserVisibleHint(true) after
 * the load, which switches the store type and sends the selected background.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.ListViewModelBinding;
import com.dratavan.cutesound.decoration.adapter.BgAdapter;
import com.dratavan.cutesound.module.viewmodel.BgViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_rexylerview_bind)
public class BgListFragment extends BaseVmFragment<ListViewModelBinding, BgViewModel> {

    private DecorationStoreActivity decorationStoreActivity;

    private BgAdapter bgAdapter;

    /**
     * initiate reads both the "position" and "uid" keys, so instances need these arguments, as
     * this method supplies.
     */
    public static BgListFragment newInstance(int position, String uid) {
        BgListFragment bgListFragment = new BgListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("uid", uid);
        bgListFragment.setArguments(args);
        return bgListFragment;
    }

    @Override
    public void initiate() {
        getViewModel().setUid(getArguments().getString("uid"));
        mBinding.setViewModel(getViewModel());

        bgAdapter = new BgAdapter(R.layout.item_bg, BR.bgInfo);
        bgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Updates the adapter's selection and redraws every row before passing the background
            // to the activity.
            bgAdapter.setSelectedPosition(position);
            bgAdapter.notifyDataSetChanged();
            decorationStoreActivity.selectBackground(bgAdapter.getData().get(position));
        });

        bgAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            decorationStoreActivity.showBackgroundPreview(bgAdapter.getItem(position));
        });
        // Load-more and pull-to-refresh both request data without asking for a selection.
        bgAdapter.setOnLoadMoreListener(() -> {
            requestData(true, false);
        });
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            requestData(false, false);
        });
        mBinding.recyclerList.setAdapter(bgAdapter);
        mBinding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int vw = Utils.dip2px(mContext, 12);
        int vh = Utils.dip2px(mContext, 12);
        mBinding.recyclerList.addItemDecoration(new SpacingDecoration(vh, vw, true));
        // Only the first load of the position-2 instance asks for a selection.
        requestData(false, getArguments().getInt("position") == 2);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.decorationStoreActivity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, sets store type 3 and re-sends the background at the adapter's
        // selected position. bgAdapter is used without a null check, so it must already exist.
        if (isVisibleToUser && decorationStoreActivity != null) {
            decorationStoreActivity.setType(3);
            if (!CollectionUtils.isEmpty(bgAdapter.getData())) {
                decorationStoreActivity.selectBackground(bgAdapter.getData().get(bgAdapter.getSelectedPosition()));
            }
        }
    }

    private void requestData(boolean isLoadMore, boolean isNeedSelected) {
        getViewModel().loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess(bgInfoList -> {
                    // The hint is applied only when the flag is set, so a refresh or load-more
                    // never marks the shown tab as hidden.
                    if (isNeedSelected) {
                        setUserVisibleHint(true);
                    }
                })
                .subscribe(list -> {}, throwable -> {});
    }


    @Override
    protected BgViewModel creatModel() {
        return new BgViewModel();
    }
}
