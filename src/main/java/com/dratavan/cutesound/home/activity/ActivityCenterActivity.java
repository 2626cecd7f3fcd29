/*
 * Shows the activity center as a pull-to-refresh list of banners fetched from HomeModel. init sets
 * the title, wires the adapter and refresh listener, then makes the first fetch, and every later
 * pull runs the same fetch. A successful fetch passes the PersonalViewBean to showBanners, which
 * stops the spinner and replaces the list. Tapping a row routes through RouterHandler using that
 * banner's skip type and URI.
 */
package com.dratavan.cutesound.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RefreshTitleBinding;
import com.dratavan.cutesound.home.adapter.ActivityCenterAdapter;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.xchat_android_core.home.BannerBean;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_core.home.PersonalViewBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.activity_activity_center)
public class ActivityCenterActivity extends BaseVmActivity<RefreshTitleBinding, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCenterAdapter activityCenterAdapter;

    private void initView() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        activityCenterAdapter = new ActivityCenterAdapter();
        mBinding.recyclerView.setAdapter(activityCenterAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityCenterAdapter.setOnItemClickListener((adapter, view, i) -> {
            BannerBean bannerBean = activityCenterAdapter.getItem(i);
            // The skip type is held as text and converted with NumberUtils.toInt before routing.
            // The item is read by position from the adapter's current data, so it always matches
            // what the latest refresh put on screen.
            RouterHandler.bannerSkip(this, NumberUtils.toInt(bannerBean.getSkipType()), bannerBean.getSkipUri());
        });
    }

    @SuppressLint("CheckResult")
    private void fetchActivityCenter() {
        // bindToLifecycle ties the request to this activity's lifecycle. The error branch only
        // clears the refresh spinner, so the adapter keeps whatever list it showed before.
        HomeModel.get().getActivityCenter()
                .compose(bindToLifecycle())
                .doOnError((Consumer<Throwable>) e -> mBinding.refreshLayout.setRefreshing(false))
                .subscribe(this::showBanners, (Consumer<Throwable>) e -> { });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ActivityCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("活动中心");
        initView();
        fetchActivityCenter();
    }

    @Override
    public void onRefresh() {
        fetchActivityCenter();
    }

    private void showBanners(PersonalViewBean bannerList) {
        mBinding.refreshLayout.setRefreshing(false);
        // setNewData replaces the whole list instead of appending, so each refresh shows only the
        // banners from the latest response.
        activityCenterAdapter.setNewData(bannerList.getBanner());
    }
}
