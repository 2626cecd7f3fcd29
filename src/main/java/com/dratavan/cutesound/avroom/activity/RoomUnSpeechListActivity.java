/*
 * Lists the members muted in the current chat room and lets the user lift a mute. onCreate sets
 * the layout, builds the list, shows loading and calls loadData. loadData asks the presenter for
 * muted members with 500 and either renders them or shows the empty state. Removing a row asks for
 * confirmation, then calls ChatRoomMuteManager.setMute with false. On code 200 it deletes that
 * member from the adapter's list, updates the count label and notifies the presenter. The retry
 * action from the status view runs loadData again.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.MuteMemberAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomMutePresenter;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.roomcallback.NoticeResultView;
import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import chat.room.mute.ChatRoomMuteManager;
import app.common.ResultCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

@BindPresenter(RoomMutePresenter.class)
public class RoomUnSpeechListActivity extends BaseMvpActivity<NoticeResultView, RoomMutePresenter>
        implements MuteMemberAdapter.MuteRemoveListener, NoticeResultView {

    private RecyclerView recyclerView;
    private MuteMemberAdapter adapter;
    /**
     * Filled in onSubscribe and disposed in onDestroy. Each load overwrites it.
     */
    private Disposable disposable;
    private TextView countView;


    private void initView() {
        countView = (TextView) findViewById(R.id.count);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        adapter = new MuteMemberAdapter(this);
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }


    private void loadData(){
        getMvpPresenter().getMutedMembers(500).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ChatRoomMember>>() {

                    @Override
                    public void onSuccess(List<ChatRoomMember> list) {
                        // An empty list goes to showEmptyState. A failed request shows the
                        // error view instead, so it is not mistaken for a room with nobody muted.
                        if (list.size() > 0) {
                            Log.i("RoomMutePresenter", "onSuccess: " + list.size());
                            showMutedMembers(list);
                        } else {
                            showEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showNetworkErr();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        RoomUnSpeechListActivity.this.disposable = disposable;
                    }
                });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomUnSpeechListActivity.class);
        context.startActivity(intent);
    }


    @Override
    public View.OnClickListener getLoadListener() {
        // Retry shows the loading state again before reloading, as onCreate does for the first
        // load.
        return view -> {
            showLoading();
            loadData();
        };
    }

    public void showEmptyState(){
        // The network state picks the view: with a connection the "empty" message is shown,
        // without one the network-error view is shown.
        if (NetworkUtils.isNetworkAvailable(context)) {
            showNoData("哎呀，空空如也!");
        } else {
            showNetworkErr();
        }
    }



    public void showMutedMembers(List<ChatRoomMember> members) {
        hideStatus();
        // A null or empty list shows the no-data message and a count of 0. Otherwise the count is
        // the list size, for example 3 members give "房间禁言3人".
        if (members != null && members.size() > 0) {
            adapter.setMembers(members);
            adapter.notifyDataSetChanged();
            countView.setText("房间禁言" + members.size() + "人");

        } else {
            showNoData("哎呀，空空如也！ ");
            countView.setText("房间禁言0人");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_unspeech);
        initTitleBar("房间禁言");
        initView();

        showLoading();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }


    @Override
    public void onRemoveClick(final ChatRoomMember roomMember) {
        // The confirm dialog asks whether to lift this user's mute in the room. onCancel does
        // nothing, so cancelling leaves the list untouched.
        getDialogManager().showConfirmDialog("是否解除该用户在本房间禁言状态", true,
                new DialogManager.ConfirmCallback() {
                    @Override
                    public void onOk() {
                        ChatRoomMuteManager.get().setMute(roomMember.getAccount(), false,
                                new ResultCallback<Boolean>() {

                                    @Override
                                    public void onResult(int code, Boolean data, Throwable error) {
                                        LogUtils.info("markChatRoomTempMute", ": setMuteAction--------");
                                        // Only code 200 changes the screen. Any other code or an
                                        // error gives no visible feedback.
                                        if (code == 200) {
                                            ToastUtils.showToast("操作成功");
                                            List<ChatRoomMember> members = adapter.getMembers();
                                            if (!CollectionUtils.isEmpty(members)) {
                                                hideStatus();
                                                // Removing through the ListIterator avoids the
                                                // ConcurrentModificationException that a for-each
                                                // loop would throw. Every entry whose account
                                                // matches is removed, not only the first.
                                                for (ListIterator<ChatRoomMember> iterator = members.listIterator();
                                                     iterator.hasNext(); ) {
                                                    ChatRoomMember item = iterator.next();
                                                    // String.valueOf turns the item's account into a
                                                    // string before the equality test, so both sides are
                                                    // compared as strings.
                                                    if (Objects.equals(String.valueOf(item.getAccount()), roomMember.getAccount())) {
                                                        iterator.remove();
                                                    }
                                                }
                                                adapter.notifyDataSetChanged();
                                                countView.setText("房间禁言" + members.size() + "人");
                                                // Removing the last member switches the screen to
                                                // the no-data state.
                                                if (members.size() == 0){
                                                    showNoData("哎呀，空空如也!");
                                                }
                                            } else {
                                                showNoData("哎呀，空空如也!");
                                                countView.setText("禁言0人");
                                            }
                                            toast("操作成功");
                                            // The account is parsed as a long. An account that is
                                            // not numeric throws NumberFormatException here, after
                                            // the list has already been updated.
                                            getMvpPresenter().noticeAfterOperation(0, Long.parseLong(roomMember.getAccount()), 1);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void showNoticeResult(noticeAfterOperationResult chatRoomMember) {

    }


}
