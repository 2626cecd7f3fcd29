/*
 * Keeps a local list of NIM RecentContact records, filled first by queryRecentContacts and then
 * patched by the recent-contact observer, and renders it through an inline RecyclerView adapter.
 * Both paths end in sortAndShow, which orders the list by time, totals the unread counts into an
 * EventBus event and refreshes the rows. Binding takes each row's name and avatar from the IM user
 * record, then overrides them with the team or the app's cached user. open picks the chat screen
 * from the contact id, the inRoom argument and the session type. The observer is registered in
 * onCreateView and removed in onDestroyView, so it lives only as long as the view.
 */
package com.dratavan.cutesound.ui.im.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dratavan.cutesound.team.view.NimTeamMessageActivity;
import com.dratavan.cutesound.ui.im.UnreadCountChangeEvent;
import com.dratavan.cutesound.team.view.NimTeamRoomMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimNotifyMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.NumberUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.v2.RecentContactsFragmentEx;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The conversation list: each session with its last message, time and unread count, newest
 * first, kept up to date as messages come. Tapping one opens its chat (inside a room, the room's
 * private or team chat screen; for the system notices, family secretary and secretary, the notice screen).
 */
public class RecentListFragment extends Fragment {
    private static final String IN_ROOM = "inRoom";

    /**
     * A session is identified by contact id plus session type, so a user and a team that share an
     * id stay separate rows.
     */
    private final List<RecentContact> items = new ArrayList<>();
    /**
     * Built in onCreateView together with emptyView; sortAndShow only touches the views once the
     * adapter exists.
     */
    private RecyclerView.Adapter<Row> adapter;
    private TextView emptyView;

    /**
     * Each changed contact replaces any row of the same session and is put at the front; the sort
     * that follows sets the final order anyway. Example: items hold A(time 5) and B(time 3), and B
     * changes to time 9; B is removed, reinserted at index 0, and the sort keeps it first.
     */
    private final Observer<List<RecentContact>> recentObserver = changed -> {
        for (RecentContact rc : changed) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getContactId().equals(rc.getContactId()) && items.get(i).getSessionType() == rc.getSessionType()) {
                    items.remove(i);
                    break;
                }
            }
            // A contact with no existing row is simply added, so new sessions appear.
            items.add(0, rc);
        }
        sortAndShow();
    };

    /**
     * The inRoom flag travels in the arguments so it survives recreation of the fragment; open
     * reads it back from there.
     */
    public static RecentListFragment newInstance(boolean inRoom) {
        RecentListFragment fragment = new RecentListFragment();
        Bundle args = new Bundle();
        args.putBoolean(IN_ROOM, inRoom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the five views of one item_recent_contact row, looked up once per inflated row.
     */
    static final class Row extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView content;
        final TextView time;
        final TextView unread;

        Row(View view) {
            super(view);
            avatar = view.findViewById(R.id.recent_avatar);
            name = view.findViewById(R.id.recent_name);
            content = view.findViewById(R.id.recent_content);
            time = view.findViewById(R.id.recent_time);
            unread = view.findViewById(R.id.recent_unread);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recent_list, container, false);
        RecyclerView list = root.findViewById(R.id.recent_list);
        emptyView = root.findViewById(R.id.recent_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<Row>() {
            @NonNull
            @Override
            public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_contact, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Row row, int position) {
                bind(row, items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        // Registered before the initial query. When the query answers, it clears items and loads
        // the full result, replacing anything the observer added first.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // The result code is not checked: a null result leaves the list empty and the
                // empty view shows.
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                sortAndShow();
            }
        });
        return root;
    }

    private void sortAndShow() {
        // Descending by time, with b compared before a, so the latest message tops the list.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        // Sum of every session's unread count; for example, rows with 3, 0 and 120 give 123.
        int unread = 0;
        for (RecentContact contact : items) {
            unread += contact.getUnreadCount();
        }
        // The event carries a copy of items, so later edits to the list here do not change what
        // receivers got.
        EventBus.getDefault().post(new UnreadCountChangeEvent(unread, new ArrayList<>(items))); // the main tab's badge
        // The event goes out regardless; only the list refresh and the empty view wait for the
        // adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private void bind(Row row, RecentContact contact) {
        // Starting point: the IM's cached user record, falling back to the raw contact id as the
        // name and no avatar.
        NimUserInfo imUser = NIMClient.getService(UserService.class).getUserInfo(contact.getContactId());
        String name = imUser != null ? imUser.getName() : contact.getContactId(); // the IM's record, e.g. for a system account the app's server doesn't list
        String avatar = imUser != null ? imUser.getAvatar() : null;
        // For a team, its own name and icon win when the team is known; for any other session, the
        // app's cached profile, when found, overrides the IM record.
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
            if (team != null) {
                name = team.getName();
                avatar = team.getIcon();
            }
        } else {
            UserInfo user = UserModel.get().getCacheUserInfoByUid(NumberUtils.toLong(contact.getContactId()), true);
            if (user != null) {
                name = user.getNick();
                avatar = user.getAvatar();
            }
        }
        row.name.setText(name);
        // Text and tip messages show their content; images show a fixed image marker, and every
        // other type shows a generic message marker.
        row.content.setText(contact.getMsgType() == MsgTypeEnum.text || contact.getMsgType() == MsgTypeEnum.tip
                ? contact.getContent() : contact.getMsgType() == MsgTypeEnum.image ? "[图片]" : "[消息]");
        row.time.setText(TimeUtil.getTimeShowString(contact.getTime(), true));
        // The badge hides at zero and caps its text at 99+: 150 unread reads 99+, 7 reads 7.
        row.unread.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        row.unread.setText(contact.getUnreadCount() > 99 ? "99+" : String.valueOf(contact.getUnreadCount()));
        // A null or empty avatar loads the default head drawable instead of a URL; the Object cast
        // lets both branches share one type for load.
        Glide.with(row.avatar).load(TextUtils.isEmpty(avatar) ? Integer.valueOf(R.drawable.default_user_head) : (Object) avatar).into(row.avatar);
        // Set again on every bind because rows are recycled for other contacts.
        row.itemView.setOnClickListener(v -> open(contact));
    }

    private void open(RecentContact contact) {
        // Only the first three IDS entries count as notice accounts, and their position is passed
        // on to the notice screen. An id not in IDS gives -1 and falls through to the chat
        // branches.
        int noticeIndex = Arrays.asList(RecentContactsFragmentEx.IDS).indexOf(contact.getContactId());
        if (noticeIndex >= 0 && noticeIndex < 3) {
            NimNotifyMessageActivity.start(getContext(), contact.getContactId(), noticeIndex);
        } else if (getArguments() != null && getArguments().getBoolean(IN_ROOM)) {
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                NimTeamRoomMessageActivity.start(getContext(), contact.getContactId());
            } else {
                NimRoomP2PMessageActivity.start(getContext(), contact.getContactId());
            }
        } else if (contact.getSessionType() == SessionTypeEnum.Team) {
            NimTeamMessageActivity.start(getContext(), contact.getContactId());
        } else {
            NimP2PMessageActivity.start(getContext(), contact.getContactId());
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the same observer instance registered in onCreateView, so contact changes no
        // longer reach a fragment whose views are gone.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }
}
