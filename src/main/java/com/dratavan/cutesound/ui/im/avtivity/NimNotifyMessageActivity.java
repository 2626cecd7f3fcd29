/*
 * Chat screen for the system-notification accounts. It opens a P2P session in a
 * TeamFilteredMessageFragment inside its own layout. The enterType passed at launch picks the
 * title and which unread counts are cleared. initNotice wires the iv_xms image: for the
 * family-secretary session it toggles message notification, and for the secretary session it
 * clears the icon. onNewIntent swaps the fragment when the running screen receives a different
 * account.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;
import com.dratavan.cutesound.team.view.TeamFilteredMessageFragment;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * 聊天界面
 */
public class NimNotifyMessageActivity extends BaseMessageActivity {
    /**
     * Current notification setting of the family-secretary session. It is read in initNotice and
     * flipped only after the server confirms a change.
     */
    boolean notice;
    /**
     * Read from the intent in initToolBar. 0 means system messages, 1 family secretary and 2
     * secretary, as the titles show.
     */
    int enterType;
    //9036177 系统通知
    //9049325 家族小秘书
    //9036174 小秘书
    private String ids[] = {String.valueOf(9036177L), String.valueOf(9049325L), String.valueOf(9036174L)};

    private void initNotice() {

        ImageView ivxms = (ImageView) findViewById(R.id.iv_xms);
        if(sessionId.equals(ids[1])) {
            notice = NIMClient.getService(FriendService.class).isNeedMessageNotify(sessionId);
            ivxms.setImageResource(notice ? R.mipmap.ic_msg_xms_notify_on : R.mipmap.ic_msg_xms_notify_off);
            ivxms.setOnClickListener(view -> {

                // Requests the opposite of the current setting. notice changes only in onSuccess,
                // so a failure leaves both the flag and the icon as they were.
                NIMClient.getService(FriendService.class).setMessageNotify(sessionId, !notice).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        notice = !notice;
                        ivxms.setImageResource(notice ? R.mipmap.ic_msg_xms_notify_on : R.mipmap.ic_msg_xms_notify_off);
                        if (notice) {
                            ToastUtils.showToast("开启消息提醒");
                        } else {
                            ToastUtils.showToast("关闭消息提醒");
                            // When notifications are turned off, true is stored under a key chosen
                            // by enterType: setting_xms_msg_count for type 2, setting_gh_msg_count
                            // for any other type.
                            SharedPreferenceUtils.put(enterType == 2 ? "setting_xms_msg_count" : "setting_gh_msg_count", true);
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
            });
        }else if(sessionId.equals(ids[2])) {
            ivxms.setImageDrawable(null);
        }

    }

    public static void start(Context context, String account, int enterType) {
        // Refuses to open a chat with the current user's own uid. The uid is converted to a string
        // so it can be compared with account.
        if(account.equals(AuthModel.get().getCurrentUid()+"")){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("enterType", enterType);
        intent.putExtra("account", account);
        // Passes along the shared P2P session customization so the base screen can read it from
        // the extras.
        intent.putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimNotifyMessageActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_hmn_nim_notify_message;
    }

    @Override
    protected NimMessageFragment fragment() {
        // Reuses the launch extras (account, enterType, customization) as the fragment arguments
        // and adds the P2P session type and fromtype 1.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putInt("fromtype", 1);
        TeamFilteredMessageFragment fragment = new TeamFilteredMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void initToolBar() {
        enterType = getIntent().getIntExtra("enterType", 0);
        if(enterType==0){
            // Type 0 clears the unread counts of ids[0] and ids[2]. Its icon opens the ids[2] chat
            // with enterType 2, which starts a new screen because the account differs.
            NIMClient.getService(MsgService.class).clearUnreadCount(ids[0],SessionTypeEnum.P2P);
            NIMClient.getService(MsgService.class).clearUnreadCount(ids[2],SessionTypeEnum.P2P);

            initTitleBar("系统消息");
            findViewById(R.id.iv_xms).setOnClickListener(view -> {
                start(this, ids[2], 2);
            });
        }else if(enterType==1) {
            NIMClient.getService(MsgService.class).clearUnreadCount(ids[1],SessionTypeEnum.P2P);
            initTitleBar("家族小秘书");
        }else if(enterType==2) {
            initTitleBar("小秘书");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initNotice reads sessionId and finds iv_xms, so it has to run after super.onCreate.
        initNotice();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String account = intent.getStringExtra("account");

        // The fragment is switched only when a session is already open and the account changes.
        // The same account keeps the current fragment, and initNotice runs again either way.
        if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(account)) {
            sessionId = account;
            messageFragment = (NimMessageFragment) switchContent(fragment());
        }
        initNotice();
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }
}
