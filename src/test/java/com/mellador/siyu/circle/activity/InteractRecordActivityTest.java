package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import testing.AppTest;

public class InteractRecordActivityTest extends AppTest {

    @Test
    public void likesAndCommentsOnMyMomentAreListedByTheChosenKind() {
        long poster = signIn("13900000361", "Author");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("rain again");
        String moment = await(draft.publishMoment(new ArrayList<>(), ""));
        signIn("13900000362", "Fan");
        CommentViewModel fan = new CommentViewModel();
        await(fan.crazyLikeMoment(await(fan.loadMoment(moment))));
        await(fan.postComment("love the rain", moment, String.valueOf(poster), "", "", 1));

        signIn("13900000361");
        // the praise count of the "me" page opens the likes
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 0)).setup().get();
        RecyclerView list = records.mBinding.listView;
        pumpUntil(() -> rows(list) == 1 && shows(list, "Fan") && !shows(list, "love the rain"));

        records.mBinding.moreIcon.performClick();
        filter(R.id.tv_comment);
        pumpUntil(() -> rows(list) == 1 && shows(list, "love the rain"));
        records.mBinding.moreIcon.performClick();
        filter(R.id.tv_all);
        pumpUntil(() -> rows(list) == 2);
    }

    @Test
    public void theLikesListMarksLikesInItsFilter() {
        signIn("13900000363", "Solo");
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 0)).setup().get();
        records.mBinding.moreIcon.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(popup.findViewById(R.id.tv_like).isSelected());
        assertFalse(popup.findViewById(R.id.tv_all).isSelected());
    }

    @Test
    public void aCommentOnMyMomentShowsItsText() {
        long poster = signIn("13900000365", "Author");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("snow today");
        String moment = await(draft.publishMoment(new ArrayList<>(), ""));
        signIn("13900000366", "Fan");
        CommentViewModel fan = new CommentViewModel();
        await(fan.postComment("so white", moment, String.valueOf(poster), "", "", 1));

        signIn("13900000365");
        InteractRecordActivity records = Robolectric.buildActivity(InteractRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InteractRecordActivity.class).putExtra("showType", 1)).setup().get();
        RecyclerView list = records.mBinding.listView;
        pumpUntil(() -> shows(list, "so white"));
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_comment_thumb);
            if (content != null && content.getText().toString().contains("so white")) {
                assertEquals(View.VISIBLE, content.getVisibility());
                return;
            }
        }
        fail("no comment row");
    }

    private static void filter(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    /** Rows of records shown (the list's load-more footer left out). */
    private static int rows(RecyclerView list) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), "Fan")) n++;
        return n;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
