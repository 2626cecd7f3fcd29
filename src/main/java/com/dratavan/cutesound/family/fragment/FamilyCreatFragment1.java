/*
 * Runs the first step of family creation: the family name, with a live 12-character counter, and
 * an avatar picked from the gallery. Both are stored in the shared FamilyCreateViewModel singleton
 * that step two checks and submits. The next button moves to step index 1 only once both are
 * present.
 */
package com.dratavan.cutesound.family.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmFragment;
import com.dratavan.cutesound.databinding.InputFormBinding;
import com.dratavan.cutesound.family.FamilyCreateViewModel;
import com.dratavan.cutesound.family.activity.FamilyCreateActivity;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.utils.BitmapUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import chat.render.MatisseImageLoader;

/**
 * 创建家族第一步
 */

@ContentLayout(R.layout.fragment_family_creat1)
public class FamilyCreatFragment1 extends BaseVmFragment<InputFormBinding,FamilyCreateViewModel> {

    @Override
    public void initiate() {
        mBinding.subtitleView.setText("0" + "/" + "12");
        mBinding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refreshes the counter and copies the text into familyName, so the
                // view model always matches the field.
                mBinding.subtitleView.setText(s.length() + "/" + "12");
                getViewModel().familyName = s.toString();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==23&&resultCode==Activity.RESULT_OK){
            Log.i("FamilyCreatFragment1", "onActivityResult: ");
            // Only the first picked path is used. It becomes avatarUrl, its decoded string is
            // stored in screenshotUrl, and the image is drawn into iconView.
            if(Matisse.obtainPathResult(data).size()>0){

                getViewModel().avatarUrl = Matisse.obtainPathResult(data).get(0);
                getViewModel().screenshotUrl=BitmapUtils.decodeBitmap(getViewModel().avatarUrl);
                ImageLoadUtils.loadKtvRoundBackground(getContext(),getViewModel().avatarUrl,mBinding.iconView);
            }

        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            // The picker starts with request code 23, so its result comes back to onActivityResult
            // here. The count argument is 1, rather than step two's remaining-slot number.
            case R.id.family_creat_logo:
                // 选择图片

                SelectionCreator selection = Matisse.from(this)
                        .choose(MimeType.ofImage());
                selection.countable(true);
                selection.theme(R.style.Matisse_Zhihu);// 主题
                selection.capture(false);
                selection.maxSelectable(1);// 可以选择的图片数量
                selection.originalEnable(true);
                selection.maxOriginalSize(10);
                selection.imageEngine(new MatisseImageLoader());
                selection.forResult(23);// 返回图片回调

                break;
            // Cancel on this first step closes the whole creation activity.
            case R.id.family_creat_cancel:
                    ((FamilyCreateActivity)getActivity()).finish();
                break;
            case R.id.family_creat_next:
                    // Next requires a picked avatar and a non-empty name field. Otherwise a toast
                    // asks the user to complete the form and this step stays on screen.
                    if(getViewModel().avatarUrl.isEmpty()||mBinding.inputField.getText().toString().length()<=0){
                        Toast.makeText(getContext(),"请完善信息",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ((FamilyCreateActivity)getActivity()).showFragment(1);
                break;
        }

    }

    @Override
    protected FamilyCreateViewModel creatModel() {
        // Returns the same singleton step two uses, so the name and avatar carry across the steps.
        return FamilyCreateViewModel.getInstance();
    }
}
