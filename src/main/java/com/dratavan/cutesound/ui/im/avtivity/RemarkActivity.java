/*
 * Edits the remark for one account, which arrives as the "account" extra. The field starts with
 * the locally stored remark. The save action sends the trimmed text with the account and the
 * current uid to the server. Only when the server reports success is the local copy updated and
 * the screen closed; otherwise the server's message or the error's message is toasted and the
 * screen stays open.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

/**
 * 设置好友备注
 */
public class RemarkActivity extends BaseActivity {

    private String account;
    private EditText etRemark;

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, RemarkActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        // account must be a decimal number, because saveRemark runs it through Integer.parseInt.
        account = getIntent().getStringExtra("account");
        etRemark = findViewById(R.id.et_remark);
        etRemark.setText(NimSystemUtils.getInstance().fetchRemarkByUid(account, ""));
        initTitleBar("备注");
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // Trimming sends a remark of only spaces as an empty string.
                saveRemark(etRemark.getText().toString().trim());
            }
        });
    }

    @SuppressLint("CheckResult")
    private void saveRemark(String remark) {
        ApiServiceHolder.getInstance().getApi()
                .setRemark(remark, Integer.parseInt(account), (int) AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(result -> {
                    // The local remark changes only after the server accepts the new one, so the
                    // two keep the same value.
                    if (result.isSuccess()) {
                        NimSystemUtils.getInstance().updateRemarkByUid(account, remark);
                        finish();
                    } else {
                        toast(result.getMessage());
                    }
                }, e -> toast(e.getMessage()));
    }
}
