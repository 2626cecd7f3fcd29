/*
 * Lets the user pick labels of one type, chosen by the "labelType" extra: 1 is titled hobbies and
 * 2 personal tags. init reads the type, sets the title and a statistics event, adds a Save action,
 * and builds the list adapter. It then loads every label together with the ids already selected
 * for that type. The adapter reports each check change through onLabelChecked, which keeps the
 * labels list. Save joins those labels' ids with commas and sends them through the view model.
 */
package com.dratavan.cutesound.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.RecyclerTitleBinding3;
import com.dratavan.cutesound.user.adapter.PersonalLabelsAdapter;
import com.dratavan.cutesound.user.viewmodel.LabelViewModel;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.LabelBean;
import com.dratavan.xchat_android_core.user.bean.LabelsInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_my_labels)
public class MyLabelsActivity extends BaseVmActivity<RecyclerTitleBinding3, LabelViewModel>
        implements PersonalLabelsAdapter.OnLabelCheckListener {

    /**
     * Labels reported as checked since init, in the order they were checked, with no duplicates.
     */
    private List<LabelBean> labels;
    private int labelType;

    @SuppressLint("CheckResult")
    private void saveLabels() {
        StringBuilder labelsIds = new StringBuilder();
        // Joins ids with commas and no trailing comma. Ids 3, 7, 9 give "3,7,9", and an empty list
        // gives an empty string.
        for(int i=0;i<labels.size();i++) {
            labelsIds.append(labels.get(i).getId());
            if (i != labels.size() - 1) {
                labelsIds.append(",");
            }
        }
        // Only a toast reports the outcome: saved on success, save failed on error.
        getViewModel().saveLabels(AuthModel.get().getCurrentUid(),labelType, labelsIds.toString()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ToastUtils.showToast("保存成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showToast("保存失败");
            }
        });
    }

    /**
     * Started for a result, so the caller receives the given request code back in
     * onActivityResult.
     */
    public static void start(Activity activity, int request, int labelType) {
        Intent intent = new Intent(activity, MyLabelsActivity.class);
        intent.putExtra("labelType", labelType);
        activity.startActivityForResult(intent, request);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void init() {
        // getExtras() must return a bundle, and start always supplies one. A type other than 1 or
        // 2 sets no title and logs no statistics event.
        labelType = getIntent().getExtras().getInt("labelType");
        labels = new ArrayList<>();
        if (labelType == 1) {
            initTitleBar("兴趣爱好");
            StatisticManager.Instance().onEvent( "Page_Mine_HomeHobby",  "我的-主页-兴趣爱好");
        } else if (labelType == 2) {
            initTitleBar("个性标签");
            StatisticManager.Instance().onEvent( "Page_Mine_HomeTips", "我的-主页-个性标签");
        }

        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_00d6f2));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                saveLabels();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(manager);
        PersonalLabelsAdapter adapter = new PersonalLabelsAdapter(R.layout.item_label_list, BR.labelBean,labelType);
        adapter.setEmptyView(createEmptyView(mBinding.recyclerView));
        adapter.setOnLabelCheckListener(this);
        mBinding.recyclerView.setAdapter(adapter);
        // Type 1 takes the hobby ids and any other type takes the personal ids. The ids are set
        // before setNewData, so the items bound from the new data can see them.
        getViewModel().getLabels(AuthModel.get().getCurrentUid(), labelType).subscribe(new Consumer<LabelsInfo>() {
            @Override
            public void accept(LabelsInfo labelsInfo) throws Exception {
                if(labelType == 1) {
                    adapter.setSelectedIds(labelsInfo.getHobbyLabelIds());
                }else{
                    adapter.setSelectedIds(labelsInfo.getPersonLabelIds());
                }
                adapter.setNewData(labelsInfo.getUserLabels());
            }
        });
    }

    @Override
    protected LabelViewModel creatModel() {
        return new LabelViewModel();
    }

    @Override
    public void onLabelChecked(LabelBean label, boolean isChecked) {
        // contains and remove rely on LabelBean equality, which keeps a label from being added
        // twice.
        if (isChecked) {
            if (!labels.contains(label))
                labels.add(label);
        } else {
            labels.remove(label);
        }
    }

    /**
     * Shown by the adapter when it has no items.
     */
    private View createEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, parent, false);
        TextView noDataText = (TextView) view.findViewById(R.id.no_data_text);
        noDataText.setText("无内容");
        return view;
    }
}
