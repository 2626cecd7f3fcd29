/*
 * Runs the personality-label screen (label type 2). It marks the labels the user already holds,
 * lets the user toggle more, and saves the selected child ids as a comma-separated string. init
 * reads the extras from start, sets the layout for the edit or first-time path, and loads labels;
 * selectCount is shared by that preload and the adapter's select listener. Saving or skipping
 * opens AddLikesLabelActivity with the same flag and code and then finishes, so these two screens
 * form one sequence.
 */
package com.dratavan.cutesound.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ItemFooterBinding;
import com.dratavan.cutesound.ui.login.adapter.AddPersonalizedLabelListAdapter;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;
import com.dratavan.xchat_android_core.BR;

/**
 * 添加性格标签
 */
@ContentLayout(R.layout.activity_add_personalized_lable)
public class AddPersonalizedLabelActivity extends BaseVmActivity<ItemFooterBinding, BaseViewModel> {
    AddPersonalizedLabelListAdapter addPersonalizedLabelListAdapter;
    private List<LabelBean> labelBeans;
    /**
     * Total of selected child labels across all groups, kept by the preload and the select
     * listener.
     */
    int selectCount = 0; //选中的标签数量
    private boolean fromModifyInfo = false; //是否从修改资料进入
    private String code;


    @Override
    protected BaseViewModel creatModel() {
        return viewModel;
    }

    @Override
    protected void init() {
        addPersonalizedLabelListAdapter = new AddPersonalizedLabelListAdapter(R.layout.item_add_personalized_lable, BR.personLabel, 0);
        mBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.itemList.setAdapter(addPersonalizedLabelListAdapter);
        // Each toggle moves the shared count, and moreIcon shows the clickable image once at least
        // one label is selected.
        addPersonalizedLabelListAdapter.setSelectListener(select -> {
            if (select) {
                selectCount++;
            } else {
                selectCount--;
            }

            mBinding.moreIcon.setImageResource(selectCount > 0 ? R.drawable.ic_choose_tab_can_click : R.drawable.ic_choose_tab_no_click);
        });
        fromModifyInfo = getIntent().getBooleanExtra("fromModifyInfo", false);
        code = getIntent().getStringExtra("code");

        // Unlike the liked-label screen, moreIcon and labelTwo visibility are left as the layout
        // defines them on both paths.
        if (fromModifyInfo) {
            mBinding.backIcon.setVisibility(View.VISIBLE);
            mBinding.labelOne.setVisibility(View.GONE);
            mBinding.shareIcon.setVisibility(View.VISIBLE);
            mBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            mBinding.backIcon.setVisibility(View.GONE);
            mBinding.labelOne.setVisibility(View.VISIBLE);
            mBinding.rootLayout.setBackgroundColor(Color.parseColor("#99161226"));
        }
        getData();
    }

    /**
     * Reads the personality id string, not the liked one. Each id that parses marks the first
     * matching child across groups and adds one to selectCount. Bad entries such as "x" are
     * skipped, and a repeated id counts again.
     */
    private void getData() {
        //请求个性标签时type为2  请求喜好标签时type为3
        UserModel.get().getUserLabelList(2)
                .subscribe(labelsInfo -> {
                    labelBeans = labelsInfo.getUserLabels();
                    String personLabelIds = labelsInfo.getPersonLabelIds();
                    if (personLabelIds != null && personLabelIds.length() > 0) {
                        String[] ids = personLabelIds.split(",");
                        for (String idS : ids) {
                            long id;
                            try {
                                id = Long.parseLong(idS);
                            } catch (Exception e) {
                                e.printStackTrace();
                                continue;
                            }

                            for (LabelBean labelBean : labelBeans) {
                                if (labelBean.getChlidUserLabelVo() != null
                                        && labelBean.getChlidUserLabelVo().size() > 0) {
                                    boolean findRes = false;
                                    for (LabelBean childLabel : labelBean.getChlidUserLabelVo()) {
                                        if (childLabel.getId() == id) {
                                            findRes = true;
                                            childLabel.setSelect(true);
                                            selectCount++;
                                            break;
                                        }
                                    }

                                    // A match ends the group loop too, so at most one child is
                                    // marked per id.
                                    if (findRes)
                                        break;
                                }
                            }
                        }
                    }

                    // The same group objects go to the adapter, so the marks made above show as
                    // selected.
                    addPersonalizedLabelListAdapter.setNewData(labelsInfo.getUserLabels());
                }, throwable -> ToastUtils.showToast(throwable.getMessage()));

    }

    @Override
    public void onBackPressed() {
        // On the first-time path, back does nothing and the user must continue or skip.
        if (fromModifyInfo)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_next:
                // Needs at least three selected labels in total across groups; the count is not
                // checked per group.
                if (selectCount < 3) {
                    ToastUtils.showToast("每项都至少选择一个哦~");
                } else {

                    // Collects the selected child ids in group order. For example, ids 3 and 8
                    // give "3,8," and then "3,8" once the trailing comma is removed.
                    StringBuilder strBuilder = new StringBuilder();
                    for (int i = 0; i < labelBeans.size(); i++) {
                        if (labelBeans.get(i).getChlidUserLabelVo() == null) continue;
                        for (int j = 0; j < labelBeans.get(i).getChlidUserLabelVo().size(); j++) {
                            if (labelBeans.get(i).getChlidUserLabelVo().get(j).isSelect()) {
                                strBuilder.append(labelBeans.get(i).getChlidUserLabelVo().get(j).getId() + ",");
                            }
                        }
                    }

                    // With no selected ids there is no comma to delete, so the method returns
                    // without saving.
                    if (TextUtils.isEmpty(strBuilder.toString())) {
                        return;
                    }

                    //去掉最后的逗号
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                    //请求个性标签时type为2  请求喜好标签时type为3
                    UserModel.get().requestSaveLabels(2, strBuilder.toString())
                            .subscribe(res -> {
                                // Both branches pass fromModifyInfo's own value, so the
                                // liked-label screen keeps the same path. This screen finishes
                                // only after the save succeeds.
                                if (!fromModifyInfo) {
                                    AddLikesLabelActivity.start(this, false, code);
                                } else {
                                    AddLikesLabelActivity.start(this, true, code);
                                }
                                finish();
                            }, throwable -> ToastUtils.showToast(throwable.getMessage()));

                }

                break;
            case R.id.iv_back:
                finish();
                break;
            // Skipping moves on without saving and carries the same flag and code forward.
            case R.id.tv_jump:
                AddLikesLabelActivity.start(this, fromModifyInfo, code);
                finish();
                break;
        }
    }


    /**
     * The extras written here are the ones init reads. code is only forwarded to the next screen.
     */
    public static void start(Context context, boolean fromModifyInfo, String code) {
        Intent intent = new Intent(context, AddPersonalizedLabelActivity.class);
        intent.putExtra("fromModifyInfo", fromModifyInfo);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
