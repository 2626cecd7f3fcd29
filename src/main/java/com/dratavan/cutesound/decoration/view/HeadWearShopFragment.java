/*
 * Shows a paged three-column grid of headwear items for one user and keeps the host
 * DecorationStoreActivity told which item is selected. initiate builds a HeadWearShopViewModel
 * from the "uid" argument, binds it to the layout, wires item click, load-more and pull-to-refresh
 * to requestData, then loads the first page. A click moves the adapter's selection and forwards
 * that item to the activity, and becoming visible forwards the current selection the same way.
 * After a load whose visibility flag is set, setUserVisibleHint(true) is replayed, so the first
 * page of the fragment made for position 1 reaches the activity as soon as it arrives.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.ListViewModelBinding;
import com.dratavan.cutesound.decoration.adapter.HeadWearShopAdapter;
import com.dratavan.cutesound.viewmodel.decoration.HeadWearShopViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_rexylerview_bind)
public class HeadWearShopFragment extends BaseBindingFragment<ListViewModelBinding> {
    private HeadWearShopAdapter adapter;

    private DecorationStoreActivity storeActivity;
    private HeadWearShopViewModel viewModel;

    /**
     * Stores "position" and "uid" as arguments; initiate reads them through getArguments() with no
     * null check, so instances must be created here.
     */
    public static HeadWearShopFragment newInstance(int position, String uid) {
        HeadWearShopFragment fragment = new HeadWearShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public HeadWearShopAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initiate() {
        viewModel = new HeadWearShopViewModel();
        String uid = getArguments().getString("uid");
        viewModel.setUid(uid);
        mBinding.setViewModel(viewModel);

        adapter = new HeadWearShopAdapter(R.layout.item_head_wear, BR.headWearInfo);
        // The old position is read before it is overwritten so that both the previous and the new
        // row are redrawn; clicking the selected item again just notifies the same row twice.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            int lastSelectedPosition = this.adapter.getSelectedPosition();
            this.adapter.setSelectedPosition(position);
            this.adapter.notifyItemChanged(lastSelectedPosition, -1);
            this.adapter.notifyItemChanged(position, -1);

            // storeActivity is set only in onAttach, so the selection is forwarded only while the
            // fragment is attached.
            if (storeActivity != null) {
                storeActivity.selectHeadwear((HeadWearInfo) adapter.getData().get(position));
            }
        });
        // Load-more appends a page and refresh starts over; both pass false, so finishing them
        // forwards no selection to the activity.
        adapter.setOnLoadMoreListener(() -> requestData(true, false));
        mBinding.swipeRefresh.setOnRefreshListener(() -> requestData(false, false));
        mBinding.recyclerList.setAdapter(adapter);
        // 12 dp of padding on the left, top and bottom only, leaving the right edge flush.
        int padding = Utils.dip2px(mContext, 12);
        mBinding.recyclerList.setPadding(padding, padding, 0, padding);
        mBinding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 3));



        // Only the fragment created for position 1 forwards its selection after the first load;
        // the others wait until they become visible.
        requestData(false, getArguments().getInt("position") == 1);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a DecorationStoreActivity, or this cast throws ClassCastException.
        storeActivity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && storeActivity != null) {
            storeActivity.setType(1);
            // Forwards only an existing item: with 5 items and a selected position of 5 the size
            // check fails and nothing is sent.
            if (!CollectionUtils.isEmpty(adapter.getData()) && adapter.getData().size() > adapter.getSelectedPosition()) {
                storeActivity.selectHeadwear(adapter.getData().get(adapter.getSelectedPosition()));
            }
        }
    }

    // Loads the list; once loaded, the visibility hint is re-applied so the selected item is shown.
    private void requestData(boolean loadMore,boolean isVisibleHint){
        viewModel.loadData(loadMore)
                .compose(bindToLifecycle())
                .doAfterSuccess((lists) -> {
                            // The hint is applied only when the flag is set, so a call with false
                            // never pushes a selection to the activity.
                            if (isVisibleHint) {
                                setUserVisibleHint(true);
                            }
                        }
                ).subscribe(lists -> {}, throwable -> {});
    }

}
