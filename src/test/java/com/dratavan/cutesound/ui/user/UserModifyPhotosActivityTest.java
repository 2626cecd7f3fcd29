/*
 * Exercises the photo album screen from two sides: the owner deleting a photo, and another user
 * only viewing one. album() launches the screen with a "userId" extra and waits until the grid
 * shows the expected number of tiles. photos() reads the user's passed photos back from UserModel,
 * so each test checks the server's record as well as the screen. The owner's two photos give three
 * tiles, while the viewer's one photo gives exactly one.
 */
package com.dratavan.cutesound.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import testing.AppTest;

public class UserModifyPhotosActivityTest extends AppTest {

    /** The album as UserProfileLauncher.openAddPhoto opens it from a user page. */
    private static RecyclerView album(long uid, int tiles) {
        // The "userId" extra alone decides whose album loads; the signed-in user decides whether
        // it is one's own.
        UserModifyPhotosActivity page = Robolectric.buildActivity(UserModifyPhotosActivity.class, new Intent().putExtra("userId", uid)).setup().get();
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // The wait is for an exact count, so a grid with more or fewer tiles never satisfies it.
        pumpUntil(() -> grid.getChildCount() == tiles);
        return grid;
    }

    private static List<UserPhoto> photos(long uid) {
        return await(UserModel.get().requestUserPassedPhotoAndVideo(String.valueOf(uid)));
    }

    @Test
    public void aPhotoTappedInOnesOwnAlbumIsDeletedOnConfirming() {
        long uid = signIn("13900001801", "Album");
        await(UserModel.get().requestAddPhoto("http://img.test/a.jpg,http://img.test/b.jpg"));
        RecyclerView grid = album(uid, 3);
        // Child 0 is the first photo added (a.jpg); the later assertion that b.jpg remains proves
        // this tap targeted a.
        grid.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The adapter count falls from 3 to 2 once the deletion lands; the server is queried only
        // after that.
        pumpUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        List<UserPhoto> left = photos(uid);
        assertEquals(1, left.size());
        assertEquals("http://img.test/b.jpg", left.get(0).getPhotoUrl());
    }

    @Test
    public void anotherUsersAlbumHasNoAddTileAndATapOnlyShowsThePhoto() {
        long owner = signIn("13900001802", "Owner");
        await(UserModel.get().requestAddPhoto("http://img.test/c.jpg"));
        signIn("13900001803", "Viewer");
        RecyclerView grid = album(owner, 1);
        grid.getChildAt(0).performClick();
        // The grid's context is the album activity, so its shadow records what the tap started.
        Intent shown = shadowOf((android.app.Activity) grid.getContext()).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), shown.getComponent().getClassName());
        // The owner still has one photo, so a viewer's tap deleted nothing.
        assertEquals(1, photos(owner).size());
    }
}
