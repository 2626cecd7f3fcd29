/*
 * The invite-friends page: the user's share code, which a friend types on the sign-up profile page,
 * can be copied to send to the friend.
 */
package com.dratavan.cutesound.ui.find;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.xchat_android_core.user.UserModel;

public class InviteAwardActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteAwardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_award);
        initTitleBar("邀请有奖");
        TextView codeView = findViewById(R.id.tv_invite_code);
        // The share code is fetched each time the page opens. On error the message is toasted and
        // the code view keeps its layout text.
        UserModel.get().getShareCode().compose(bindToLifecycle()).subscribe((code, e) -> {
            if (e != null) toast(e.getMessage());
            else codeView.setText(code);
        });
        // Copies whatever the code view shows at tap time, so before the code has arrived, or
        // after a failed fetch, it copies that text instead of a code. The toast shows either way.
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("invite", codeView.getText()));
            toast("邀请码已复制");
        });
    }
}
