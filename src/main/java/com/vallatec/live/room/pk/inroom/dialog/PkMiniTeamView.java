/*
 * Compact form of the live team view. setPkLiveData redraws both four-slot member grids and the
 * red/blue split bar from a PkDataBean, with team 0 drawn red and team 1 blue. No PK state is kept
 * between calls, and no scores, topic or timer are shown. Every call repaints everything from the
 * bean passed in, which must hold at least two teams.
 */
package com.vallatec.live.room.pk.inroom.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.vallatec.live.room.pk.inroom.team.adapter.PkTeamMiniItemAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.PkMiniLiveView;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import java.util.ArrayList;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

public class PkMiniTeamView extends ConstraintLayout {
    private RecyclerView redList;
    private RecyclerView blueList;
    private PkTeamMiniItemAdapter redAdapter;
    private PkTeamMiniItemAdapter blueAdapter;
    private PkMiniLiveView liveView;

    public PkMiniTeamView(Context context) {
        this(context, null);
    }

    public PkMiniTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pk_in_room_team_mini, this);

        liveView = findViewById(R.id.v_pk_live);
        redList = findViewById(R.id.rv_team_red);
        blueList = findViewById(R.id.rv_team_blue);
    }

    /**
     * The first call creates the two-column grid and adapter; later calls just notify it, since
     * fillTeamMembers swaps the data right after.
     */
    private void initRedTeam() {
        if (redAdapter == null) {
            redList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            redAdapter = new PkTeamMiniItemAdapter(R.layout.item_pk_team_mini_item, BR.userInfo, 0);
            redList.setAdapter(redAdapter);
        } else {
            redAdapter.notifyDataSetChanged();
        }
    }

    private void initBlueTeam() {
        if (blueAdapter == null) {
            blueList.setLayoutManager(new GridLayoutManager(getContext(), 2));
            blueAdapter = new PkTeamMiniItemAdapter(R.layout.item_pk_team_mini_item, BR.userInfo, 1);
            blueList.setAdapter(blueAdapter);
        } else {
            blueAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adapters must exist before fillTeamMembers uses them, so both init calls come first.
     */
    public void setPkLiveData(PkDataBean pkData) {

        initRedTeam();
        initBlueTeam();
        fillTeamMembers(pkData.getTeams().get(0).getMembers(), redAdapter);
        fillTeamMembers(pkData.getTeams().get(1).getMembers(), blueAdapter);
        float red = pkData.getTeams().get(0).getScore();
        float blue = pkData.getTeams().get(1).getScore();
        float point = red + blue;
        // Guards the 0/0 division when neither team has scored by centring the bar. E.g. red 0 and
        // blue 50 give 0 / 50 = 0, all blue.
        if (point == 0) {
            liveView.setPoint(0.5F);
        } else {
            float percent = (red) / point;
            liveView.setPoint(percent);
        }
    }

    /**
     * Pads or trims the member list to exactly four entries, using null users for empty seats, so
     * the 2 × 2 grid keeps its shape.
     */
    private void fillTeamMembers(List<PkV3UserInfo> members, PkTeamMiniItemAdapter adapter) {
        List<PkInroomTeamUserInfo> teams = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            PkInroomTeamUserInfo info = new PkInroomTeamUserInfo();
            if (i < members.size()) {
                info.setPkUserInfo(members.get(i));
            } else {
                info.setPkUserInfo(null);
            }
            teams.add(info);
        }

        adapter.setNewData(teams);
    }
}
