/*
 * Feedback form: a counter shows "n/500" as the user types, and the title bar's submit action
 * sends the text through HomeModel.commitFeedback. The screen closes only on success; a failure
 * just shows a toast.
 */
package com.dratavan.cutesound.avroom.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.EditTitleBinding;
import com.dratavan.xchat_android_core.home.HomeModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

@ContentLayout(R.layout.activity_room_feed_back)
public class RoomFeedBackActivity extends BaseVmActivity<EditTitleBinding, BaseViewModel> {
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("意见反馈");
        mBinding.titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character typed, so the label reads like "12/500"; the 500 is only
                // display text in this code.
                mBinding.confirmView.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public int getDrawable() {
                // Returning 0 leaves the action with text only.
                return 0;
            }

            @Override
            public String getText() {
                return "提交";
            }

            @Override
            public void performAction(View view) {
                // TextUtils.isEmpty checks only the length, so text made only of spaces still
                // passes.
                if (TextUtils.isEmpty(mBinding.inputEdit.getText().toString())) {
                    toast("请写下您的宝贵意见");
                    return;
                }
                // The second argument is always an empty string; finishing only in onSuccess keeps
                // the typed text on screen so a failed submit can be retried.
                HomeModel.get().commitFeedback(mBinding.inputEdit.getText().toString(), "").compose(bindToLifecycle()).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("提交成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("提交失败");
                    }
                });
            }
        });
    }


}
