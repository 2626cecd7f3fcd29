/*
 * Drives the fourth tab of the main screen, found in the fragment manager under the tag
 * NewHomeMeFragment, through Robolectric. The first test waits for the signed-in user's name, then
 * clicks each profile row and each item of the right-hand menu dialog, and compares the activity
 * each click starts against a table. clickAndGetStarted and drain empty the started-activity queue
 * between clicks, so every check reads the intent of its own click. The second test delivers a
 * visitor notice while another tab is in front, checks the +3 badge, then destroys the screen and
 * runs the main looper on.
 */
package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.cutesound.dialogs.MeRightMenuDialog;
import com.dratavan.cutesound.family.activity.FamilyEmptyActivity;
import com.dratavan.cutesound.home.activity.AttentionHomeActivity;
import com.dratavan.cutesound.ui.im.avtivity.VisitorListActivity;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.cutesound.ui.wallet.activity.MyWalletActivity;
import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.user.AboutActivity;
import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.cutesound.user.PersonalMedalActivity;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.mellador.siyu.circle.activity.InteractRecordActivity;
import com.tiaopi.live.R;
import com.vallatec.live.home.me.RelationActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testing.AppTest;

public class HomeMeFragmentTest extends AppTest {

    @Test
    public void theMeTabShowsTheUserAndItsRowsAndMenuOpenTheirScreens() {
        signIn("13900000301", "Mia");
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(3).performClick();
        // Runs the posted work of the tab click, so the fragment can be found by its tag on the
        // next line.
        ShadowLooper.idleMainLooper();
        HomeMeFragment me = (HomeMeFragment) main.getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
        // Waits until the profile shows the user's name, so the rows below are clicked on a loaded
        // screen.
        pumpUntil(() -> "Mia".contentEquals(me.mBinding.tvTags.getText()));
        // Empties activities started while the screen loaded, so the first row check does not read
        // one of those intents.
        drain();

        // Each entry pairs a view id with the activity class its click should start; friends and
        // fans both lead to RelationActivity, and both gold rows lead to MyWalletActivity.
        Object[][] rows = {{R.id.ll_friend, RelationActivity.class}, {R.id.has_fans, RelationActivity.class},
                {R.id.has_save, AttentionHomeActivity.class}, {R.id.has_praise, InteractRecordActivity.class},
                {R.id.master_visitor_layout, VisitorListActivity.class}, {R.id.gold_charge, MyWalletActivity.class},
                {R.id.ll_gold, MyWalletActivity.class}, {R.id.linearLayout8, MyIncomeActivity.class}};
        for (Object[] row : rows) {
            // A click that starts nothing yields null from clickAndGetStarted and fails the
            // comparison.
            assertEquals(((Class<?>) row[1]).getName(), clickAndGetStarted(me.getView().findViewById((Integer) row[0])));
        }

        // The click is repeated on each pass, and the loop stops only once ShadowDialog reports
        // the menu as the latest dialog.
        pumpUntil(() -> {
            me.getView().findViewById(R.id.iv_right).performClick();
            return ShadowDialog.getLatestDialog() instanceof MeRightMenuDialog;
        });
        // The same dialog instance serves every item click below.
        Dialog menu = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the next frame binds the menu's click listener
        Object[][] items = {{R.id.ll_setting, SettingActivity.class}, {R.id.ll_dress_up, MyDecorationActivity.class},
                {R.id.ll_red_paper, RedRecordActivity.class}, {R.id.ll_medal, PersonalMedalActivity.class},
                {R.id.ll_editor, UserInfoModifyActivity.class}, {R.id.ll_about, AboutActivity.class}};
        for (Object[] item : items) {
            assertEquals(((Class<?>) item[1]).getName(), clickAndGetStarted(menu.findViewById((Integer) item[0])));
        }
        menu.findViewById(R.id.ll_union).performClick(); // no family yet: the family start page
        Intent[] family = new Intent[1];
        // The one-element array lets the lambda keep the intent it finds; the family page is
        // awaited by polling, unlike the single read that clickAndGetStarted makes.
        pumpUntil(() -> (family[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(FamilyEmptyActivity.class.getName(), family[0].getComponent().getClassName());
    }

    @Test
    public void theMeScreenClosedWhileItShowsNewVisitorsLetsTheBadgeGoWithIt() {
        signIn("13900000309", "Max");
        // Built directly rather than through startMain, so the test keeps the controller and can
        // drive the lifecycle to destruction at the end.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        ViewGroup tabs = screen.get().findViewById(R.id.main_tab_layout);
        tabs.getChildAt(3).performClick();
        settle();
        // Opening the profile tab and then the third tab leaves the profile fragment created but
        // not in front when the notice arrives.
        tabs.getChildAt(2).performClick();
        settle();
        CustomNotification notice = new CustomNotification();   // the IM service's visitor notice
        // visitorCounter carries the 3 that the badge is expected to show as +3.
        notice.setContent("{\"first\":1,\"second\":392,\"data\":{\"visitorCounter\":3}}");
        LocalIm.fire("notification", notice);
        settle();
        tabs.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        HomeMeFragment me = (HomeMeFragment) screen.get().getSupportFragmentManager().findFragmentByTag("NewHomeMeFragment");
        // After returning to the profile tab, balanceText shows the notice's count with a plus
        // sign.
        assertEquals("+3", me.mBinding.balanceText.getText().toString());

        screen.pause().stop().destroy();   // the system closes the screen before the badge goes
        // Runs two seconds of posted work after destruction; there is no assertion here, so the
        // test fails only if that work throws.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * Clicks the view, runs the main looper so the click's work is done, and returns the class
     * name of the next started activity, or null if nothing started; drain then empties the rest
     * of the queue for the next call.
     */
    private static String clickAndGetStarted(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        drain();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so calling it until it gives null
     * empties the queue.
     */
    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }
}
