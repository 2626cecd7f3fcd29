package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import java.util.Arrays;
import java.util.List;

/** The private chat with one user: the other user's nick as title, a way to the chat settings, and the messages. */
public class NimP2PMessageActivity extends BaseMessageActivity {
    /** The system accounts (system notices, family secretary, secretary, official account): they can't be answered. */
    private static final List<Long> SYSTEM_UIDS = Arrays.asList(9036177L, 9049325L, 9036174L, 90000000L);

    public static List<Long> getSystemUidList() {
        return SYSTEM_UIDS;
    }

    public static void start(Context context, String account) {
        start(context, account, NimP2PMessageActivity.class);
    }

    static void start(Context context, String account, Class<?> screen) {
        if (account == null || account.equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
            return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("account", account);
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    protected void initToolBar() {
        setToolBar(R.id.toolbar, new NimToolBarOptions());
        getSupportActionBar().setDisplayShowTitleEnabled(false); // the nick shows in tv_toolbar_title
        load(getIntent().getStringExtra("account"));
    }

    /** Shows account's nick as title and the way to the chat settings (not for system accounts). */
    public void load(String account) {
        UserInfo user = UserModel.get().getCacheUserInfoByUid(NumberUtils.toLong(account), true);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(user != null ? user.getNick() : account);
        findViewById(R.id.bt_concern).setVisibility(View.GONE);
        findViewById(R.id.tv_add_black_tip).setVisibility(View.GONE);
        findViewById(R.id.ib_unread).setVisibility(View.GONE);
        findViewById(R.id.iv_notify).setVisibility(View.GONE);
        View settings = findViewById(R.id.iv_add_black_list);
        settings.setVisibility(SYSTEM_UIDS.contains(NumberUtils.toLong(account)) ? View.GONE : View.VISIBLE);
        settings.setOnClickListener(v -> ChatSettingActivity.start(this, account));
    }

    @Override
    protected NimMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putInt("fromtype", fromType());
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    /** 0: the fragment shows the other user's profile header above the messages. */
    protected int fromType() {
        return 0;
    }
}
