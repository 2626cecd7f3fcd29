/*
 * Checks the drop-down menu on a user's own family page for two roles: the founder sees the
 * operations entry and no quit entry, while a member sees quit and no operations. The menu is
 * reached by finding the view tagged with a FamilyMoreAction, clicking it and reading the content
 * of the application's latest popup window. Pages are started through StartedScreens, which are
 * closed after each test, and the page field holds the page opened last.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testing.AppTest;
import testing.StartedScreens;

public class FamilyMoreMenuTest extends AppTest {
    /**
     * Keeps the screens started by this test so that closeScreens can close them all afterwards.
     */
    private final StartedScreens screens = new StartedScreens();
    private MyFamilyActivity page;

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    /** Opens the user's own family page and taps its more button; returns the menu that drops down. */
    private View openMoreMenu() {
        page = screens.start(MyFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFamilyActivity.class).putExtra("isMyFamily", true));
        pumpUntil(() -> page.familyInfo != null);
        ArrayList<View> more = new ArrayList<>();
        findMore(page.getWindow().getDecorView(), more);
        // The first tagged view in depth-first order is the one clicked; the popup it opens is
        // then the application's latest one.
        more.get(0).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void findMore(View view, List<View> out) {
        // Adds each view whose tag is a FamilyMoreAction to out, in depth-first order.
        if (view.getTag() instanceof FamilyMoreAction) out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) findMore(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void theLeaderReachesOperationsAndAMemberQuitsFromTheMoreMenu() {
        signIn("13812000501", "Gil");
        await(FamilyRepository.get().applyFamilyRecord("", "Quill Owls", 10, "quiet evenings", ""));
        int family = await(FamilyRepository.get().getMyFamily()).getData().getFamilyId();
        await(FamilyRepository.get().verifyJoin(family, 0));   // joiners are taken without review
        View menu = openMoreMenu();
        assertEquals(View.GONE, menu.findViewById(R.id.quite).getVisibility());
        assertEquals("家族运营", ((TextView) menu.findViewById(R.id.operation)).getText().toString());
        menu.findViewById(R.id.operation).performClick();
        assertEquals(FamilyOperationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        signIn("13812000502", "Hal");
        // With review off, this join makes Hal a member at once, so the next menu is a member's
        // menu.
        await(FamilyRepository.get().applyJoinFamily("", family));
        menu = openMoreMenu();
        assertEquals(View.GONE, menu.findViewById(R.id.operation).getVisibility());
        assertEquals("退出家族", ((TextView) menu.findViewById(R.id.quite)).getText().toString());
        menu.findViewById(R.id.quite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Confirming the quit closes the page once the request succeeds; the member then has no
        // family.
        pumpUntil(page::isFinishing);
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());
        assertNull(await(FamilyRepository.get().getMyFamily()).getData());
    }
}
