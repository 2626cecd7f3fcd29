/*
 * Lists received-like records (type 0) or comment-and-mention records (any other type). start()
 * puts the type in the intent; init reads it, picks the title, statistics event and empty-state
 * text, passes the type to the view model and adapter, then loads. Tapping a record opens its
 * moment unless the status marks it deleted. Tapping an avatar or nickname opens the sender's
 * profile.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RefreshListBinding;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.siyu.circle.adapter.RecordAdapter;

import app.circle.moments.MomentRecordViewModel;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_record)
public class RecordActivity extends BaseVmActivity<RefreshListBinding, MomentRecordViewModel> {

    private View emptyView;
    /**
     * 0 selects the likes list; every other value selects the comments-and-mentions list.
     */
    private int type;
    /**
     * Depends on type, so it must run after init has read the extra. The view is inflated without
     * a parent and is only attached when the load returns nothing.
     */
    private void initEmptyView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_circle_empty, null, false);
        TextView tips = emptyView.findViewById(R.id.tv_circle_empty);
        if(type == 0) {
            tips.setText("还没有收到赞哦");
        } else {
            tips.setText("还没有收到评论和@哦");
        }
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra falls back to 0, the likes list.
        type = getIntent().getIntExtra("type", 0);
        if(type == 0) {
            initTitleBar("");
            StatisticManager.Instance().onEvent("Page_Message_Like", "");
        } else {
            initTitleBar("");
            StatisticManager.Instance().onEvent("Page_Message_More", "");
        }
        // Set before loadData below, so the view model holds the chosen type before the first
        // load.
        getViewModel().recordType = type;
        initEmptyView();
        final RecordAdapter adapter = new RecordAdapter(R.layout.item_record, BR.recordInfo);
        adapter.setType(type);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RecordBean recordBean = adapter.getItem(position);
            // Status 1 means the comment was deleted and status 2 means the moment was; either one
            // stops navigation with a toast. Any other status opens the moment's detail page, and
            // a record without a moment entity does nothing.
            int status = recordBean.getStatus();
            if (status == 1) {
                toast("该评论已被删除，无法跳转");
                return;
            }
            if (status == 2) {
                toast("该动态已被删除，无法跳转");
                return;
            }
            MeCircleBean meCircleBean = recordBean.getMomentEntity();
            if (meCircleBean != null) {
                CircleDetailActivity.start(this, meCircleBean.id);
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RecordBean recordBean = adapter.getItem(position);
            if(recordBean == null) return;

            switch (view.getId()) {
                case R.id.iv_avatar:
                case R.id.tv_user_nick:
                    UserProfileLauncher.start((Context) this, (long) recordBean.getSendUser().getUid()
                            );
                    break;
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // Only a null or empty result is handled here, by showing the empty view built in
        // initEmptyView.
        getViewModel().loadData(false).subscribe(list -> {
            if(list == null || list.isEmpty()) {
                adapter.setEmptyView(emptyView);
            }
        });
    }

    @Override
    protected MomentRecordViewModel creatModel() {
        return new MomentRecordViewModel();
    }
}
