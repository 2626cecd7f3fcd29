/*
 * Lets the user search by keyword and pick a person to invite, then returns that person's uid to
 * the caller. start opens the screen for a result with request code 200. tv_search calls
 * startSearch, which cleans the term and calls searchRoom; that either fills the list through
 * RVDelegate or marks a load error. Tapping a row checks the person against the current room's
 * members and mic seats. The screen finishes with result 100 and an "account" extra only when the
 * person is in the room and not on a mic.
 */
package com.dratavan.cutesound.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

public class InviteSearchActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in by InviteSearchActivity_ViewBinding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private RVDelegate<UserInfo> rvDelegate;
    private InviteSearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchEdit.setHint("搜索昵称/畅玩号");
        adapter = new InviteSearchAdapter();
        // RVDelegate is given the adapter, a vertical layout manager, this activity as its
        // data-status target, and the list view. Search results and errors are reported through
        // it.
        rvDelegate = new RVDelegate.Builder<UserInfo>()
                .setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .setDataStatus(this)
                .setRecyclerView(recyclerView)
                .build();

        // The lambda parameter hides the field of the same name, so the outer adapter is reached
        // through InviteSearchActivity.this.
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            UserInfo userInfo = InviteSearchActivity.this.adapter.getItem(position);
            if (userInfo == null) return;
            // A null member lookup for the uid string means the person is not in the chat room. A
            // toast is shown and the screen stays open.
            if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(userInfo.getUid())) == null) {
                ToastUtils.showToast("该用户不在房间内!");
            } else {
                if (AvRoomDataManager.get().isOnMic(userInfo.getUid())) {
                    ToastUtils.showToast("该用户已经在麦上了!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("account", String.valueOf(userInfo.getUid()));
                    // The caller reads the chosen uid from the "account" extra when the result
                    // code is 100.
                    setResult(100, intent);
                    finish();
                }

            }
        });
    }

    private void searchRoom(String key) {
        // Bound to the activity lifecycle. On error the delegate shows its load-error state. On
        // success the returned list replaces whatever was shown before.
        AvRoomModel.get().roomSearch(key)
                .compose(bindToLifecycle())
                .doOnError((Consumer<Throwable>) throwable -> rvDelegate.loadErr(true)).subscribe(userInfos -> {
            rvDelegate.setNewData(userInfos);
        }, throwable -> {
        });
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, InviteSearchActivity.class);
        // startActivityForResult requires an Activity, which is why this start method takes one
        // instead of a Context.
        context.startActivityForResult(intent, 200);
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        startSearch(searchEdit.getText().toString().trim());
    }

    private void startSearch(String search) {
        if (StringUtil.isEmpty(search)) return;
        // The loading indicator is shown only after the empty check, so an empty query shows
        // nothing.
        showLoading();
        // Apostrophes are removed before the term is sent, e.g. "a'b" becomes "ab".
        search = search.contains("'") ? search.replace("'", "") : search;
        searchRoom(search);
    }

}
