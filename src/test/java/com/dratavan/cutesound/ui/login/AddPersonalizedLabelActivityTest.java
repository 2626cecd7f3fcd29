/*
 * Walks from the profile editor to the label picker and checks that every group needs a pick
 * before moving on. The picker loads three groups; the test chooses the first label of each group
 * in turn. Before the last pick, pressing next must be refused with a toast and leave the page
 * open. After all three picks, next opens the likes-label page and the server holds three labels
 * for the user.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.user.UserInfoModifyActivity;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class AddPersonalizedLabelActivityTest extends AppTest {

    @Test
    public void labelsChosenInThreeGroupsFromTheProfileEditorAreSaved() {
        long uid = signIn("13814000031", "Labels");
        ActivityController<UserInfoModifyActivity> profile = Robolectric.buildActivity(UserInfoModifyActivity.class,
                new Intent().putExtra("userId", uid)).setup();
        // The hobby row starts the label page; its intent is taken from the profile activity's
        // queue.
        profile.get().findViewById(R.id.layout_social_hobby).performClick();
        ActivityController<AddPersonalizedLabelActivity> labels = Robolectric.buildActivity(AddPersonalizedLabelActivity.class,
                shadowOf(profile.get()).getNextStartedActivity()).setup();
        AddPersonalizedLabelActivity page = labels.get();
        RecyclerView groups = page.findViewById(R.id.rv_content);
        // Waits for all three groups to load and for at least one row to be laid out.
        pumpUntil(() -> groups.getAdapter().getItemCount() == 3 && groups.getChildCount() > 0);
        for (int i = 0; i < 3; i++) {
            // At this point groups one and two are chosen but not three, so next must warn
            // ("choose at least one of each") and not finish.
            if (i == 2) {
                page.findViewById(R.id.iv_next).performClick();
                assertEquals("每项都至少选择一个哦~", ShadowToast.getTextOfLatestToast());
                assertFalse(page.isFinishing());
            }
            // Scrolling then idling the main looper makes the row at position i bound, so its view
            // holder is not null.
            groups.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            ((RecyclerView) groups.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.rv_labels)).getChildAt(0).performClick();
        }
        page.findViewById(R.id.iv_next).performClick();
        pumpUntil(page::isFinishing);
        assertEquals(AddLikesLabelActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Three labels saved, one from each group.
        assertEquals(3, await(UserModel.get().requestUserInfo(uid)).getPersonLabels().size());
        labels.pause().stop().destroy();
        profile.pause().stop().destroy();
    }
}
