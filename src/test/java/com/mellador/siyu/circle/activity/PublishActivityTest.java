/*
 * Covers one path through the moment features. It publishes a text and one picked image from
 * PublishActivity, finds the moment on the author's own page, opens its detail screen and posts a
 * comment there. Each activity is built on its own with Robolectric, so each hand-off is replayed
 * by hand: the picker result through receiveResult, and the detail screen from the next started
 * intent. Text is matched by exact content.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import testing.AppTest;

public class PublishActivityTest extends AppTest {

    @Test
    public void aPublishedMomentOpensFromTheFeedAndTakesAComment() throws IOException {
        long me = signIn("13900000206", "Poster");
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("morning sea");
        RecyclerView images = publish.findViewById(R.id.rv_images);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the grid ignores taps in the app's first 800 ms
        // The RecyclerView creates no children until it is measured and laid out, so a 600 by 600
        // pass is forced before child 0 can be tapped.
        images.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 600, 600);
        // Tapping the first cell starts an activity for result, and that intent is read back
        // below.
        images.getChildAt(0).performClick();
        // A real 4 by 4 PNG in the cache directory gives the picker result a file Uri that points
        // at an existing image.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds the picker result back on the same intent the grid started, with the file Uri as
        // its data.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        publish.findViewById(R.id.tv_publish).performClick();
        // The publish screen finishing is taken as the sign that publishing completed.
        pumpUntil(publish::isFinishing);

        Activity feed = Robolectric.buildActivity(MeCircleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeCircleActivity.class)
                .putExtra("userId", String.valueOf(me))).setup().get();
        pumpUntil(() -> shows(feed.getWindow().getDecorView(), "morning sea"));
        RecyclerView moments = first(feed.getWindow().getDecorView());
        // Tapping row 0 opens the newest moment; the detail activity is then built from the intent
        // that this tap started.
        moments.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, next).setup().get();
        pumpUntil(() -> shows(detail.getWindow().getDecorView(), "morning sea"));
        ((EditText) detail.findViewById(R.id.et_send_message)).setText("lovely");
        detail.findViewById(R.id.tv_circle_send).performClick();
        pumpUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone is not enough: the comment must also show in the detail screen's comment
        // list.
        pumpUntil(() -> shows(detail.findViewById(R.id.content_list), "lovely"));
        // The input box must be empty after a successful send.
        assertEquals(0, ((EditText) detail.findViewById(R.id.et_send_message)).length());
        // The commenter is the poster, so the list must also show the "Poster" nickname.
        assertTrue(shows(detail.findViewById(R.id.content_list), "Poster"));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null when there is none under the
     * view.
     */
    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = first(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
