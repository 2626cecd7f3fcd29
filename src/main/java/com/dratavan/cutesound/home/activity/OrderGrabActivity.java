/*
 * Lists the order-grab messages held by OrderGrabMsgListUtil, newest first, and lets the user
 * answer each one. The list is rebuilt from that shared store at start, on pull-to-refresh and
 * whenever an OrderGrabMsgEven arrives over EventBus, so no message state is kept here beyond the
 * adapter. The join button either sends the saved auto-reply text over NIM or opens a chat. On
 * destroy the activity posts CommentUnReadCountEvent and then unregisters.
 */
package com.dratavan.cutesound.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.dialogs.OrderGrabSettingDialog;
import com.dratavan.cutesound.databinding.RefreshListBinding17;
import com.dratavan.cutesound.home.adapter.OrderGrabAdapter;
import com.dratavan.xchat_android_core.im.custom.OrderGrabMsgBean;
import com.dratavan.xchat_android_core.im.event.OrderGrabMsgEven;
import com.dratavan.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.dratavan.xchat_android_core.utils.OrderGrabMsgListUtil;
import com.dratavan.xchat_android_core.utils.SharedPreferenceUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ContentLayout(R.layout.activity_order_grab)
public class OrderGrabActivity extends BaseVmActivity<RefreshListBinding17, BaseViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private OrderGrabAdapter orderGrabAdapter;

    private void initView() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        orderGrabAdapter = new OrderGrabAdapter();
        mBinding.recyclerView.setAdapter(orderGrabAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderGrabAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_join:
                    OrderGrabMsgBean item = (OrderGrabMsgBean) adapter.getItem(position);

                    // Both settings come from SharedPreferences. With auto-reply on, the stored
                    // text is sent straight to the poster's uid as a P2P text message. That text
                    // is an empty string when no content was saved.
                    Boolean reply = (Boolean) SharedPreferenceUtils.get("order_grab_reply", false);
                    if (reply) {//自动回复开启状态
                        String replyStr = (String) SharedPreferenceUtils.get("order_grab_reply_content", "");
                        IMMessage msg = MessageBuilder.createTextMessage(item.getUid() + "", SessionTypeEnum.P2P, replyStr);
                        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new OrderGrabSendCallback(OrderGrabActivity.this));
                    } else {//不开启自动回复
                        NimUIKit.startP2PSession(OrderGrabActivity.this, item.getUid() + "");
                    }
                    // These steps run on both branches. The shared unread counter is decremented if
                    // the item was unread, the item is flagged read, and the whole list is redrawn.
                    if (item.isUnRead()) {
                        OrderGrabMsgListUtil.getInstance().lessUnReadMsgCount();
                    }
                    item.setUnRead(false);
                    orderGrabAdapter.notifyDataSetChanged();

                    break;
                case R.id.iv_room_avatar:
                    OrderGrabMsgBean orderGrabMsgBean = (OrderGrabMsgBean) adapter.getItem(position);
                    if (orderGrabMsgBean != null) {
                        // The uid is stored as a string, so it is parsed to a long for the profile
                        // screen. Inside this lambda, this is the activity.
                        UserProfileLauncher.openUserInfo((Context) this, Long.parseLong(orderGrabMsgBean.getUid()));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @SuppressLint("CheckResult")
    private void loadOrderGrabMsgs() {
        // The entries are copied into a new list before reversing, so Collections.reverse never
        // reorders the store's own list. For example, stored [a, b, c] is shown as [c, b, a].
        List<OrderGrabMsgBean> orderGrabMsgBeanList = new ArrayList<>();
        orderGrabMsgBeanList.addAll(OrderGrabMsgListUtil.getInstance().getMsgList());
        Collections.reverse(orderGrabMsgBeanList);
        showOrderGrabMsgs(orderGrabMsgBeanList);
        // Loading reads from memory without waiting on anything, so the refresh spinner can stop
        // as soon as the list is set.
        mBinding.refreshLayout.setRefreshing(false);
    }

    private void showOrderGrabMsgs(List<OrderGrabMsgBean> res) {
        orderGrabAdapter.setNewData(res);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderGrabActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("新用户");
        // Registration happens before the first load, so a message that arrives during setup still
        // triggers a reload. onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        initView();
        loadOrderGrabMsgs();
        mBinding.titleBar.addAction(new TitleBar.TextAction("抢单设置") {
            @Override
            public void performAction(View view) {
                new OrderGrabSettingDialog(OrderGrabActivity.this.context).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new CommentUnReadCountEvent());
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOrderGrabMsg(OrderGrabMsgEven orderGrabMsgEven) {
        loadOrderGrabMsgs();
    }

    @Override
    public void onRefresh() {
        loadOrderGrabMsgs();
    }
}
