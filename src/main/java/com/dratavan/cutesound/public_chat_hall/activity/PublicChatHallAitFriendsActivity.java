/*
 * Loads all friends, lists their nicks in a multiple-choice list and, on confirm, gathers the
 * ticked ones into parallel lists of nicks and uid strings. friends and the adapter rows are
 * filled from the same list in the same order, so a checked position indexes straight into
 * friends. The load is kept as a Disposable and disposed in onDestroy.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.chat.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/** Picks friends to @-mention; the choice is posted as an AitFriendsEvent when confirmed. */
public class PublicChatHallAitFriendsActivity extends BaseActivity {
    /**
     * Kept in the same order as the list rows, because confirm looks friends up by row position.
     */
    private final List<UserInfo> friends = new ArrayList<>();
    private ListView listView;
    private Disposable loading;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PublicChatHallAitFriendsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall_ait_friends);
        ((TextView) findViewById(R.id.ait_title)).setText("选择好友");
        listView = findViewById(R.id.ait_friends);
        findViewById(R.id.ait_confirm).setOnClickListener(v -> confirm());
        // Results are handled on the main thread because they replace the list's adapter. If the
        // load fails, the error is only printed, the list stays empty, and confirm closes without
        // posting.
        loading = IMFriendModel.get().getAllMyFriendsUserInfos()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    friends.clear();
                    friends.addAll(list);
                    List<String> nicks = new ArrayList<>();
                    for (UserInfo u : list) {
                        nicks.add(u.getNick());
                    }
                    // Rows hold only nicks; the uids stay in friends at the same positions.
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, nicks));
                }, Throwable::printStackTrace);
    }

    private void confirm() {
        List<String> nicks = new ArrayList<>();
        List<String> accounts = new ArrayList<>();
        // getCheckedItemPositions returns null when the list has no choice mode, and in that case
        // nothing counts as picked.
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < friends.size(); i++) {
            if (checked != null && checked.get(i)) {
                nicks.add(friends.get(i).getNick());
                // Uids go out as strings, in the same order as their nicks.
                accounts.add(String.valueOf(friends.get(i).getUid()));
            }
        }
        // With nothing ticked no event is posted, but the screen still closes.
        if (!accounts.isEmpty()) {
            EventBus.getDefault().post(new AitFriendsEvent(nicks, accounts));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }
}
