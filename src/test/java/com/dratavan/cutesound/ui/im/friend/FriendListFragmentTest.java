/*
 * Robolectric tests of the friend, fan and follow lists on the relations page and of the friend
 * picker. Follows are set up by signing in as each account and calling addAttention with the
 * signed-in user as the first argument; the page is then built with an intent extra. listOf finds
 * a page's list by fragment class, and rowShowing finds the laid-out row holding a given text
 * using the depth-first shows search. The tests check which rows appear, which follow marks are
 * visible and what a tap starts.
 */
package com.dratavan.cutesound.ui.im.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.home.fragment.AttentionFragment;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.relation.FansListFragment;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.tiaopi.live.R;
import com.vallatec.live.home.me.RelationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class FriendListFragmentTest extends AppTest {

    private static View rowShowing(RecyclerView rows, String text) {
        // Searches only rows currently laid out and returns null until a matching row is drawn,
        // which is why callers poll it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Requires an exact whole-text match, on the view itself or on any descendant.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aMutualFollowIsListedAmongTheFriendsOfTheMeTabAndItsRowOpensTheChat() {
        long lou = signIn("13900000351", "Lou");
        long kim = signIn("13900000352", "Kim");
        // Kim follows Lou while signed in as Kim.
        await(AttentionModel.get().addAttention(kim, lou));
        signIn("13900000351");
        // Lou follows Kim back, which makes the follow mutual.
        await(AttentionModel.get().addAttention(lou, kim));
        signIn("13900000352");

        // The page is started with the position extra set to 0, and the friend list is then found
        // by its fragment class.
        RelationActivity relations = Robolectric.buildActivity(RelationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("position", 0)).setup().get();
        RecyclerView rows = listOf(relations, FriendListFragment.class);
        pumpUntil(() -> rowShowing(rows, "Lou") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        rowShowing(rows, "Lou").performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(lou), chat.getStringExtra("account"));
    }

    /** The list of the relations page of this class. */
    private static RecyclerView listOf(FragmentActivity relations, Class<? extends Fragment> page) {
        for (Fragment f : relations.getSupportFragmentManager().getFragments()) {
            // Returns the list of the first fragment of the given class, or null if no such
            // fragment is attached.
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        return null;
    }

    @Test
    public void theFansAndFollowsListsTellAMutualFollowFromAOneWayOne() {
        long mia = signIn("13840000011", "Mia");
        long ann = signIn("13840000012", "Ann");
        await(AttentionModel.get().addAttention(ann, mia));
        long ben = signIn("13840000013", "Ben");
        await(AttentionModel.get().addAttention(ben, mia));
        long cal = signIn("13840000014", "Cal");
        signIn("13840000011");
        await(AttentionModel.get().addAttention(mia, ann));
        // The setup so far: Ann and Ben follow Mia, and Mia follows Ann and Cal. So Ann is mutual,
        // Ben is only a fan and Cal is only followed.
        await(AttentionModel.get().addAttention(mia, cal));

        RelationActivity relations = Robolectric.buildActivity(RelationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("position", 2)).setup().get();
        RecyclerView fans = listOf(relations, FansListFragment.class), follows = listOf(relations, AttentionFragment.class);
        // Both lists are polled together because both pages are read from the same relations
        // screen.
        pumpUntil(() -> rowShowing(fans, "Ann") != null && rowShowing(fans, "Ben") != null
                && rowShowing(follows, "Ann") != null && rowShowing(follows, "Cal") != null);
        // In the fans list, a mutual fan shows iv_followed, while a one-way fan shows tv_attention
        // instead.
        assertTrue(rowShowing(fans, "Ann").findViewById(R.id.iv_followed).isShown() && !rowShowing(fans, "Ann").findViewById(R.id.tv_attention).isShown());
        assertTrue(rowShowing(fans, "Ben").findViewById(R.id.tv_attention).isShown() && !rowShowing(fans, "Ben").findViewById(R.id.iv_followed).isShown());
        // In the follows list, Ann's row shows the mutual label and Cal's row shows the one-way
        // label.
        assertTrue(shows(rowShowing(follows, "Ann"), "已互粉") && shows(rowShowing(follows, "Cal"), "已关注"));
    }

    @Test
    public void inTheFriendPickerATapOnAFriendsAvatarOpensNoPage() {
        long ida = signIn("13840000031", "Ida");
        long joe = signIn("13840000032", "Joe");
        await(AttentionModel.get().addAttention(joe, ida));
        signIn("13840000031");
        await(AttentionModel.get().addAttention(ida, joe));

        SelectFriendActivity picker = Robolectric.buildActivity(SelectFriendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFriendActivity.class).putExtra("isCar", 1)).setup().get();
        RecyclerView rows = listOf(picker, FriendListFragment.class);
        pumpUntil(() -> rowShowing(rows, "Joe") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        rowShowing(rows, "Joe").findViewById(R.id.avatar_view).performClick();
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
