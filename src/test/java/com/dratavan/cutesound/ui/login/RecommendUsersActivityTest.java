/*
 * Signs in two accounts, so the newer one has at least one other user to be recommended. It then
 * opens the recommendation page with an empty code extra and presses the follow-all button. The
 * uids the adapter lists are collected before the click and compared as a set with the follow list
 * fetched from AttentionModel afterwards.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.login.recommend.RecommendUserListAdapter;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import testing.AppTest;

public class RecommendUsersActivityTest extends AppTest {

    @Test
    public void followingAllTheRecommendedUsersFollowsEachOfThem() {
        signIn("13900001901", "Star");
        long uid = signIn("13900001902", "Newbie");
        RecommendUsersActivity page = Robolectric.buildActivity(RecommendUsersActivity.class, new Intent().putExtra("code", "")).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The adapter stays empty until the recommendation request returns, so the uids are read
        // only once it has items.
        pumpUntil(() -> list.getAdapter().getItemCount() > 0);
        Set<Long> shown = ((RecommendUserListAdapter) list.getAdapter()).getData().stream().map(UserInfo::getUid).collect(Collectors.toSet());
        page.findViewById(R.id.btn_follow_all).performClick();
        // The toast is checked only after the page has begun finishing.
        pumpUntil(page::isFinishing);
        assertEquals("一键关注成功", ShadowToast.getTextOfLatestToast());
        // Asks for page 1 with 100 entries; more than 100 recommended users would make the sets
        // differ.
        List<UserInfo> followed = await(AttentionModel.get().getAttentionList(uid, 1, 100));
        assertEquals(shown, followed.stream().map(UserInfo::getUid).collect(Collectors.toSet()));
        // The set comparison ignores order and duplicates; this line also requires that the
        // signed-in user is not recommended to themself.
        assertFalse(shown.contains(uid));
    }
}
