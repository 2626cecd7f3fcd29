/*
 * Shows the current user's cars in a three-column grid, loading them lazily the first time the tab
 * becomes visible, 10 per page. The host must be MyDecorationActivity, which is told the tab index
 * and which car is in use. The MyCarView given to newInstance is passed to the adapter.
 */
package com.dratavan.cutesound.decoration.view;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.RecyclerBinding;
import com.dratavan.cutesound.decoration.adapter.CarListAdapter;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.decoration.car.CarModel;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@ContentLayout(R.layout.fragment_my_car)
public class MyCarFragment extends BaseBindingFragment<RecyclerBinding> {

    private CarListAdapter adapter;
    private SpacingDecoration spacingDecoration;

    private MyCarView carView;

    private MyDecorationActivity activity;

    /**
     * Guards the one-time load in setUserVisibleHint.
     */
    private boolean loaded = false;
    /**
     * Next page to request; starts at 1 and advances only after a non-empty page is shown.
     */
    private int page = 1;


    private List<CarInfo> cars = new ArrayList<>();

    @SuppressLint("CheckResult")
    private void loadCars() {
        // Requests the current page with size 10 for the current uid, tied to the fragment until
        // DESTROY; errors, failed responses and empty pages all fall back to showEmptyState.
        CarModel.get().getMyCars(AuthModel.get().getCurrentUid(), page, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError((Consumer<Throwable>) throwable -> {
                    if (throwable != null) {
                        showEmptyState();
                    }
                })
                .doOnSuccess(response -> {
                    if (response.isSuccess()) {
                        List<CarInfo> newCars = response.getData();
                        if (CollectionUtils.isEmpty(newCars)) {
                            showEmptyState();
                        } else {
                            onCarsLoaded(newCars);
                        }
                    } else {
                        showEmptyState();
                    }
                })
                .subscribe(response -> {
                }, throwable -> {
                });
    }

    /**
     * Shows the no-data state only when nothing is listed yet, so an empty later page keeps the
     * cars already shown.
     */
    private void showEmptyState() {
        if (CollectionUtils.isEmpty(adapter.getData())) {
            showNoData("你还没有座驾哦~");
        }
    }

    public static MyCarFragment newInstance(MyCarView carView) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.carView = carView;
        return fragment;
    }

    public CarListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initiate() {
        // The adapter is created once and reused if the view is rebuilt.
        if (adapter == null)
            adapter = new CarListAdapter(cars, carView);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(adapter);
        int spacing_side = Utils.dip2px(mContext, 10);
        int spacing_mid = Utils.dip2px(mContext, 8);
        // The decoration is removed before being added again so a rebuilt view never gets the
        // spacing twice.
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingDecoration(spacing_mid, spacing_side, true);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        } else {
            mBinding.recyclerView.removeItemDecoration(spacingDecoration);
            mBinding.recyclerView.addItemDecoration(spacingDecoration);
        }

        if (adapter != null && !CollectionUtils.isEmpty(adapter.getData())) {
            // Reports each car marked in use to the activity; if several are marked, the last one
            // wins.
            for (CarInfo car : adapter.getData()) {
                if (car.isUsing()) {
                    activity.setUsingCar(car);
                }
            }
        }
    }

    public void onCarsLoaded(List<CarInfo> newCars) {
        hideStatus();
        if (!CollectionUtils.isEmpty(newCars)) {
            // first page
            if (page == 1) {
                adapter.setCars(newCars);
            } else {
                adapter.addData(newCars);
            }
            page++;
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cast fails unless the host is MyDecorationActivity, which initiate and
        // setUserVisibleHint rely on.
        this.activity = (MyDecorationActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs once, on first visibility: reports tab 2, syncs the in-use car (null when the list
        // is empty) and starts loading; loaded is set even when no activity is attached.
        if (isVisibleToUser && !loaded) {
            if (activity != null) {
                activity.setCurrentTab(2);
                if (adapter != null && !CollectionUtils.isEmpty(adapter.getData())) {
                    for (CarInfo car : adapter.getData()) {
                        if (car.isUsing()) {
                            activity.setUsingCar(car);
                        }
                    }
                } else if (adapter != null && CollectionUtils.isEmpty(adapter.getData())) {
                    activity.setUsingCar((CarInfo) null);
                }
            }

            loaded = true;
            loadCars();
        }
    }

}
