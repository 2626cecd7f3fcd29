/*
 * Tests the member picker of a family team. The chief creates a family, adds Kit to its team and
 * waits until FamilyModel holds the family. The picker is then opened, lists both members, Kit is
 * picked, and the confirm button returns a list of exactly Kit under EXTRA_SELECTED_MEMBER.
 */
package com.dratavan.cutesound.team.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import testing.AppTest;

public class AddMemberActivityTest extends AppTest {
    /**
     * Kept in a field so that close can tear the screen down after the test.
     */
    private ActivityController<AddMemberActivity> screen;

    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFamilysMembersAreListedAndThePickedOneGoesBack() throws Exception {
        long kit = signIn("13815000011", "Kit");
        signIn("13815000012", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "Add Owls", 10, "for friends", ""));
        TeamInfo team = await(new TeamInfoLoader().loadTeamList()).get(0);
        // After this call the family has two members, the chief and Kit.
        await(new TeamInfoLoader().addMembers(team.getId(), new String[]{String.valueOf(kit)}));
        // FamilyModel loads the family of whoever is signed in, here the chief
        pumpUntil(() -> FamilyModel.Instance().getMyFamily() != null);

        screen = Robolectric.buildActivity(AddMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddMemberActivity.class)).setup();
        AddMemberActivity add = screen.get();
        RecyclerView rows = add.findViewById(R.id.rv_member);
        pumpUntil(() -> rows.getChildCount() == 2);
        // Row order is not fixed, so Kit's row is found by name: if row 0 reads Kit then kitRow is
        // 0 and the chief is at 1, otherwise the other way round.
        int kitRow = "Kit".contentEquals(name(rows, 0).getText()) ? 0 : 1;
        assertEquals("Chief", name(rows, 1 - kitRow).getText().toString());
        rows.getChildAt(kitRow).findViewById(R.id.ll_member_layout).performClick();
        // The add icon on the picked row turns selected once the click is handled.
        pumpUntil(() -> rows.getChildAt(kitRow).findViewById(R.id.iv_member_add).isSelected());
        add.mBinding.confirmButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The unchecked cast is why the method suppresses that warning; the extra holds the picked
        // members.
        List<FamilyMemberInfo> picked = (List<FamilyMemberInfo>) shadowOf(add).getResultIntent().getSerializableExtra("EXTRA_SELECTED_MEMBER");
        assertEquals(1, picked.size());
        assertEquals(kit, picked.get(0).getUid());
    }

    private static TextView name(RecyclerView rows, int i) {
        // The name is taken as the second child of the row's member layout.
        return (TextView) ((ViewGroup) rows.getChildAt(i).findViewById(R.id.ll_member_layout)).getChildAt(1);
    }
}
