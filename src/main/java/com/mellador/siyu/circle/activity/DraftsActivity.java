/*
 * Lists locally saved moment drafts in a two-column staggered grid and shows an empty-state layout
 * when there are none. Tapping a draft converts its CircleInfoBean into a MeCircleBean and reopens
 * it in PublishActivity. Tapping a child view inside an item asks for confirmation, then hands the
 * adapter, position and bean to CircleDraftsDialogListener. The list is read once in init and is
 * not reloaded afterwards.
 */
package com.mellador.siyu.circle.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ListRecyclerBinding;
import com.dratavan.xchat_android_core.circle.CircleInfoDbModel;
import com.dratavan.xchat_android_core.circle.bean.CircleInfoBean;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.mellador.siyu.circle.adapter.DraftsAdapter;
import com.mellador.siyu.circle.adapter.GridSpacingItemDecoration2;

import app.circle.moments.CirclePublishViewModel;

import java.util.ArrayList;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_drafts)
public class DraftsActivity extends BaseVmActivity<ListRecyclerBinding, CirclePublishViewModel> {

    @Override
    protected CirclePublishViewModel creatModel() {
        return CirclePublishViewModel.getInstance();
    }

    @Override
    protected void init() {
        // Drafts are read once, when the screen is set up.
        ArrayList<CircleInfoBean> list = CircleInfoDbModel.get().findAllSaveInfo();
        // linearLayout acts as the empty state: it is visible only when the list is empty and
        // hidden otherwise.
        if (list.size() == 0)
            mBinding.linearLayout.setVisibility(View.VISIBLE);
        else
            mBinding.linearLayout.setVisibility(View.GONE);
        BaseQuickAdapter adapter = new DraftsAdapter(R.layout.item_drafts, BR.circleInfoBean);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CircleInfoBean bean = (CircleInfoBean) adapter1.getItem(position);
            if (bean == null) return;
            // Copies the draft's fields into a new MeCircleBean, the type
            // PublishActivity.startWithBean takes.
            MeCircleBean meCircleBean = new MeCircleBean();
            // Images are copied into a new list; a draft with no images leaves the attachment urls
            // unset.
            if (bean.getImages() != null) {
                ArrayList<String> attachmentsUrl = new ArrayList<>();
                for (String url : bean.getImages()) {
                    attachmentsUrl.add(url);
                }
                meCircleBean.setAttachmentsUrl(attachmentsUrl);
            }
            meCircleBean.setText(bean.getContent());
            if (!TextUtils.isEmpty(bean.getVideoCoverStr())) {
                meCircleBean.setVideo(bean.getVideoFileStr());
                meCircleBean.setVideoCover(bean.getVideoCoverStr());
            }
            // Sound fields are set only when an audio url exists.
            if (!TextUtils.isEmpty(bean.getAudioFileUrl())) {
                meCircleBean.setSound(bean.getAudioFileUrl());
                meCircleBean.setSoundDuration(bean.getAudioLength());
            }
            // Status is carried over so the publish screen receives the draft's status field.
            meCircleBean.setStatus(bean.status);

            PublishActivity.startWithBean(this, meCircleBean);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CircleInfoBean bean = (CircleInfoBean) adapter1.getItem(position);
            if (bean == null) return;
            // Nothing is removed here; the adapter, position and bean go to the listener.
            getDialogManager().showOkCancelWithTitleDialog("提示", "确定删除该条动态草稿？\n(该操作无法恢复，请谨慎处理)", "确定", "取消", new DraftDeleteListener(this, adapter1, position, bean));
        });


        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager2.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager2);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration2(this, 2, 7));
        // Data is set before the adapter is attached to the list.
        adapter.setNewData(list);

        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the close button is handled here; other ids reach super alone.
        if (view.getId() == R.id.ic_cancel) {
            finish();
            StatisticManager.Instance().onEvent("Btn_Dynamic_Cannel", "草稿箱-关闭");
        }
    }
}
