/*
 * Changes the nick through the loop of profile, editor and result, with the editor built from the
 * intent the profile started for a result. The new nick is checked on the profile view right after
 * the result is delivered, then in the cached login user, then in the record requested from the
 * server.
 */
package com.dratavan.cutesound.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.ui.login.ModifyInfoActivity;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class UserInfoModifyActivityTest extends AppTest {

    @Test
    public void aNickTypedInTheEditorShowsOnTheProfileAndIsKept() {
        long uid = signIn("13900000341", "OldNick");
        UserInfoModifyActivity profile = Robolectric.buildActivity(UserInfoModifyActivity.class,
                new Intent().putExtra("userId", uid)).setup().get();
        TextView nick = profile.findViewById(R.id.tv_nick);
        // Waiting for the old nick lets the first load finish, so it can't later overwrite the new
        // one.
        pumpUntil(() -> nick.getText().toString().equals("OldNick"));
        profile.findViewById(R.id.layout_nick).performClick();
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        ModifyInfoActivity editor = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_content_nick)).setText("NewNick");
        java.util.ArrayList<android.view.View> save = new java.util.ArrayList<>();
        // The save action is found by its text in the title bar; get(0) throws if there is none.
        editor.findViewById(R.id.title_bar).findViewsWithText(save, "保存", android.view.View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
        // The result is read off the editor's shadow and delivered with the intent that opened it.
        shadowOf(profile).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Checked with no waiting, so the profile must write the returned nick into its view while
        // it handles the result.
        assertEquals("NewNick", nick.getText().toString());
        // The cached user is updated only after the save request completes, so it is awaited.
        pumpUntil(() -> "NewNick".equals(UserModel.get().getCacheLoginUserInfo().getNick()));
        assertEquals("NewNick", await(UserModel.get().requestUserInfo(uid)).getNick());
    }
}
