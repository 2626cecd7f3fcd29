/*
 * Shows recommended users in a three-column grid loaded through RecommendUserVm and lets the user
 * follow all of them or skip. init starts the view-model calls: getJumpRoom(code) stores a
 * NewUserJumpInfo in a field that both the skip action and the follow-all success handler read.
 * Either path opens MainActivity with that info as the "jumpInfo" extra only if it has arrived
 * with a non-zero uid, and then finishes this screen. If getJumpRoom has failed or not yet
 * returned, MainActivity is not launched from here.
 */
package com.dratavan.cutesound.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.ActivityRecommendUsersBinding;
import com.dratavan.cutesound.ui.login.recommend.RecommendUserListAdapter;
import com.dratavan.cutesound.ui.login.recommend.RecommendUserVm;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.home.NewUserJumpInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 玩伴推荐页
 */
@ContentLayout(R.layout.activity_recommend_users)
public class RecommendUsersActivity extends BaseVmActivity<ActivityRecommendUsersBinding, RecommendUserVm> {

    /**
     * Request code read from the "code" extra in init and passed to getJumpRoom.
     */
    private String code = "";
    /**
     * Set asynchronously by getJumpRoom; stays null if that call fails or hasn't returned yet.
     */
    private NewUserJumpInfo newUserJumpInfo;

    /**
     * Joins the users' uids with commas and no trailing separator, e.g. uids 101, 205, 330 give
     * "101,205,330"; an empty list gives an empty string.
     */
    private String getIds(List<UserInfo> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            builder.append(list.get(i).getUid());
            if (i != list.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Entry point; the code passed here is read back in init.
     */
    public static void start(Context context, String code) {
        Intent intent = new Intent(context, RecommendUsersActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }


    private void refreshData() {
        // Requests the recommended list from the view model.
        getViewModel().loadData(false)
                .subscribe();

    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar(getString(R.string.recommend_user_title));
        code = getIntent().getStringExtra("code");
        mTitleBar.setActionTextColor(Color.parseColor("#00d6f2"));
        mTitleBar.addAction(new TitleBar.TextAction("跳过") {

            @Override
            public void performAction(View view) {
                // Same navigation rule as the follow-all success path; the screen finishes whether
                // or not MainActivity was opened.
                if (null != newUserJumpInfo && newUserJumpInfo.getUid() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("jumpInfo", newUserJumpInfo);
                    MainActivity.launch(RecommendUsersActivity.this, intent);
                }
                finish();
                StatisticManager.Instance().onEvent("Btn_RecommendSkip", "玩伴推荐-跳过");
            }
        });

        getViewModel().getJumpRoom(code)
                .subscribe(new Consumer<NewUserJumpInfo>() {
                    @Override
                    public void accept(NewUserJumpInfo newUserJumpInfo) throws Exception {
                        RecommendUsersActivity.this.newUserJumpInfo = newUserJumpInfo;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, leaving newUserJumpInfo null so the later
                        // navigation is skipped.
                        Log.e("ralph", "getJumpRoom接口错误：" + throwable.getMessage());
                    }
                });

        // The tips resource is a format pattern filled with the app name.
        mBinding.tvTips.setText(String.format(getString(R.string.recommend_user_tips_text), getString(R.string.app_name)));

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(this, 3, 8);
        mBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration);

        RecommendUserListAdapter adapter = new RecommendUserListAdapter(R.layout.list_item_recommend_user, BR.userInfo);

        mBinding.recyclerView.setAdapter(adapter);

        refreshData();

        // Does nothing while the adapter holds no users. Otherwise it sends all their uids in one
        // request, which is bound to the activity lifecycle.
        mBinding.btnFollowAll.setOnClickListener(view -> {
            List<UserInfo> list = adapter.getData();
            if (list == null || list.size() <= 0) {
                return;
            }
            String toUids = getIds(list);
            getViewModel().followAll(toUids).compose(bindToLifecycle())
                    .subscribe((Consumer<String>) s -> {
                        ToastUtils.showToast("一键关注成功");
                        StatisticManager.Instance().onEvent("Btn_RecommendAutoFollow", "玩伴推荐-一键关注");
                        if (null != newUserJumpInfo && newUserJumpInfo.getUid() != 0) {
                            Intent intent = new Intent();
                            intent.putExtra("jumpInfo", newUserJumpInfo);
                            MainActivity.launch(RecommendUsersActivity.this, intent);
                        }
                        finish();
                    }, (Consumer<Throwable>) throwable -> {
                        ToastUtils.showToast(throwable.getMessage());
                    });
        });

        StatisticManager.Instance().onEvent("Page_Recommend", "玩伴推荐");

    }

    /**
     * Creates the RecommendUserVm that this screen reaches through getViewModel().
     */
    @Override
    protected RecommendUserVm creatModel() {
        return new RecommendUserVm();
    }
}
