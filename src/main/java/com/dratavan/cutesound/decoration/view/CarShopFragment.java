/*
 * Store tab listing cars in a two-column grid, with pull-to-refresh and paged loading through a
 * CarShopViewModel that is created here and bound to the layout. Tapping a row records the
 * selection in the adapter and passes the car to DecorationStoreActivity; tapping a child view
 * asks the activity to show the car effect. After a load whose need-selection flag is set, which
 * is only the first load of the position-0 instance, setUserVisibleHint(true) sets store type 2
 * and sends the selected car.
 */
package com.dratavan.cutesound.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.ListViewModelBinding;
import com.dratavan.cutesound.decoration.adapter.CarShopAdapter;
import com.dratavan.cutesound.module.viewmodel.CarShopViewModel;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends BaseBindingFragment<ListViewModelBinding> {

    /**
     * Created in initiate rather than through creatModel, so it is null until initiate runs.
     */
    private CarShopViewModel carShopViewModel;

    private CarShopAdapter carShopAdapter;
    private DecorationStoreActivity decorationStoreActivity;

    public static CarShopFragment newInstance(int position, String uid) {
        CarShopFragment carShopFragment = new CarShopFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("uid", uid);
        carShopFragment.setArguments(args);
        return carShopFragment;
    }

    /**
     * Returns null if called before initiate.
     */
    public CarShopAdapter getCarShopAdapter() {
        return carShopAdapter;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.decorationStoreActivity = (DecorationStoreActivity) activity;
    }

    @Override
    public void initiate() {
        carShopViewModel = new CarShopViewModel();
        // The uid is applied only when arguments exist.
        if (getArguments() != null) {
            carShopViewModel.setUid(getArguments().getString("uid"));
        }
        mBinding.setViewModel(carShopViewModel);
        carShopAdapter = new CarShopAdapter(R.layout.item_car_shop, BR.carInfo);
        carShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both listeners check the activity, which is set only in onAttach.
            if (decorationStoreActivity != null) {
                decorationStoreActivity.showCarEffect(((CarInfo)adapter.getData().get(position)));
            }
        });
        carShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            carShopAdapter.setSelectedPosition(position);
            carShopAdapter.notifyDataSetChanged();
            if (decorationStoreActivity != null) {
                decorationStoreActivity.selectCar(((CarInfo)adapter.getData().get(position)));
            }
        });
        carShopAdapter.setOnLoadMoreListener(() -> {
            requestData(true, false);
        });
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            requestData(false, false);
        });
        mBinding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int vw = Utils.dip2px(mContext, 12);
        // 12dp of padding on the left, top and bottom, and none on the right.
        mBinding.recyclerList.setPadding(vw, vw, 0, vw);
        mBinding.recyclerList.setAdapter(carShopAdapter);
        // Only the first load of the position-0 instance requests a selection; refresh and
        // load-more pass false.
        requestData(false, getArguments().getInt("position") == 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && decorationStoreActivity != null) {
            decorationStoreActivity.setType(2);
            // Sends the car at the adapter's selected position when the list has data; an empty
            // list sends nothing.
            if (!CollectionUtils.isEmpty(carShopAdapter.getData())) {
                decorationStoreActivity.selectCar(carShopAdapter.getData().get(carShopAdapter.getSelectedPosition()));
            }
        }
    }

    private void requestData(boolean isLoadMore, boolean isNeedSelected) {
        carShopViewModel.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    // Runs when loading completes. The hint is applied only when the flag is set,
                    // so a refresh or load-more never marks the shown tab as hidden.
                    if (isNeedSelected) {
                        setUserVisibleHint(true);
                    }
                }).subscribe(list -> {}, throwable -> {});
    }
}
