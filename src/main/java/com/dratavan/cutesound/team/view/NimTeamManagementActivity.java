/*
 * Manages one team from two ids passed in the start intent. The IM team id is used only to read
 * the cached TeamInfo for the name and the dismiss button's state. The server team id is sent with
 * the quit and dismiss requests. Each button first shows an OK/cancel dialog with its own callback
 * object, and quitTeam or dismissTeam sends the request through TeamInfoLoader. Both end the same
 * way: an error message is toasted and the screen stays, while a success sets RESULT_OK and closes
 * the screen.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.tiaopi.live.R;

/** Leaving a team, or dismissing it for its owner; both ask for confirmation first. */
public class NimTeamManagementActivity extends BaseActivity {
    private final TeamInfoLoader loader = new TeamInfoLoader();
    private String teamId;

    /** teamId: the server's id of the team; tid: the IM team's id. */
    public static void start(Context context, String teamId, String tid) {
        context.startActivity(new Intent(context, NimTeamManagementActivity.class).putExtra("EXTRA_ID", teamId).putExtra("EXTRA_TEAM_ID", tid));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_team_management);
        teamId = getIntent().getStringExtra("EXTRA_ID");
        // When the cache has no entry for the IM id, the name view keeps the layout's text.
        TeamInfo info = TeamModel.get().getTeamInfoCache(getIntent().getStringExtra("EXTRA_TEAM_ID"));
        if (info != null) {
            ((TextView) findViewById(R.id.team_manage_name)).setText(info.getName());
        }
        // Enabled only when cached info exists and its role is 1; without cached info, dismissing
        // stays off.
        findViewById(R.id.team_manage_dismiss).setEnabled(info != null && info.getRole() == 1);
        findViewById(R.id.team_manage_quit).setOnClickListener(v ->
                getDialogManager().showOkCancelDialog("退出后将收不到群消息，确定退出吗?", true, new TeamQuitCallback(this)));
        findViewById(R.id.team_manage_dismiss).setOnClickListener(v ->
                getDialogManager().showOkCancelDialog("解散后所有成员将被移出，确定解散吗?", true, new TeamDismissCallback(this)));
    }

    @SuppressLint("CheckResult")
    public void quitTeam() {
        loader.quitTeam(teamId).subscribe((result, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @SuppressLint("CheckResult")
    public void dismissTeam() {
        loader.dismissTeam(teamId).subscribe((result, throwable) -> {
            if (throwable != null) {
                toast(throwable.getMessage());
            } else {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
