/*
 * Lists the members of the user's own family, read from FamilyModel, and collects the ones the
 * user picks. The adapter reports each tap through onMemberSelected or onMemberDeselected. These
 * flip the member's select flag, keep the selected list in step and redraw the whole list. The
 * confirm button returns that list as the caller's result and closes the screen.
 */
package com.dratavan.cutesound.team.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.databinding.SmartRefreshListBinding;
import com.dratavan.cutesound.team.adapter.AddTeamMemberAdapter;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.tiaopi.live.R;

import java.util.ArrayList;

/**
 * Picks members of the user's family to add to a team; the picked ones go back to the caller
 * (request code 100) as the EXTRA_SELECTED_MEMBER list.
 */
@ContentLayout(R.layout.activity_add_team_member)
public class AddMemberActivity extends BaseBindingActivity<SmartRefreshListBinding> implements AddTeamMemberAdapter.MemberSelectListener {
    /**
     * Holds the picked members in the order they were picked; it is the list sent back on confirm.
     */
    private final ArrayList<FamilyMemberInfo> selected = new ArrayList<>();
    private AddTeamMemberAdapter adapter;

    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        // The caller receives the picks in onActivityResult under request code 100.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void init() {
        adapter = new AddTeamMemberAdapter(this);
        adapter.setListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        FamilyInfo family = FamilyModel.Instance().getMyFamily();
        // With no family, or with a family whose member list is null, the list stays empty and
        // confirming returns an empty selection. The adapter gets a copy, so its list is separate
        // from the family object's list.
        if (family != null && family.getMembers() != null) {
            adapter.setNewData(new ArrayList<>(family.getMembers()));
        }
        // The activity itself is the click listener the layout binds; onClick acts only on the
        // confirm button.
        mBinding.setClickListener(this);
    }

    @Override
    public void onMemberSelected(FamilyMemberInfo member) {
        member.setSelect(true);
        selected.add(member);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMemberDeselected(FamilyMemberInfo member) {
        member.setSelect(false);
        selected.remove(member);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.confirmButton) {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_SELECTED_MEMBER", selected));
            finish();
        }
    }
}
