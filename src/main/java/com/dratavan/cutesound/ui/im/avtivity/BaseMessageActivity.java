/*
 * Base chat screen. Subclasses supply the layout, toolbar and NimMessageFragment; this class
 * installs the fragment, adds toolbar buttons from the intent's SessionCustomization, and forwards
 * activity results and back presses to the fragment. From onCreate until onDestroy it also listens
 * for NIM broadcast messages. The nested observer extracts the body, which is parsed as a
 * BaseProtocol, and server-wide gift notices (first 3, second 32) are queued in giftList and shown
 * one dialog at a time. Gifts are accepted only while the screen is resumed.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.login.AddUserInfoActivity;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftDialog;
import com.dratavan.cutesound.ui.widget.dialog.AllServiceGiftLevelOneDialog;
import com.dratavan.xchat_android_core.bean.BaseProtocol;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.dratavan.xchat_android_library.utils.ActivityUtils;

import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * 基础的聊天界面Activity，负责显示聊天fragment，并处理fragment的一些回调函数。
 * <p>
 * 同时监听全局广播，依次弹出全服礼物弹窗。
 */
public abstract class BaseMessageActivity extends BaseActivity {
    private static final String TAG = "BaseMessageActivity";

    // 会话对方的账号
    protected String sessionId;

    /**
     * Static and holding only a weak reference, so the observer registered with the SDK does not
     * keep a finished activity alive. Each event is dropped once the activity is gone or no longer
     * valid.
     */
    public static class BroadcastObserver implements Observer<BroadcastMessage> {
        private WeakReference<BaseMessageActivity> mReference;

        public BroadcastObserver(BaseMessageActivity activity) {
            mReference = new WeakReference<>(activity);
        }

        @Override
        public void onEvent(BroadcastMessage broadcastMessage) {
            if (broadcastMessage != null) {
                String content = broadcastMessage.getContent();
                Logger.d("全局广播:" + content);
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                BaseMessageActivity activity = mReference.get();
                if (activity == null) {
                    return;
                }
                if (activity.isValid()) {
                    // The content must be a JSON object with a non-empty body string, e.g.
                    // {"body":"..."}. A parse failure, a missing key or an empty body all end the
                    // event without effect.
                    JSONObject object = null;
                    try {
                        object = JSON.parseObject(content);
                    } catch (Exception e) {
                    }
                    if (object == null) {
                        return;
                    }
                    if (object.containsKey("body")) {
                        String body = object.getString("body");
                        if (TextUtils.isEmpty(body)) {
                            return;
                        }
                        activity.onReceivedNimBroadcastMessage(body);
                    }
                }
            }
        }
    }

    protected NimMessageFragment messageFragment;

    private SessionCustomization customization;

    protected abstract int getContentViewId();

    protected abstract void initToolBar();

    protected abstract NimMessageFragment fragment();

