/*
 * Screen for sending feedback. onCreate inflates the layout, looks up the views and then adds a
 * submit action to the title bar, so initView must run before SetListener. Submitting sends the
 * content and contact text through HomeModel and reports the outcome through onCommitFeedback or
 * onCommitFeedbackFail.
 */
package com.dratavan.cutesound.ui.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.xchat_android_core.home.HomeModel;

public class FeedbackActivity extends BaseActivity {
    private TitleBar titleBar;
    private EditText edtContent, edtContact;
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitleBar("我要反馈");
        initView();
        initData();
        SetListener();
    }

    /**
     * 设置监听器
     */
    private void SetListener() {
        // Runs after initView because it uses the titleBar field found there.
        titleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View view) {
                // Both fields are required. If either is empty, the keyboard is hidden for both so
                // the snackbar hint stays visible, and nothing is sent.
                if (edtContent.getText().toString().length() == 0 || edtContact.getText().toString().length() == 0) {
                    KeyboardUtils.hideKeyboard(FeedbackActivity.this, edtContent);
                    KeyboardUtils.hideKeyboard(FeedbackActivity.this, edtContact);
                    Snackbar.make(layout, R.string.text_feed_back_tips, Snackbar.LENGTH_SHORT).show();
                } else {
                    HomeModel.get()
                            .commitFeedback(edtContent.getText().toString(), edtContact.getText().toString())
                            .compose(bindToLifecycle())
                            .subscribe((result, throwable) -> {
                                // A non-null throwable means the commit failed, and its message is
                                // shown as a toast.
                                if (throwable != null) {
                                    onCommitFeedbackFail(throwable.getMessage());
                                } else {
                                    onCommitFeedback();
                                }
                            });
                }
            }
        });
    }

    /**
     * 初始化视图控件
     */
    private void initView() {
        edtContent = (EditText) findViewById(R.id.edt_content);
        edtContact = (EditText) findViewById(R.id.edt_contact);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        layout = (LinearLayout) findViewById(R.id.feedback_layout);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // do Nothing
    }

    public void onCommitFeedback() {
        // Shows a progress dialog and a success toast, then closes the screen.
        getDialogManager().showProgressDialog(this, "正在上传请稍后...");
        toast("提交成功");
        finish();
    }

    public void onCommitFeedbackFail(String message) {
        toast(message);
    }
}
