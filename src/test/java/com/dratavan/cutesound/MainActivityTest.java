/*
 * Robolectric tests of the main screen. A start with no session launches LoginActivity. A password
 * sign-in through the login form finishes that screen, leaves RoomFragment visible, and tab 3 then
 * shows NewHomeMeFragment. Each tab shows only its own page in main_fragment, and only one
 * MsgFragment2 exists among the fragments.
 */
package com.dratavan.cutesound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import androidx.fragment.app.Fragment;

import com.dratavan.cutesound.home.fragment.MsgFragment2;
import com.dratavan.cutesound.ui.login.LoginActivity;
import com.dratavan.cutesound.ui.widget.MainTabLayout;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testing.AppTest;

public class MainActivityTest extends AppTest {

    @Test
    public void aLoggedOutStartLandsOnTheSignInScreen() {
        // Clears the session, so MainActivity starts with no user.
        AuthModel.get().reset();
        startMain();
        List<String> started = new ArrayList<>();
        // Drains every started intent, because MainActivity may start other screens as well. The
        // test only needs LoginActivity to be among them.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        // The message lists every started class, so a failure shows what was launched instead.
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
    }

    @Test
    public void signingInWithPasswordShowsTheMainTabs() {
        AuthModel.get().reset();
        MainActivity main = startMain();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the form to password mode. The fields are filled next, and the checkbox must be
        // ticked before submitting.
        login.findViewById(R.id.tv_switch_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000013");
        ((EditText) login.findViewById(R.id.et_password)).setText("pass1234");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // In password mode this click sends the login. The test then waits until the login screen
        // finishes.
        login.findViewById(R.id.tv_get_code).performClick();
        pumpUntil(login::isFinishing);
        assertTrue(AuthModel.get().getCurrentUid() > 0);
        // The room page is the one shown right after sign-in.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("RoomFragment").isVisible());
        MainTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment").isVisible());
    }

    @Test
    public void eachTabShowsItsOwnPageAndOneMessagesPage() {
        signIn("13811000001", "Tabby");
        MainActivity main = startMain();
        ViewGroup tabs = main.findViewById(R.id.main_tab_layout);
        assertEquals(Collections.singletonList("RoomFragment"), pagesShown(main));
        // Indexed by tab position. The loop visits 1, 2, 3 and then 0, so returning to the first
        // tab after the others is checked too.
        String[] pages = {"RoomFragment", "CircleDynamicFragment", "HomeMsgFragment", "NewHomeMeFragment"};
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(tab).performClick();
            // Runs the pending fragment transaction before the visible pages are read.
            ShadowLooper.idleMainLooper();
            assertEquals(Collections.singletonList(pages[tab]), pagesShown(main));
        }
        // Counts MsgFragment2 instances across all fragments, shown or hidden, so showing the
        // messages tab again must not add a second one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgFragment2).count());
    }

    /** The tags of the pages shown in the main screen's page area. */
    private static List<String> pagesShown(MainActivity main) {
        // Only fragments in the main_fragment container count, so fragments hosted elsewhere
        // cannot add tags to the list.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.main_fragment && f.isVisible()).map(Fragment::getTag).collect(Collectors.toList());
    }
}