    /***************************
     * life cycle
     ***************************/
    @Override
    protected boolean isValid() {
        // Also used to stop queued gift dialogs from showing once the activity starts finishing.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());

        // initToolBar runs before parseIntent because the customization buttons are attached to
        // getToolBar() and are skipped while it is still null.
        initToolBar();

        parseIntent();
        // The subclass's fragment is installed through switchContent and kept for the result and
        // back-press forwarding below.
        messageFragment = (NimMessageFragment) switchContent(fragment());
        registerNimBroadcastMessage(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isResume gates gift broadcasts: messages that arrive while the screen is paused are
        // dropped, not queued.
        isResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        // The fragment sees the result first, then the customization, with this activity passed
        // in.
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to handle back. Only when it returns false, or when
        // there is no fragment, does the activity handle it.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private AllServiceGiftDialog generateAllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        // The level number is parsed from the bean, but the level-one dialog class is built for
        // every level and receives the number as an argument.
        Integer levelNum = NumberUtils.toInteger(dataBean.getLevelNum());
        return new AllServiceGiftLevelOneDialog(context, dataBean,levelNum);
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
        // account becomes sessionId. customization is optional and, when present, supplies extra
        // toolbar buttons.
        customization = (SessionCustomization) getIntent().getSerializableExtra("customization");

        if (customization != null) {
            addRightCustomViewOnActionBar(BaseMessageActivity.this, customization.buttons);
        }
    }

    private void addRightCustomViewOnActionBar(UI context, List<SessionCustomization.OptionsButton> buttons) {
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        ViewGroup toolBar = getToolBar();
        if (toolBar == null) {
            return;
        }

        LinearLayout customLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.nim_action_bar_custom_view, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each option becomes an ImageView with 10dp horizontal padding. Its click passes this
        // activity, the view and sessionId as read at click time.
        for (final SessionCustomization.OptionsButton b : buttons) {
            ImageView buttonIcon = new ImageView(context);
            buttonIcon.setImageResource(b.iconId);
            buttonIcon.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            buttonIcon.setPadding(ScreenUtil.dip2px(10), 0, ScreenUtil.dip2px(10), 0);
            buttonIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    b.onClick(BaseMessageActivity.this, v, sessionId);
                }
            });
            customLayout.addView(buttonIcon, params);
        }
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The button row is right-aligned and vertically centred inside the toolbar.
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        toolBar.addView(customLayout, layoutParams);
    }

    private void registerNimBroadcastMessage(boolean register) {
        // Created once and reused, so the unregister call in onDestroy passes the same instance
        // that was registered.
        if (broadcastObserver == null) {
            broadcastObserver = new BroadcastObserver(this);
        }
        NIMSDK.getMsgServiceObserve().observeBroadcastMessage(broadcastObserver, register);
    }

    private void showGiftDialog() {
        // Shows the head of the deque. The dismiss listener removes the head and, if another gift
        // remains, shows it while the activity is valid, or empties the queue otherwise. Callers
        // create giftList before this runs.
        if (giftList.size() == 0) {
            return;
        }
        giftDialog = generateAllServiceGiftDialog(this, giftList.peekFirst());
        giftDialog.setOnDismissListener(dialog -> {
            giftList.pollFirst();
            AllServiceGiftProtocol.DataBean nextGift = giftList.peekFirst();
            if (nextGift != null) {
                if (isValid()) {
                    showGiftDialog();
                } else {
                    giftList.clear();
                }
            }
        });
        giftDialog.show();
    }

    @Override
    protected void onReceivedNimBroadcastMessage(String content) {
        BaseProtocol baseProtocol = null;
        try {
            // Malformed JSON leaves baseProtocol null, and the message is ignored.
            baseProtocol = JSON.parseObject(content, BaseProtocol.class);
        } catch (Exception e) {
        }
        if (baseProtocol == null) {
            return;
        }
        int first = baseProtocol.getFirst();
        // Only protocol first 3 is handled. It is dropped while the screen is paused or while
        // BinderPhoneActivity or AddUserInfoActivity is the top activity.
        if (first == 3) {
            if (!isResume) {
                return;
            }
            if (giftList == null) {
                giftList = new LinkedList<>();
            }
            if (ActivityUtils.isTopActivityNamed(getApplicationContext(), BinderPhoneActivity.class.getName())) {
                return;
            }
            if (ActivityUtils.isTopActivityNamed(getApplicationContext(), AddUserInfoActivity.class.getName())) {
                return;
            }
            int second = baseProtocol.getSecond();
            // The data field is turned back into text with String.valueOf and parsed as a
            // DataBean. A null bean, or one without giftUrl, is dropped.
            AllServiceGiftProtocol.DataBean dataBean = JSON.parseObject(String.valueOf(baseProtocol.getData()), AllServiceGiftProtocol.DataBean.class);
            if (dataBean == null || dataBean.getGiftUrl() == null) {
                return;
            }
            // 全服礼物
            if (second == 32) {
                // addLast appends at the tail, so peekFirst and pollFirst see the oldest entry.
                giftList.addLast(dataBean);
                // The queue holds the showing gift at its head, so peekFirst is non-null here and
                // the method returns, leaving the gift queued behind the dialog that is showing.
                if (giftDialog != null && giftDialog.isShowing()) {
                    AllServiceGiftProtocol.DataBean nextGift = giftList.peekFirst();
                    if (nextGift != null) {
                        return;
                    }
                    if (!isValid()) {
                        return;
                    }
                    giftDialog.dismiss();
                } else {
                    showGiftDialog();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is removed first, so closing the dialog during teardown neither
        // polls the queue nor opens the next gift.
        if (giftDialog != null && giftDialog.isShowing()) {
            giftDialog.setOnDismissListener(null);
            giftDialog.dismiss();
            giftDialog = null;
        }
        super.onDestroy();
        // Passing false removes the observer, so no further broadcast events reach this activity.
        registerNimBroadcastMessage(false);
    }

    private BroadcastObserver broadcastObserver;
    private Dialog giftDialog;
    /**
     * Created lazily when the first gift broadcast arrives; every path that reaches showGiftDialog
     * runs after that.
     */
    private volatile LinkedList<AllServiceGiftProtocol.DataBean> giftList;
    private boolean isResume;
}
