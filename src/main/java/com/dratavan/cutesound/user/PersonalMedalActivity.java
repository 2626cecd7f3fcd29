/*
 * A user's medal wall: the medals of targetUid as seen by uid, with pull-to-refresh.
 */
package com.dratavan.cutesound.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.databinding.AvatarListBinding2;
import com.dratavan.cutesound.user.viewmodel.MedalViewModel;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * The annotation names the layout; init reads the two ids, builds a three-column grid and starts
 * the first load.
 */
@ContentLayout(R.layout.activity_personal_medal)
public class PersonalMedalActivity extends BaseVmActivity<AvatarListBinding2, MedalViewModel> {
    private BaseAdapter<UserDetailMedalInfo> adapter;

    /**
     * Both ids travel as long extras, and init falls back to 0 when either is missing.
     */
    public static void start(Context context, long uid, long targetUid) {
        Intent intent = new Intent(context, PersonalMedalActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("targetUid", targetUid);
        context.startActivity(intent);
    }

    @Override
    protected MedalViewModel creatModel() {
        return new MedalViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("勋章墙");
        // Both ids are set on the view model before the first load starts.
        getViewModel().uid = getIntent().getLongExtra("uid", 0);
        getViewModel().targetUid = getIntent().getLongExtra("targetUid", 0);
        // Each cell binds its UserDetailMedalInfo to the layout variable userMedalInfo.
        adapter = new BaseAdapter<>(R.layout.item_personal_medal, BR.userMedalInfo);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(adapter);
        // Pull-to-refresh runs the same load as the first open.
        mBinding.swipeRefresh.setOnRefreshListener(this::load);
        load();
    }

    @SuppressLint("CheckResult")
    private void load() {
        // Each result replaces the whole list and stops the refresh spinner.
        getViewModel().loadData(false).subscribe(list -> {
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.setNewData(list);
            // An empty result still clears the adapter before the no-data view is shown.
            if (list.isEmpty()) showNoData("还没有勋章哦");
        });
    }
}
