/*
 * Shows the signed-in user's blacklist as a list of NIM user records. onCreate inflates the
 * layout, and initView then attaches the adapter and asks the presenter for the list. The
 * presenter answers through onGetBlackListInfoSuccess or onGetBlackListInfoFail, which switch the
 * page between loading, empty, error and content states. A reload from the error state repeats the
 * same request.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.databinding.RecyclerTitleBarBinding;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.factory.CreatePresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

/**
 * 黑名单管理
 */
@CreatePresenter(BlackListManagePresenter.class)
public class BlackListManageActivity extends BaseMvpActivity<IBlackListManageView, BlackListManagePresenter> implements IBlackListManageView {
    /**
     * Set in onCreate before initView runs, because initView reads the recycler view from it.
     */
    private RecyclerTitleBarBinding manageBinding;
    private BlackListAdapter adapter;


    /**
     * Shows the loading state before the request, so the page is never blank while the presenter
     * works.
     */
    private void initView(){
        showLoading();
        manageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter(R.layout.item_friend_black_list_manage);
        manageBinding.recyclerView.setAdapter(adapter);
        getMvpPresenter().getMyBlackListUsers();
    }



    /**
     * CLEAR_TOP with SINGLE_TOP reuses an instance already on top of the task instead of stacking
     * a second copy.
     */
    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context, BlackListManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manageBinding  = DataBindingUtil.setContentView(this,R.layout.activity_friend_black_list_manage);
        initTitleBar("黑名单");
        initView();
        StatisticManager.Instance().onEvent("Page_Mine_Option_Black", "我的-设置-黑名单管理");
    }

    @Override
    public void onGetBlackListInfoFail(Throwable throwable) {
        showNetworkErr();
        toast("获取黑名单失败");
    }

    @Override
    public void onGetBlackListInfoSuccess(List<NimUserInfo> nimUserInfos) {
        // A null or empty list shows the no-data state, and the adapter keeps whatever it held
        // before.
        if(CollectionUtils.isEmpty(nimUserInfos)){
            showNoData();
        }else{
            hideStatus();
            // setNewData replaces the adapter contents, so a reload does not append duplicates.
            adapter.setNewData(nimUserInfos);
        }
    }

    @Override
    public void onReloadDate() {
        super.onReloadDate();
        showLoading();
        getMvpPresenter().getMyBlackListUsers();
    }
}
