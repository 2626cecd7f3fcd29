/*
 * Checks a moment's detail page end to end. Two users comment on a posted moment, a third likes
 * the earlier comment, and the page lists that comment first. Picking the second sort option puts
 * the later comment first. A reply typed after tapping that row shows under it and is counted.
 * Tapping the moment's own like raises its count to one. The helpers search the view tree by exact
 * text, by id while skipping a subtree, and by fragment type.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.circle.dynamic.CircleDetailFragment;
import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import testing.AppTest;

@Config(qualifiers = "h2000dp")   // room for both comment rows of the detail page
public class CircleDetailActivityTest extends AppTest {

    @Test
    public void theDetailSortsCommentsTakesAReplyAndALike() {
        long poster = signIn("13900000341", "Writer");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("sunset");
        String moment = await(draft.publishMoment(new ArrayList<>(), ""));
        CommentViewModel comments = new CommentViewModel();
        signIn("13900000342", "Early");
        await(comments.postComment("early words", moment, String.valueOf(poster), "", "", 1));
        signIn("13900000343", "Late");
        await(comments.postComment("late words", moment, String.valueOf(poster), "", "", 1));
        signIn("13900000344", "Viewer");
        // These query settings are kept on the view model for the later loads, and with them the
        // earlier comment must come back first.
        comments.setParentId(moment);
        comments.setRootFlag(1);
        comments.setSortType(2);
        comments.setSortOrder(-1);
        CommentsBean early = await(comments.loadComments()).get(0);
        assertEquals("early words", early.getText());
        await(comments.crazyLikeComment(early));

        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CircleDetailActivity.class).putExtra("meCircle", moment)).setup().get();
        // The list view is added asynchronously, so the test waits for it to exist before holding
        // on to it.
        pumpUntil(() -> detail.findViewById(R.id.content_list) != null);
        RecyclerView list = detail.findViewById(R.id.content_list);
        pumpUntil(() -> list.getChildCount() >= 2 && shows(list.getChildAt(0), "early words") && shows(list.getChildAt(1), "late words"));   // most liked first

        CircleDetailFragment shown = fragment(detail);
        View page = shown.getView();
        page.findViewById(R.id.tv_circle_comments_array).performClick();
        // The sort menu opens in a popup window, the latest one Robolectric recorded. Its list is
        // measured and laid out by hand at 300 by 300 pixels so its rows exist as children for
        // getChildAt.
        RecyclerView sorts = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_filter);
        sorts.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        sorts.layout(0, 0, 300, 300);
        sorts.getChildAt(1).performClick();   // 最新发布
        pumpUntil(() -> shows(list.getChildAt(0), "late words") && shows(list.getChildAt(1), "early words"));
        assertEquals(0, await(comments.loadMoment(moment)).getIsThumbsup());   // reading is no like

        list.getChildAt(0).findViewById(R.id.ll_content).performClick();   // reply to "late words"
        ((EditText) page.findViewById(R.id.et_send_message)).setText("so true");
        page.findViewById(R.id.tv_circle_send).performClick();
        // Success shows both as the toast and as the reply line under the tapped row.
        pumpUntil(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()) && shows(list.getChildAt(0), "Viewer: so true"));
        // With sort order 1, the first comment returned must report one child, the reply just
        // sent.
        comments.setSortOrder(1);
        assertEquals(1, await(comments.loadComments()).get(0).getChildrenCount());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // a tap within half a second of the last one is taken as a double tap
        outside(page, R.id.tv_circle_fans, list).performClick();   // the moment's like, not a comment's
        // The like count on the moment's body must read one like.
        pumpUntil(() -> "1次赞".contentEquals(shown.getBinding().layoutBody.tvLikeCount.getText()));
        assertEquals(1, await(comments.loadMoment(moment)).getIsThumbsup());
    }

    /** The view of that id outside the given subtree. */
    private static View outside(View view, int id, View skip) {
        // Returning null at the skipped subtree's root prunes it, so matching ids inside it are
        // never reached. The search is depth-first in child order, and the first match wins.
        if (view == skip) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = outside(((ViewGroup) view).getChildAt(i), id, skip);
            if (found != null) return found;
        }
        return null;
    }

    private static CircleDetailFragment fragment(CircleDetailActivity detail) {
        // Returns the first attached fragment that is a CircleDetailFragment and fails the test if
        // there is none.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof CircleDetailFragment) return (CircleDetailFragment) f;
        throw new AssertionError("no detail page");
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string. contentEquals works
     * with any CharSequence, spanned text included.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
