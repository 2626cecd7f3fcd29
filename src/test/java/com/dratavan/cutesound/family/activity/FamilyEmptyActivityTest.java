/*
 * Creates a family through the empty-family page and the two-step create screen. The first step
 * needs a name and an avatar, the second a description and a member limit. The avatar pick is
 * answered with a result for the intent the screen started, carrying a small PNG written to the
 * cache directory. The screen is then expected to move on to the verify page, and the new family
 * is checked through the repository.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dratavan.cutesound.family.FamilyRepository;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import testing.AppTest;

public class FamilyEmptyActivityTest extends AppTest {

    @Test
    public void aFamilyIsCreatedFromTheEmptyFamilyPageInTwoSteps() throws IOException {
        signIn("13900000301", "Captain");
        FamilyEmptyActivity empty = Robolectric.buildActivity(FamilyEmptyActivity.class).setup().get();
        empty.findViewById(R.id.create_family).performClick();
        FamilyCreateActivity create = Robolectric.buildActivity(FamilyCreateActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        View first = visibleStep(create);
        ((EditText) first.findViewById(R.id.input_field)).setText("Sea Owls");
        first.findViewById(R.id.family_creat_next).performClick();
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());   // no avatar picked yet
        first.findViewById(R.id.family_creat_logo).performClick();
        // The logo tap starts an activity for result; answering that exact intent with RESULT_OK
        // and a file URI supplies the avatar, so the next tap can pass the first step.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png("owl.png"))));
        first.findViewById(R.id.family_creat_next).performClick();

        // visibleStep is called again because the tap above replaces the shown fragment with the
        // second step.
        View second = visibleStep(create);
        ((EditText) second.findViewById(R.id.edit_apply)).setText("for sailors");
        ((EditText) second.findViewById(R.id.edit_apply_person_number)).setText("20");
        second.findViewById(R.id.family_creat_next).performClick();
        pumpUntil(create::isFinishing);

        assertEquals(FamilyVerifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Sea Owls", await(FamilyRepository.get().getMyFamily()).getData().getFamilyName());
        // The founder's apply permission reads false right after creation.
        assertEquals(false, await(FamilyRepository.get().getApplyPermission()).getData());
    }

    private static View visibleStep(FragmentActivity activity) {
        // Pending fragment transactions run first so that the newly shown step is among the
        // fragments.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();   // a shown step binds its click listener on the next frame
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView();
        }
        // No visible fragment means the step never appeared.
        throw new AssertionError("no step shown");
    }

    private static File png(String name) throws IOException {
        // A 4 by 4 ARGB bitmap compressed to PNG gives a decodable image at that name in the cache
        // directory; any existing file is overwritten.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
