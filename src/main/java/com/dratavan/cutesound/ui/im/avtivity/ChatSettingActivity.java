/*
 * Per-conversation settings screen for one peer account. The peer is taken from the "account"
 * extra and is used as a numeric id in every server call. onCreate reads the mute box state from
 * the local blacklist, then loads the relation data. That load fills the labels and the
 * special-care box, and only then attaches the box's listener. Blacklist, special-care, remark,
 * report and delete-history actions each start a request or dialog on their own, and every Rx
 * subscription is added to one composite that onDestroy disposes.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.dratavan.cutesound.net.api.ApiServiceHolder;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.uikit.common.util.NimSystemUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.databinding.ChatSettingBinding;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Desc 聊天设置界面
 */
public class ChatSettingActivity extends BaseMvpActivity<IAddBlackListView, AddBlackListPresenter> implements View.OnClickListener, IAddBlackListView {

    private static final String TAG = "ChatSettingActivity";

    ChatSettingBinding binding;
    /**
     * Overwritten by each request's onSubscribe, so it holds only the latest subscription, which
     * is the one onDestroy disposes.
     */
    io.reactivex.disposables.Disposable disposable;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TextView tvAddBlackList;
    private TextView tvTitle;

    /**
     * Peer uid as a string; onCreate replaces null or empty with "0", so Integer.parseInt in later
     * calls gets a number.
     */
    private String account;

    /**
     * Puts the uid as the account and the user serialized by Gson under "userinfp"; the same flags
     * as the other overloads reuse a top instance.
     */
    public static void start(Context context, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("account", String.valueOf(userInfo.getUid()));
        intent.putExtra("userinfp", new Gson().toJson(userInfo));
        intent.setClass(context, ChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, String account) {
        Intent intent = new Intent();
        intent.putExtra("account", account);
        intent.setClass(context, ChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the UserInfo overload, and also passes the given map under "usermaps".
     */
    public static void start(Context context, HashMap maps, UserInfo userInfo) {
        Intent intent = new Intent();
        intent.putExtra("usermaps", maps);
        intent.putExtra("account", String.valueOf(userInfo.getUid()));
        intent.putExtra("userinfp", new Gson().toJson(userInfo));
        intent.setClass(context, ChatSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * status is 1 to add the peer to the blacklist and 0 to remove, as the callers in addBlackList
     * pass; msg is toasted only when the server reports success, and an error resets the box. The
     * current uid is cast to int for the request.
     */
    private void addblackListOrNot(int status, String msg) {
        ApiServiceHolder.getInstance().getApi().setBlackList((int) AuthModel.get().getCurrentUid(), Integer.parseInt(account), status).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ServiceResult serviceResult) {
                LogUtils.info(TAG, ": serviceResult==" + serviceResult);
                if (serviceResult.isSuccess()) {
                    Toast.makeText(BasicConfig.INSTANCE.getAppContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.info(TAG, ":e= " + e);
                binding.cbMute.setChecked(status == 0);
                ToastUtils.showToast("操作失败");
            }
        });
    }

    /**
     * 设置特别关注开关
     */
    private void setCareCheckListener() {
        binding.cbTop.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // Sends 1 when checked and 0 when unchecked; on success it tells NimSystemUtils
            // listeners the new value, and an error resets the box without a new request.
            ApiServiceHolder.getInstance().getApi().setSpecialLike(isChecked ? 1 : 0, Integer.parseInt(account), (int) AuthModel.get().getCurrentUid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ServiceResult>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(ServiceResult serviceResult) {
                    if (serviceResult.isSuccess()) {
                        NimSystemUtils.getInstance().notifySpecialLickChange(isChecked ? 1 : 0);
                        ToastUtils.showToast("操作成功");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    binding.cbTop.setOnCheckedChangeListener(null);
                    binding.cbTop.setChecked(!isChecked);
                    setCareCheckListener();
                }
            });

        });
    }

    private void setCheckCare(String account) {
        // The response data is a map keyed by peer account; Gson decodes nested objects as
        // LinkedTreeMap, hence the casts.
        ApiServiceHolder.getInstance().getApi().requestSpecialCare(AuthModel.get().getCurrentUid(), account).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<Map<String, Object>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(ServiceResult<Map<String, Object>> mapServiceResult) {
                LinkedTreeMap userExtraInfo = (LinkedTreeMap) mapServiceResult.getData().get(ChatSettingActivity.this.account);
                if (userExtraInfo != null) {
                    // Reads the same entry as userExtraInfo; a missing "specialLike" leaves the
                    // box unchecked.
                    LinkedTreeMap specialCheckResult = (LinkedTreeMap) mapServiceResult.getData().get(ChatSettingActivity.this.account);
                    if (specialCheckResult == null || specialCheckResult.get("specialLike") == null) {
                        binding.cbTop.setChecked(false);
                    } else {
                        binding.cbTop.setChecked((Boolean) specialCheckResult.get("specialLike"));
                    }
                    binding.setExtraMap(userExtraInfo);
                    ArrayList<String> labelList = (ArrayList<String>) userExtraInfo.get("personLabels");
                    // Cleared first so a repeated load does not duplicate label views.
                    binding.layoutMembers.removeAllViews();
                    if (labelList != null) {
                        for (int i = 0; i < labelList.size(); i++) {
                            // Only the first six labels are shown; for a list of 8, indices 6 and
                            // 7 are skipped.
                            if (i < 6) {
                                TextView tv = new TextView(getApplicationContext());
                                tv.setText(labelList.get(i));
                                tv.setPadding(4, 2, 4, 2);
                                tv.setTextSize(9);
                                tv.setTextColor(Color.WHITE);
                                tv.setBackground(getDrawable(R.drawable.bg_common_label));
                                binding.layoutMembers.addView(tv);
                            }
                        }
                    }
                    // Attached after the initial setChecked above, so loading the saved state does
                    // not itself send a setSpecialLike request.
                    setCareCheckListener();
                }

            }

            @Override
            public void onError(Throwable e) {
                setCareCheckListener();
            }
        });

    }

