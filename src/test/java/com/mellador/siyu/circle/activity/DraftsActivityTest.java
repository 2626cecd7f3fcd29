/*
 * Checks moment drafts. Saving an empty post is refused with a toast, and saving a text closes the
 * publish screen. The drafts list then shows that text, and tapping it reopens publishing with the
 * text filled in. Deleting it after confirming empties the list and shows the empty-state layout,
 * which a freshly built drafts screen also shows.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.circle.moments.CirclePublishViewModel;
import testing.AppTest;

public class DraftsActivityTest extends AppTest {

    @Test
    public void aKeptDraftIsListedReopenedAndDeleted() {
        signIn("13900000351", "Drafter");
        CirclePublishViewModel.getInstance().clearInstance();   // nothing left from an earlier post
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        publish.findViewById(R.id.tv_save_draft).performClick();
        assertEquals("可保存信息过少，再添加一点吧", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_content)).setText("half a thought");
        publish.findViewById(R.id.tv_save_draft).performClick();
        // A successful save finishes the publish screen.
        assertEquals(true, publish.isFinishing());

        DraftsActivity drafts = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        RecyclerView list = drafts.mBinding.recyclerView;
        pumpUntil(() -> list.getChildCount() == 1 && shows(list, "half a thought"));
        list.getChildAt(0).performClick();
        // Tapping the row queues an activity start, and building PublishActivity from that intent
        // is how the reopened screen receives the draft.
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PublishActivity reopened = Robolectric.buildActivity(PublishActivity.class, again).setup().get();
        assertEquals("half a thought", ((EditText) reopened.findViewById(R.id.et_content)).getText().toString());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // Deletion goes through a confirmation dialog, whose OK button is clicked on the latest
        // dialog Robolectric recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, drafts.mBinding.linearLayout.getVisibility());
        // A new screen reads the drafts afresh, so its empty state shows the deletion was stored.
        DraftsActivity later = Robolectric.buildActivity(DraftsActivity.class).setup().get();
        assertEquals(View.VISIBLE, later.mBinding.linearLayout.getVisibility());   // gone from the store too
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
