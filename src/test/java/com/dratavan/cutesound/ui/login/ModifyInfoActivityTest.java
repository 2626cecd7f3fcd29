/*
 * Tests the profile editor screen using Robolectric. Each test signs in a fresh account, builds
 * the profile activity for that uid, clicks one profile row and builds the editor from the intent
 * the profile started for a result. The edit helper passes that intent back through a one-element
 * array. The caller can then hand the editor's result code and intent to the profile with
 * receiveResult, doing by hand what a real activity stack would do. The checks read the profile's
 * views, the editor's state and the user record fetched from UserModel.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testing.AppTest;

public class ModifyInfoActivityTest extends AppTest {

    /**
     * Opens the editor from a row of the profile page, as the profile page starts it (with the row's title),
     * once the page has loaded, so that its first load can't land after the edit's.
     */
    private static ModifyInfoActivity edit(UserInfoModifyActivity profile, int row, Intent[] started) {
        settle();
        profile.findViewById(row).performClick();
        // getNextStartedActivityForResult removes the entry it returns from the shadow's queue, so
        // each row click yields one entry to read.
        started[0] = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The editor is built from the profile's own intent, so the extras the profile put there
        // decide which field the editor shows.
        return Robolectric.buildActivity(ModifyInfoActivity.class, started[0]).setup().get();
    }

    /**
     * Finds the save action by its text inside the title bar, not by id; get(0) throws
     * IndexOutOfBoundsException if the title bar has no matching view.
     */
    private static void save(ModifyInfoActivity editor) {
        ArrayList<View> save = new ArrayList<>();
        editor.findViewById(R.id.title_bar).findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        save.get(0).performClick();
    }

    @Test
    public void aSignatureWrittenInTheEditorIsSentAndShownOnTheProfile() {
        long uid = signIn("13900002301", "Writer");
        UserInfoModifyActivity profile = Robolectric.buildActivity(UserInfoModifyActivity.class, new Intent().putExtra("userId", uid)).setup().get();
        Intent[] open = new Intent[1];
        ModifyInfoActivity editor = edit(profile, R.id.layout_desc, open);
        ((EditText) editor.findViewById(R.id.et_content)).setText("Hello there");
        save(editor);
        // The editor is never finished through a real stack, so its result is read off its shadow
        // and delivered with the same intent that opened it.
        shadowOf(profile).receiveResult(open[0], shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TextView desc = profile.findViewById(R.id.tv_desc);
        pumpUntil(() -> desc.getText().toString().equals("Hello there"));
        // The text on the profile alone could be local; this also checks the record as UserModel
        // requests it from the server.
        assertEquals("Hello there", await(UserModel.get().requestUserInfo(uid)).getUserDesc());
    }

    @Test
    public void aBlankNickIsNotSaved() {
        long uid = signIn("13900002302", "Keeper");
        UserInfoModifyActivity profile = Robolectric.buildActivity(UserInfoModifyActivity.class, new Intent().putExtra("userId", uid)).setup().get();
        ModifyInfoActivity editor = edit(profile, R.id.layout_nick, new Intent[1]);
        ((EditText) editor.findViewById(R.id.et_content_nick)).setText("   ");
        save(editor);
        assertEquals("所填内容为空！", ShadowToast.getTextOfLatestToast());
        // No result is delivered to the profile here, so the stored nick must still be the one
        // given at sign-in.
        assertFalse(editor.isFinishing());
        assertEquals("Keeper", await(UserModel.get().requestUserInfo(uid)).getNick());
    }

    @Test
    public void typingOverASelectedFullSignatureReplacesIt() {
        long uid = signIn("13900002303", "Typist");
        UserInfoModifyActivity profile = Robolectric.buildActivity(UserInfoModifyActivity.class, new Intent().putExtra("userId", uid)).setup().get();
        ModifyInfoActivity editor = edit(profile, R.id.layout_desc, new Intent[1]);
        EditText content = editor.findViewById(R.id.et_content);
        // Makes a 64-character string of 'a' by replacing each NUL char of a new char array.
        content.setText(new String(new char[64]).replace('\0', 'a'));
        // Replacing the range 0 to length stands for typing over a full selection; the assertion
        // fails if anything on the field keeps the old text or refuses the two new characters.
        content.getText().replace(0, content.length(), "Hi");
        assertEquals("Hi", content.getText().toString());
    }
}