    /**
     * true shows the remove-from-blacklist wording and false the add wording, on both text views.
     */
    void changeText(boolean blacked) {
        tvAddBlackList.setText(blacked ? "移除黑名单" : "加入黑名单");
        tvTitle.setText(!blacked ? "加入黑名单" : "移除黑名单");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before initTitleBar, because the override below does nothing
        // while binding is null.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_chat_setting);
        binding.setActivity(this);
        tvAddBlackList = binding.tvBlockValue;
        tvTitle = binding.tvSettingTitle;
        account = getIntent().getStringExtra("account");
        initTitleBar("聊天设置");

        if (TextUtils.isEmpty(account)) {
            account = "0";
        }
        // The mute box starts from the local NIM blacklist, before any server data arrives.
        boolean blackList = NimFriendModel.get().getMyBlackListAccount().contains(account);
        setCheckCare(account);
        binding.cbMute.setChecked(blackList);
        setReMarkListener();
    }

    /**
     * Added to the shared NimSystemUtils by setReMarkListener and removed from it in onDestroy.
     */
    private NimSystemUtils.OnUserinfoChangeListener listener;

    /**
     * When a remark changes elsewhere, it looks up the remark for this account, passing the
     * current text as the fallback, and sets it only if the result is non-empty.
     */
    private void setReMarkListener() {
        listener = new NimSystemUtils.OnUserinfoChangeListener() {
            @Override
            public void onRemarkChange() {
                String remark = binding.tvMemberCount.getText() == null ? " " : binding.tvMemberCount.getText().toString();
                String fetchremark = NimSystemUtils.getInstance().fetchRemarkByUid(account, remark);
                if (!TextUtils.isEmpty(fetchremark)) {
                    binding.tvMemberCount.setText(fetchremark);
                }
            }

            @Override
            public void onDeleteMsgRecord() {

            }

            @Override
            public void specialLikeChange(int specialLike) {

            }
        };
        NimSystemUtils.getInstance().addOnUserinfoChangeListener(listener);
    }

