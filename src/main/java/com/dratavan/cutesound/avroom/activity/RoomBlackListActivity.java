/*
 * Shows the current room's blacklist and lets the user take people off it. onCreate builds the
 * list, registers with EventBus, shows the loading state and asks the presenter for up to 500
 * entries; the presenter answers through showUserList. A confirmed removal sends markBlackList for
 * the room, and showMemberNotice then drops the matching rows, updates the count and reports the
 * operation back through noticeAfterOperation. An EventBus event naming the current user closes
 * the screen.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomBlackAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomBlackPresenter;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.roomcallback.RoomNoticeView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.factory.CreatePresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dratavan.xchat_android_core.BR;

@CreatePresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<RoomNoticeView, RoomBlackPresenter> implements RoomNoticeView, RoomBlackAdapter.OnRemoveListener {
    private TextView countView;
    private RecyclerView recyclerView;
    private RoomBlackAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_black_list);
        initTitleBar("房间黑名单");

        initView();

        // Paired with the unregister in onDestroy; without this registration
        // onMemberBeRemoveManager would never be called.
        EventBus.getDefault().register(this);
        // The loading state stays up until showUserList calls hideStatus with the presenter's
        // result.
        showLoading();
        loadData();
    }

    @Override
    public void onNoticeShown() {
        // Separates an empty result from a connection problem: with a network the empty text is
        // shown, otherwise the network error view.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showNoData("哎呀，空空如也!");
        } else {
            showNetworkErr();
        }
    }

    @Override
    public void showRemoveDialog(UserInfo info) {
        getDialogManager().showConfirmDialog("是否将" + info.getNick() + "移除黑名单列表？", true, new DialogManager.ConfirmCallback() {
            @Override
            public void onOk() {
                // The room is read when the user confirms, not when the dialog opens; if it is
                // null by then, nothing is sent and the dialog simply closes.
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo != null) {
                    // The uid is sent as a decimal string, the same form showMemberNotice later
                    // compares against the member's account.
                    getMvpPresenter().markBlackList(roomInfo.getRoomId(), String.valueOf(info.getUid()), false);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void updateNotice(int noticeType, String noticeInfo, boolean isSuccess) {

    }

    @Override
    public void showUserList(List<UserInfo> collectList) {
        hideStatus();
        // Null and empty lists both end in the empty state with a count of 0.
        if (collectList != null && collectList.size() > 0) {
            // setNewData replaces the rows, so reloading through the retry listener does not
            // duplicate entries.
            adapter.setNewData(collectList);
            countView.setText("黑名单" + collectList.size() + "人");
        } else {
            showNoData("哎呀，空空如也!");
            countView.setText("黑名单0人");
        }
    }

    @Override
    public void showOperationResult(noticeAfterOperationResult result) {

    }

    @Override
    public void showMemberNotice(ChatRoomMember roomMember, boolean needJoinChat) {
        // A null member is ignored completely: no toast and no notice is sent.
        if (roomMember == null) return;
        List<UserInfo> collectList = adapter.getData();
        if (!CollectionUtils.isEmpty(collectList)) {
            hideStatus();
            // Removing through the iterator lets rows be deleted during the walk; every row whose
            // uid matches is removed, e.g. uid 12345 matches account "12345".
            ListIterator iterator = collectList.listIterator();
            while (iterator.hasNext()) {
                UserInfo item = (UserInfo) iterator.next();
                if (Objects.equals(String.valueOf(item.getUid()), roomMember.getAccount())) {
                    iterator.remove();
                }
            }
            // The adapter's own list was changed in place, so it has to be told to redraw.
            adapter.notifyDataSetChanged();
            countView.setText("黑名单" + collectList.size() + "人");
            if (collectList.size() == 0) {
                showNoData("哎呀，空空如也!");
            }
        } else {
            showNoData("哎呀，空空如也!");
            countView.setText("黑名单0人");
        }
        // The toast and the notice are sent even when the list was empty or no row matched.
        toast("移除成功");
        // Long.parseLong throws NumberFormatException if the account is not numeric.
        getMvpPresenter().noticeAfterOperation(0, Long.parseLong(roomMember.getAccount()), 2);
    }

    private void initView() {
        this.countView = (TextView) this.findViewById(R.id.count);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        this.adapter = new RoomBlackAdapter(R.layout.list_item_room_black, BR.userInfo);
        this.adapter.setOnRemoveListener(this);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
    }

    private void loadData() {
        getMvpPresenter().loadBlackList(500);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retry repeats the same loading steps as onCreate.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                loadData();
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMemberBeRemoveManager(String account) {
        // The account is compared with the logged-in uid; events for any other account are
        // ignored. ThreadMode.MAIN makes finish run on the main thread.
        if (AuthModel.get().getCurrentUid() == NumberUtils.parseLong(account)) {
            finish();
            toast(R.string.remove_room_manager);
        }
    }
}
