/*
 * Drives the interaction-record screen against the test backend. One user publishes a moment, a
 * second user likes it and comments on it, and the author then opens InteractRecordActivity with a
 * "showType" extra to see those records. Users sign in in turn through AppTest, and the data is
 * created through the view models before the activity is built, so the list has records on its
 * first load. The filter popup is opened with moreIcon and read from Robolectric's latest popup
 * window. Text lookups walk the view tree and match by substring, not by whole text.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import testing.AppTest;

public class InteractRecordActivityTest extends AppTest {

    @Test
    public void likesAndCommentsOnMyMomentAreListedByTheChosenKind() {
        // signIn returns the uid that is passed below as the moment owner's id in postComment;
        // signing in later with only the phone switches back to this account.
        long poster = signIn("13900000361", "Author");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("rain again");
        String moment = await(draft.publishMoment(new ArrayList<>(), ""));
        signIn("13900000362", "Fan");
        CommentViewModel fan = new CommentViewModel();
        // crazyLikeMoment takes the loaded moment object, not its id, so the moment is fetched
        // first and the like is applied to that result.
        await(fan.crazyLikeMoment(await(fan.loadMoment(moment))));
        await(fan.postComment("love the rain", moment, String.valueOf(poster), "", "", 1));

        signIn("13900000361");
        // the praise count of the "me" page opens the likes
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 0)).setup().get();
        RecyclerView list = records.mBinding.listView;
        // With showType 0 only the like should be listed: exactly one row that names Fan, and no
        // trace of the comment text.
        pumpUntil(() -> rows(list) == 1 && shows(list, "Fan") && !shows(list, "love the rain"));

        records.mBinding.moreIcon.performClick();
        filter(R.id.tv_comment);
        // After the comment filter is chosen, the single row must now hold the comment text.
        pumpUntil(() -> rows(list) == 1 && shows(list, "love the rain"));
        assertEquals(View.VISIBLE, commentLine(list, "love the rain").getVisibility());
        records.mBinding.moreIcon.performClick();
        filter(R.id.tv_all);
        // The all filter lists both records by Fan, the like and the comment, so 1 + 1 = 2 rows.
        pumpUntil(() -> rows(list) == 2);
    }

    @Test
    public void theLikesListMarksLikesInItsFilter() {
        signIn("13900000363", "Solo");
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 0)).setup().get();
        records.mBinding.moreIcon.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With showType 0 the popup opens with the like item selected and the all item not, even
        // for a user who has published nothing.
        assertTrue(popup.findViewById(R.id.tv_like).isSelected());
        assertFalse(popup.findViewById(R.id.tv_all).isSelected());
    }

    @Test
    public void aSecondPageOfCommentsIsListedOnce() {
        long poster = signIn("13900000364", "Talker");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("long thread");
        String moment = await(draft.publishMoment(new ArrayList<>(), ""));
        signIn("13900000365", "Fan");
        CommentViewModel fan = new CommentViewModel();
        // 22 comments make one full first page of 20, with 2 left over for a second page.
        for (int i = 0; i < 22; i++) await(fan.postComment("reply " + i, moment, String.valueOf(poster), "", "", 1));

        signIn("13900000364");
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 1)).setup().get();
        RecyclerView list = records.mBinding.listView;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first load must stop at exactly 20 rows before scrolling, or the later count of 22
        // would not prove that a second fetch happened.
        pumpUntil(() -> rows.getData().size() == 20);
        list.scrollToPosition(rows.getItemCount() - 1);   // the user scrolls to the end of the first page
        // Idling the main looper for a second lets the scroll and any load-more work posted by it
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pumpUntil(() -> rows.getData().size() > 20);
        // Exactly 22 means the second page added the 2 remaining comments once, with none of the
        // first 20 repeated.
        assertEquals(22, rows.getData().size());
    }

    /**
     * Clicks a view by id in the most recently shown popup, so it must follow a moreIcon click
     * that opened a fresh popup.
     */
    private static void filter(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** The comment line of the row whose comment holds text. */
    private static TextView commentLine(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView line = list.getChildAt(i).findViewById(R.id.tv_comment_thumb);
            if (line != null && line.getText().toString().contains(text)) return line;
        }
        // Only attached children are searched, so a row scrolled out of view counts as missing.
        throw new AssertionError("no comment row");
    }

    /** Rows of records shown (the list's load-more footer left out). */
    private static int rows(RecyclerView list) {
        int n = 0;
        // A child counts only if some text inside it contains "Fan", so the footer and any row
        // under another name are skipped.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), "Fan")) n++;
        return n;
    }

    private static boolean shows(View view, String text) {
        // Matching is by substring, so a longer text that contains the given words also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        // The loop condition checks instanceof on each pass, so a view that is not a ViewGroup
        // falls straight through to false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
