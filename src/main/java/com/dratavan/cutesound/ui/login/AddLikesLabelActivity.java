/*
 * Runs the liked-label screen (label type 3). It loads label groups, marks the child labels the
 * user already holds as selected, lets the user toggle them, and saves the selected child ids as
 * one comma-separated string. init reads the extras written by start, lays the screen out for
 * either the edit-profile path or the first-time path, then loads the data. selectCount is shared
 * by the preload in getData and the adapter's select listener. After a save or a skip, the
 * first-time path fetches a room uid and posts AutoEnterRoom with the stored code before
 * finishing, while the edit path only finishes.
 */
package com.dratavan.cutesound.ui.login;

import android.annotation.SuppressLint;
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
import com.dratavan.xchat_android_core.user.event.AutoEnterRoom;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.dratavan.xchat_android_core.BR;

/**
 * 添加喜好标签
 */
@ContentLayout(R.layout.activity_add_personalized_lable)
public class AddLikesLabelActivity extends BaseVmActivity<ItemFooterBinding, BaseViewModel> {
    AddPersonalizedLabelListAdapter addPersonalizedLabelListAdapter;
    private List<LabelBean> labelBeans;
    /**
     * Total of selected child labels across all groups. It is raised by the preload and moved up
     * or down by the adapter's select listener.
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
        mBinding.labelThree.setText("你希望认识哪些好友？");
        mBinding.labelFour.setText("精准的标签可让系统更快推荐和匹配好友");
        addPersonalizedLabelListAdapter = new AddPersonalizedLabelListAdapter(R.layout.item_add_personalized_lable, BR.personLabel, 1);
        mBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.itemList.setAdapter(addPersonalizedLabelListAdapter);
        // Each toggle moves the shared count, and moreIcon shows the clickable image whenever at
        // least one label is selected.
        addPersonalizedLabelListAdapter.setSelectListener(select -> {
            if (select) {
                selectCount++;
            } else {
                selectCount--;
            }

            mBinding.moreIcon.setImageResource(selectCount > 0 ? R.drawable.ic_choose_tab_can_click : R.drawable.ic_choose_tab_no_click);
        });
        // Both extras come from start. If they are missing, the screen takes the first-time path
        // and code is null.
        fromModifyInfo = getIntent().getBooleanExtra("fromModifyInfo", false);
        code = getIntent().getStringExtra("code");

        // The edit path shows back and share and hides moreIcon. The first-time path hides back,
        // shows labelOne and uses a translucent dark background.
        if (fromModifyInfo) {
            mBinding.backIcon.setVisibility(View.VISIBLE);
            mBinding.labelOne.setVisibility(View.GONE);
            mBinding.shareIcon.setVisibility(View.VISIBLE);
            mBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
            mBinding.moreIcon.setVisibility(View.GONE);
            mBinding.labelTwo.setVisibility(View.VISIBLE);
        } else {
            mBinding.backIcon.setVisibility(View.GONE);
            mBinding.labelOne.setVisibility(View.VISIBLE);
            mBinding.moreIcon.setVisibility(View.VISIBLE);
            mBinding.labelTwo.setVisibility(View.GONE);
            mBinding.rootLayout.setBackgroundColor(Color.parseColor("#99161226"));
        }
        getData();
    }

    /**
     * Matches each id in the liked-id string against child labels in every group. For "12,x,30",
     * the x fails to parse and is skipped, while 12 and 30 each mark their first matching child
     * and add one to selectCount. A repeated id counts a second time.
     */
    private void getData() {

        //type = 2代表是个性标签,3代表是喜好标签
        UserModel.get().getUserLabelList(3)
                .subscribe(labelsInfo -> {
                    labelBeans = labelsInfo.getUserLabels();
                    String personLabelIds = labelsInfo.getLikesLabelIds();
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

                            // Once a matching child is found, findRes ends the group loop as well,
                            // so at most one child is marked per id.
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

                                    if (findRes)
                                        break;
                                }
                            }
                        }
                    }

                    // The adapter receives the same group objects whose children were just marked,
                    // so the preselected labels show as chosen.
                    addPersonalizedLabelListAdapter.setNewData(labelsInfo.getUserLabels());
                }, Throwable::printStackTrace);

    }

    /**
     * On the first-time path, back is ignored, so the user must save, skip, or use another control
     * to leave.
     */
    @Override
    public void onBackPressed() {
        if (fromModifyInfo)
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_next:
            case R.id.tv_save:
                // The check is on the total across all groups: at least four selected labels are
                // needed before anything is sent.
                if (selectCount < 4) {
                    ToastUtils.showToast("每项都至少选择一个哦~");
                } else {

                    // Builds the save string from every selected child, in group order and then
                    // child order. For example, ids 5 and 9 give "5,9," before the trailing comma
                    // is removed.
                    StringBuilder strBuilder = new StringBuilder();
                    for (int i = 0; i < labelBeans.size(); i++) {
                        if (labelBeans.get(i).getChlidUserLabelVo() == null) continue;
                        for (int j = 0; j < labelBeans.get(i).getChlidUserLabelVo().size(); j++) {
                            if (labelBeans.get(i).getChlidUserLabelVo().get(j).isSelect()) {
                                strBuilder.append(labelBeans.get(i).getChlidUserLabelVo().get(j).getId() + ",");
                            }
                        }
                    }

                    // If nothing was appended, there is no trailing comma to delete, so the method
                    // returns without calling the save.
                    if (TextUtils.isEmpty(strBuilder.toString())) {
                        return;
                    }

                    //去掉最后的逗号
                    strBuilder.deleteCharAt(strBuilder.length() - 1);
                    // Saves under type 3. The toast wording depends on the path, and then
                    // startAutoRoom either moves on to room entry or closes the screen.
                    UserModel.get().requestSaveLabels(3, strBuilder.toString())
                            .subscribe(res -> {
                                if (!fromModifyInfo) {
                                    ToastUtils.showToast("保存成功~");
                                } else {
                                    ToastUtils.showToast("修改成功~");
                                }
                                startAutoRoom();
                            }, throwable -> ToastUtils.showToast("保存失败~"));

                }
                break;
            // Skipping leaves the selections unsaved and goes straight to the same exit as a
            // successful save.
            case R.id.tv_jump:
                startAutoRoom();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The first-time path enters a room, and the edit path returns to the previous screen.
     */
    private void startAutoRoom() {
        if (!fromModifyInfo) {
            autoEnterRoom();
        } else {
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void autoEnterRoom() {
        UserModel.get().getRegisterAccessRoomUid()
                .subscribe(s -> {
                    EventBus.getDefault().post(new AutoEnterRoom(s, code));
                    finish();
                });

    }

    /**
     * fromModifyInfo picks the layout and the exit path, and code is passed through unchanged to
     * the AutoEnterRoom event.
     */
    public static void start(Context context, boolean fromModifyInfo, String code) {
        Intent intent = new Intent(context, AddLikesLabelActivity.class);
        intent.putExtra("fromModifyInfo", fromModifyInfo);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
