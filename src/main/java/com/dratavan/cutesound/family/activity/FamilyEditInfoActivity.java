/*
 * Shows the current family's details and sends taps on the name, icon and description to their
 * edit screens. The data is fetched in onResume, so coming back from an edit screen reloads it,
 * including values still waiting for audit. An edit tap goes through only when the matching audit
 * status in the bound info equals 2; any other value ignores the tap without feedback.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.FamilyInfoBinding;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * 家族信息
 */
@ContentLayout(R.layout.activity_family_edit_info)
public class FamilyEditInfoActivity extends BaseVmActivity<FamilyInfoBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyEditInfoActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("家族信息");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (mBinding.getFamilyInfo() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.family_name:
                //修改家族名
                if (mBinding.getFamilyInfo().getNameAuditStatus() != 2) {
                    return;
                }
                ModifyFamilyInfoActivity.start(this, "家族名称", mBinding.getFamilyInfo().getName());
                break;
            case R.id.roundedImageView2:
                //修改家族头像
                if (mBinding.getFamilyInfo().getCommentAuditStatus() != 2) {
                    return;
                }
                FamilyHeadImageActivity.start(this, mBinding.getFamilyInfo().getIcon());
                break;
            case R.id.family_desc:
                //修改家族简介
                if (mBinding.getFamilyInfo().getCommentAuditStatus() != 2) {
                    return;
                }
                ModifyFamilyInfoActivity.start(this, "家族简介", mBinding.getFamilyInfo().getComment());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with the current family's id. The result replaces the bound
        // FamilyInfo; on error the exception message is toasted and the previous binding stays.
        mCompositeDisposable.add(FamilyRepository.get().getUncheckedAuditInfo(FamilyRepository.get().getCurrentFamily().getFamilyId())
                .subscribe(result -> {
                    //查询未审核的信息
                    mBinding.setFamilyInfo(result.getData());
                }, e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show()));
    }
}
