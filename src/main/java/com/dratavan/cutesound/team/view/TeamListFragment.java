/*
 * Shows the teams loaded by TeamInfoLoader in a vertical RecyclerView and, when hosted by
 * SelectFriendActivity, turns a tap on an item child into that host's forward dialog for the
 * tapped team. newInstance puts the type into the arguments, initiate reads it and wires the
 * adapter and click listener, and onAttach keeps the host only if it is the select screen.
 * onResume reloads the list every time the fragment becomes visible.
 */
package com.dratavan.cutesound.team.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingFragment;
import com.dratavan.cutesound.databinding.RefreshListBinding10;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.cutesound.team.adapter.TeamListAdapter;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

@ContentLayout(R.layout.fragment_team_list)
public class TeamListFragment extends BaseBindingFragment<RefreshListBinding10> {

    private TeamInfoLoader teamManager;
    private TeamListAdapter adapter;
    /**
     * Passed on to the adapter; it stays 0 when there are no arguments or the key is absent.
     */
    private int type;
    /**
     * Null unless the host is SelectFriendActivity; while null, item taps do nothing.
     */
    private SelectFriendActivity selectActivity;

    public static TeamListFragment newInstance(int type) {
        TeamListFragment fragment = new TeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initiate() {
        if (getArguments() != null) {
            type = getArguments().getInt("key_type", 0);
        }
        teamManager = new TeamInfoLoader();
        adapter = new TeamListAdapter(getContext());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvList.setAdapter(adapter);
        adapter.setType(type);
        // The host and the item must both be non-null; the team's id, icon and name are then
        // handed to the host's forward dialog.
        adapter.setOnItemChildClickListener((adapters, view, position) -> {
            TeamInfo teamInfo = adapter.getItem(position);
            if (selectActivity != null && teamInfo != null) {
                selectActivity.showForwardDialog(teamInfo.getTid(), teamInfo.getIcon(), teamInfo.getName());
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            this.selectActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen refreshes the rows. A null or empty
        // result, including a failed load, keeps the previous rows, and the exception is not
        // inspected.
        teamManager.loadTeamList().subscribe((result, exception) -> {
            if (!CollectionUtils.isEmpty(result)) {
                adapter.setNewData(result);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
