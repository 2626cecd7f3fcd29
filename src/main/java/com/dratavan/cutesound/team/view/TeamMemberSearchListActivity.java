/*
 * Searches one team's members through TeamInfoLoader when the keyboard's search action is pressed,
 * and lists their nicks. The found list is the model behind the ListView: each time it changes, a
 * new ArrayAdapter of nicks is built from it in the same order, so a tapped row's position indexes
 * found directly. A tap, when allowed, opens a menu of three actions. Removing, changing the
 * manager role and muting go to the server with the team id taken from the cached TeamInfo, and
 * each success updates the local member and posts a refresh event.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.dratavan.cutesound.team.event.TeamMemberRefreshEvent;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.tiaopi.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds members of a team by nick or number. Tapping a found member offers what operationType
 * allows (1: manage, so remove, mute or make manager); changes are told to the member list with
 * a TeamMemberRefreshEvent.
 */
public class TeamMemberSearchListActivity extends BaseActivity {
    private final TeamInfoLoader loader = new TeamInfoLoader();
    private final List<TeamMemberInfo> found = new ArrayList<>();
    private String tid;
    /**
     * Server team id from the cached info of tid. It is null when the cache has no entry, and it
     * is then passed as is to every member request.
     */
    private String teamId;
    private int operationType;
    private ListView listView;

    public static void start(Activity activity, String tid, int operationType) {
        activity.startActivity(new Intent(activity, TeamMemberSearchListActivity.class)
                .putExtra("EXTRA_TEAM_ID", tid).putExtra("KEY_OPERATION_TYPE", operationType));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_member_search);
        tid = getIntent().getStringExtra("EXTRA_TEAM_ID");
        // Defaults to 0 when the extra is absent; any value other than 1 makes taps on results do
        // nothing.
        operationType = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        TeamInfo info = TeamModel.get().getTeamInfoCache(tid);
        teamId = info == null ? null : info.getId();
        listView = findViewById(R.id.team_search_result);
        EditText input = findViewById(R.id.team_search_input);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action runs a query, and returning false leaves other actions to the
            // default handling. The key is trimmed but not checked, so an empty key is still sent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        listView.setOnItemClickListener((parent, view, position, id) -> onMemberClick(position));
    }

    @SuppressLint("CheckResult")
    private void search(String key) {
        loader.searchMembers(tid, key).subscribe((members, throwable) -> {
            // A failed search keeps the previous results and list as they were.
            if (throwable != null) {
                Toast.makeText(this, "搜索失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // A null result empties the list, the same as an empty one.
            found.clear();
            if (members != null) {
                found.addAll(members);
            }
            List<String> nicks = new ArrayList<>();
            for (TeamMemberInfo m : found) {
                nicks.add(m.getNick());
            }
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nicks));
        });
    }

    private void onMemberClick(int position) {
        if (operationType != 1) {
            return;
        }
        TeamMemberInfo member = found.get(position);
        // Labels follow the member's current state: role 2 offers dropping the manager role, and a
        // muted member offers unmuting. The index of the chosen item, not its label, decides the
        // action below.
        String[] ops = {"移出群", member.getRole() == 2 ? "取消管理员" : "设为管理员", member.isDisable() ? "取消禁言" : "禁言"};
        new androidx.appcompat.app.AlertDialog.Builder(this).setItems(ops, (d, which) -> {
            if (which == 0) {
                getDialogManager().showOkCancelDialog(new String[]{"移出后将收不到群消息，确认移出", member.getNick(), "吗?"},
                        new TeamMemberSearchSingleCallback(this, member));
            } else if (which == 1) {
                // The new state is the opposite of the current one: a member with role 2 gets
                // false, and any other role gets true.
                getDialogManager().showOkCancelDialog(new String[]{"", member.getNick(), "的管理员身份要改变吗？"},
                        new TeamMemberSearchActionCallback(this, member, member.getRole() != 2, position));
            } else if (member.isDisable()) {
                setMuted(member, false);
            } else {
                getDialogManager().showOkCancelDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", member.getNick(), "吗?"},
                        new TeamMemberSearchOpCallback(this, member, position));
            }
        }).show();
    }

    private void changed() {
        // Posted after each successful change; failed requests post nothing.
        RxBus.get().post(new TeamMemberRefreshEvent());
    }

    @SuppressLint("CheckResult")
    public void removeMember(TeamMemberInfo member) {
        // On success the member is dropped from found and the adapter is rebuilt, keeping
        // positions aligned. On failure nothing changes and no message is shown.
        loader.removeMember(teamId, String.valueOf(member.getUid())).subscribe((result, throwable) -> {
            if (throwable == null) {
                found.remove(member);
                List<String> nicks = new ArrayList<>();
                for (TeamMemberInfo m : found) {
                    nicks.add(m.getNick());
                }
                listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, nicks));
                changed();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void setManager(TeamMemberInfo member, boolean isManager, int position) {
        loader.setManager(teamId, String.valueOf(member.getUid()), isManager).subscribe((result, throwable) -> {
            if (throwable == null) {
                // The local role is set without a reload, 2 for manager and 3 otherwise, so the
                // next menu shows the matching label.
                member.setRole(isManager ? 2 : 3);
                changed();
            }
        });
    }

    public void muteMember(TeamMemberInfo member, int position) {
        setMuted(member, true);
    }

    @SuppressLint("CheckResult")
    private void setMuted(TeamMemberInfo member, boolean muted) {
        loader.setMemberMuted(teamId, String.valueOf(member.getUid()), muted).subscribe((result, throwable) -> {
            if (throwable == null) {
                // The flag is set only after the server accepts, so the menu label changes with
                // it.
                member.setDisable(muted);
                changed();
            }
        });
    }
}
