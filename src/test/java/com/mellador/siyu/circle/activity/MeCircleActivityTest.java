/*
 * Tests the per-user moment page, MeCircleActivity, opened with a "userId" extra: deleting a
 * moment, limiting a moment to its author, and taking back a like. Moments are created through the
 * publish view model, and then the page is built. Its first RecyclerView is used as the moment
 * list, with row counts read from the adapter's data rather than from attached views. Row actions
 * go through the first row's more button and the dialogs it opens, and the tree-walking helpers
 * find these by exact text.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import app.circle.moments.MeCircleViewModel;
import testing.AppTest;

public class MeCircleActivityTest extends AppTest {

    private static String publish(String text) {
        // The empty list and the empty string publish a text-only moment; the returned value is
        // the new moment's id.
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set(text);
        String id = await(draft.publishMoment(new ArrayList<>(), ""));
        draft.clearInstance();
        return id;
    }

    /** The moment list of that user, as opened with the "userId" extra. */
    private static RecyclerView moments(long uid, String shown) {
        MeCircleActivity page = Robolectric.buildActivity(MeCircleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeCircleActivity.class)
                .putExtra("userId", String.valueOf(uid))).setup().get();
        // The wait text should be the newest moment expected on the page, because the list is
        // taken only once that text shows.
        pumpUntil(() -> shows(page.getWindow().getDecorView(), shown));
        // The first RecyclerView in depth-first order is taken as the moment list; null comes back
        // if the page has none.
        return first(page.getWindow().getDecorView());
    }

    /** Opens the more menu of the first row and taps the item of that text. */
    private static void menu(RecyclerView list, String item) {
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // click returns performClick's result, so this fails both when no view has the text and
        // when the matched view has no click listener.
        assertTrue(click(sheet.getWindow().getDecorView(), item));
    }

    @Test
    public void ownMomentIsDeletedFromTheMoreMenuAfterConfirming() {
        long me = signIn("13900002401", "Mine");
        publish("old walk");
        String last = publish("new walk");
        RecyclerView list = moments(me, "new walk");
        // The tests treat row 0 as the latest moment: deleting through it must remove "new walk",
        // which was published last.
        assertEquals(2, rows(list));
        menu(list, "删除");
        // The delete item opens a confirmation dialog, and btn_ok on that newest dialog confirms
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The same RecyclerView is checked without reopening the page, so the adapter data must
        // drop the row in place: 2 - 1 = 1.
        assertEquals(1, rows(list));
        assertFalse(shows(list, "new walk"));
        // Loading the deleted id must fail, and the error message is expected to contain the
        // delete word.
        assertTrue(awaitError(new CommentViewModel().loadMoment(last)).getMessage().contains("删除"));
    }

    @Test
    public void aMomentMadeOnlyForOneselfLeavesOthersListButNotOnesOwn() {
        long me = signIn("13900002402", "Private");
        publish("open day");
        publish("secret day");
        RecyclerView list = moments(me, "secret day");
        menu(list, "公开范围");
        // The visibility item opens a second dialog, and the only-myself option is chosen from it.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "仅自己"));
        pumpUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly opened page for the author still lists both moments.
        assertEquals(2, rows(moments(me, "secret day")));

        signIn("13900002403", "Other");
        // The wait uses "open day" because the private moment should never appear for this viewer.
        RecyclerView theirs = moments(me, "open day");
        assertEquals(1, rows(theirs));
        assertFalse(shows(theirs, "secret day"));
    }

    @Test
    public void aTapOnTheThumbOfALikedMomentTakesTheLikeBack() {
        long me = signIn("13900002404", "Thumb");
        String id = publish("liked walk");
        // The like is set directly through the view model before the page opens, so the row is
        // bound in its liked state.
        await(new MeCircleViewModel().likeMoment(await(new CommentViewModel().loadMoment(id)), 1));
        RecyclerView list = moments(me, "liked walk");
        // Holding the adapter's bean lets the later checks see whether the tap changes that same
        // object.
        MeCircleBean row = (MeCircleBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(1, row.getIsThumbsup());
        assertEquals(1, row.getThumbsup());

        list.getChildAt(0).findViewById(R.id.fl_thumb).performClick();
        settle();
        // First, the backend must report the like as removed.
        assertEquals(0, await(new CommentViewModel().loadMoment(id)).getIsThumbsup());
        // Then the held bean must be updated in place, with its count dropping from 1 to 0; a
        // replaced bean would leave these values at 1.
        assertEquals(0, row.getIsThumbsup());
        assertEquals(0, row.getThumbsup());
    }

    private static int rows(RecyclerView list) {
        // Counts the adapter's data list, so rows that are not yet attached, or are scrolled off,
        // still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static boolean click(View view, String text) {
        // contentEquals compares the whole text, so a TextView that holds more than the item label
        // is not clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = first(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        // null tells the caller's loop to go on to the next sibling.
        return null;
    }
}
