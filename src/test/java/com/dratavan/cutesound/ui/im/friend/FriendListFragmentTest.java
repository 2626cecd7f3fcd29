package com.dratavan.cutesound.ui.im.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.tiaopi.live.R;
import com.vallatec.live.home.me.RelationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class FriendListFragmentTest extends AppTest {

    private static View rowShowing(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        return null;
    }

    private static boolean shows(View view, String text) {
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
        await(AttentionModel.get().addAttention(kim, lou));
        signIn("13900000351");
        await(AttentionModel.get().addAttention(lou, kim));
        signIn("13900000352");

        RelationActivity relations = Robolectric.buildActivity(RelationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("position", 0)).setup().get();
        Fragment friends = null;
        for (Fragment f : relations.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendListFragment) friends = f;
        }
        RecyclerView rows = friends.getView().findViewById(R.id.recycler_view);
        pumpUntil(() -> rowShowing(rows, "Lou") != null);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        rowShowing(rows, "Lou").performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimP2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(lou), chat.getStringExtra("account"));
    }
}
