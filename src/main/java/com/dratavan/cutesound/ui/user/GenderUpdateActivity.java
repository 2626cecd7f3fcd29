/*
 * Lets the user pick one of two genders from a list and hands the choice back to the caller as an
 * activity result. start() launches it with the current gender id under GENDER, and init() reads
 * that id, fills the two-item list and wires the adapter. Row clicks and checkbox changes both
 * funnel into mCheckedId and then into updateSeeAdapter(). The Save action in the title bar asks
 * for confirmation and, on OK, returns mCheckedId under the same GENDER key and finishes.
 */
package com.dratavan.cutesound.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.RecyclerTitleBinding2;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.user.bean.GenderInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;

/**
 * <p>  性别修改  </p>
 *
 */
@ContentLayout(R.layout.activity_gender_update)
public class GenderUpdateActivity extends BaseVmActivity<RecyclerTitleBinding2, BaseViewModel> {

    /**
     * Extra key used both for the incoming current gender and for the returned choice.
     */
    public static final String GENDER = "gender";
    private int mCheckedId;
    private GenderUpdateAdapter mAdapter;

    private ArrayList<GenderInfo> mData = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("性别");

        // Defaults to 0 when the extra is absent; no row has id 0, so then nothing starts checked.
        mCheckedId = getIntent().getIntExtra(GENDER, 0);

        // initData must run first so mData holds both rows before initAdapter hands it to the
        // adapter.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        // An adapter already set on the RecyclerView is reused; the listeners, layout manager and
        // divider are added only when none exists.
        mAdapter = (GenderUpdateAdapter) mBinding.recyclerView.getAdapter();
        if (null == mAdapter) {
            mAdapter = new GenderUpdateAdapter();
            // Both callbacks write the same mCheckedId. Unchecking a row's checkbox makes the
            // adapter report -1, so no row is drawn checked and -1 is what Save would return.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mCheckedId = mData.get(position).getId();
                updateSeeAdapter();
            });

            mAdapter.setOnGenderCheckListener((isChecked, checkedId, genderName) -> {
                mCheckedId = checkedId;
                updateSeeAdapter();
            });


            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    LinearLayoutManager.VERTICAL, 1, R.color.line_color));
            mBinding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setNewData(mData);
        updateSeeAdapter();
    }

    private void initData() {
        GenderInfo genderInfo = new GenderInfo();
        genderInfo.setName("男");
        // Ids 1 and 2 are the values exchanged through the GENDER extra.
        genderInfo.setId(1);

        GenderInfo genderInfo1 = new GenderInfo();
        genderInfo1.setName("女");
        genderInfo1.setId(2);

        mData.add(genderInfo);
        mData.add(genderInfo1);
    }


    /**
     * 跳转到选择性别页面
     */
    public static void start(Activity context, int requestCode, int gender) {
        Intent intent = new Intent(context, GenderUpdateActivity.class);
        intent.putExtra(GENDER, gender);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // The dialog warns that gender can only be changed once; cancelling leaves the
                // screen open with no result set.
                getDialogManager().showConfirmDialog("性别只能修改一次哦，你确定要修改吗？", true, new DialogManager.ConfirmCallback() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        intent.putExtra(GENDER, mCheckedId);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    private void updateSeeAdapter() {
        // A full redraw is needed so the previously checked row's checkbox is cleared, not just
        // the new row set.
        mAdapter.setCheckedId(mCheckedId);
        mAdapter.notifyDataSetChanged();
    }
}
