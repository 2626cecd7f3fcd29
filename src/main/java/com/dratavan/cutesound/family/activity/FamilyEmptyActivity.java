/*
 * Landing page for a user with no family. It offers creating one or opening the family list to
 * join one, and finishes itself after either choice so that back does not return here. The
 * visibility of rightPanel follows a permission check made once in init.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.TitleBarConstraintBinding;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

/**
 * <p> 没有加入家族的时候需要跳的页面
 *
 */
@ContentLayout(R.layout.activity_family_empty)
public class FamilyEmptyActivity extends BaseVmActivity<TitleBarConstraintBinding, BaseViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyEmptyActivity.class));
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("我的家族");
        // rightPanel is shown when the returned data is true and hidden when it is false; a failed
        // request leaves it as laid out.
        FamilyRepository.get().getApplyPermission().subscribe(r -> {
            if (r.getData()) {
                mBinding.rightPanel.setVisibility(View.VISIBLE);
            } else {
                mBinding.rightPanel.setVisibility(View.GONE);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.create_family:
                FamilyCreateActivity.start(this);
                finish();
                break;
            case R.id.add_family:
                FamilyListActivity.start(this);
                finish();
                break;
        }
    }

}