    @Override
    public void initTitleBar(String title) {
        // Guarded because the title bar lives in the data-binding layout.
        if (binding != null) {
            binding.titleBar.setTitle(title);
            binding.titleBar.setImmersive(false);
            binding.titleBar.setCommonBackgroundColor(getResources().getColor(R.color.transparent));
            binding.titleBar.setTitleColor(getResources().getColor(R.color.white));
            binding.titleBar.setLeftImageResource(R.drawable.arrow_left_white);
            binding.titleBar.setLeftClickListener(view -> onLeftClickListener());
        }
    }

    public void click(View view) {
        // Opens the web report page for this peer with reportType 5.
        String url = UriProvider.JAVA_WEB_URL + "/changwan/app/reportCenter/?reportUid=" + account + "&reportType=5";
        CommonWebViewActivity.start(this, url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        NimSystemUtils.getInstance().removeOnUserinfoChangeListener(listener);
        if (disposable != null) {
            disposable.dispose();
        }
        compositeDisposable.dispose();
    }

    /**
     * click true asks for confirmation before blocking, and false removes the peer from the
     * blacklist right away.
     */
    public void addBlackList(boolean click) {
        // Returns unless the box is being pressed, so checked changes made from code while it is
        // not pressed send no request.
        if (!binding.cbMute.isPressed()) return;
        if (click) {
            this.getDialogManager().showOkCancelDialogTyped("提示", "拉黑后将解除所有关系，不再收到对方消息且互相看不到对方动态", "确认", "取消", new DialogManager.ConfirmCallback() {
                @Override
                public void onCancel() {
                    // Cancelling unchecks the box again, so it keeps showing the not-blacked
                    // state.
                    binding.cbMute.setChecked(false);
                }

                @Override
                public void onOk() {
                    // This one fixed account is refused with a toast and no request.
                    if ("90000058".equals(account)) {
                        ToastUtils.showToast("不能拉黑小秘书哦!");
                        binding.cbMute.setChecked(false);
                        return;
                    }
                    addblackListOrNot(1, "拉黑成功");
                    StatisticManager.Instance().onEvent("Btn_Message_AddBlack", "消息-加入黑名单");
                }
            });
        } else {
            addblackListOrNot(0, "已移除黑名单");
            StatisticManager.Instance().onEvent("Btn_Message_AddBlack", "消息-解除黑名单");

        }
    }

    public void remark(View view) {
        RemarkActivity.start(this, account);
    }

    public void deleteRecord(View view) {
        this.getDialogManager().showLeaveMessageDialog("提示", "该操作将删除所有聊天记录", "确定", "取消", new DialogManager.LeaveMessageCallback() {
            @Override
            public void onOk() {
                // Clears the P2P history with this account through the NIM message service; the
                // toast and the listener notice follow at once, without waiting for a result.
                NIMClient.getService(MsgService.class).clearServerHistory(account, SessionTypeEnum.P2P, false);
                ToastUtils.showToast("已删除");
                NimSystemUtils.getInstance().notifyDeleteMsgRecord();
            }
        });
    }

    @Override
    public void addToBlackListSuccessOrNot(boolean isSuc) {
        changeText(isSuc);
        toast(isSuc ? "已经成功将对方加入黑名单" : "加入黑名单失败");
    }

    @Override
    public void removeFromBlackListSuccessOrNot(boolean isSuc) {
        // Passes the inverse, because a successful removal means the peer is no longer blacked.
        changeText(!isSuc);
        toast(isSuc ? "已经成功将对方移除黑名单" : "移除黑名单失败");
    }

}
