/*
 * Tests the photo grid on the profile screen. The first test taps the add tile and chooses the
 * album option in the dialog. It answers the picker with a 40 by 30 PNG written to the cache dir,
 * runs UCropActivity with the crop intent and hands its result back, then expects a second tile
 * and one photo on the server. The second test adds a photo through UserModel, opens it from the
 * grid, recreates ShowPhotoActivity and expects the image still to show. StartedScreens starts the
 * screens, and closeAll runs after each test.
 */
package com.dratavan.cutesound.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import testing.AppTest;
import testing.StartedScreens;

public class UserInfoModifyAlbumTest extends AppTest {
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void aPictureFromTheAlbumIsCroppedUploadedAndShownOnTheProfile() throws Exception {
        long uid = signIn("13812000701", "Snap");
        // The camera and storage permissions are granted on the shadow application before the tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        UserInfoModifyActivity profile = screens.start(UserInfoModifyActivity.class, new Intent().putExtra("userId", uid));
        RecyclerView grid = profile.findViewById(R.id.rv_photos);
        pumpUntil(() -> grid.getChildCount() == 1);   // the add tile
        grid.getChildAt(0).performClick();
        ArrayList<View> album = new ArrayList<>();
        // The option is found by its text in the decor view of the dialog shown most recently.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(album, "本地相册", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();

        // A real PNG file on disk, so the crop screen has an image it can read from a file URI.
        File picture = new File(profile.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album picker is the first activity started for a result; taking it leaves the crop
        // start as the next entry.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // Answers as the picker would: RESULT_OK, with the file's URI as the data.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult cropping = shadowOf(profile).getNextStartedActivityForResult();
        UCropActivity crop = screens.start(UCropActivity.class, cropping.intent);
        // Asserting UCrop's result code here makes a failed crop show up at this point and not as
        // a wait that never ends.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(profile).receiveResult(cropping.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());

        // Two tiles: the uploaded photo and the add tile.
        pumpUntil(() -> grid.getChildCount() == 2);
        assertEquals(1, await(UserModel.get().requestUserPassedPhotoAndVideo(String.valueOf(uid))).size());
    }

    @Test
    public void aPhotoOpenedFromTheProfileStillShowsAfterTheScreenTurns() {
        long uid = signIn("13812000702", "Turn");
        // The photo URL is built from the server.url system property.
        await(UserModel.get().requestAddPhoto(System.getProperty("server.url") + "photo.png"));
        UserInfoModifyActivity profile = screens.start(UserInfoModifyActivity.class, new Intent().putExtra("userId", uid));
        RecyclerView grid = profile.findViewById(R.id.rv_photos);
        pumpUntil(() -> grid.getChildCount() == 2);   // the photo and the add tile
        // The photo tile comes before the add tile, so child 0 opens the photo.
        grid.getChildAt(0).performClick();
        ActivityController<ShowPhotoActivity> photo = Robolectric.buildActivity(ShowPhotoActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup();
        // recreate destroys and rebuilds the activity as a configuration change does.
        photo.recreate();   // the screen turns
        // Lets the rebuilt activity finish loading before the image view is checked.
        settle();
        assertTrue(photo.get().findViewById(R.id.iv_img).isShown());
    }
}
