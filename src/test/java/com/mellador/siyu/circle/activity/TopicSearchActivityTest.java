/*
 * Tests topics through the publish flow. It searches for a topic from PublishActivity, creates the
 * topic when none matches, attaches it to a new moment, and opens a topic from a "#name#" label in
 * a moment's text. TopicSearchActivity is built from the intent that the publish screen's topic
 * row started for result. Its result is handed back with receiveResult, because activities built
 * on their own do not pass results to each other. In these tests the create row shows for "river"
 * and "lak", which no topic is named, and hides for "lake", an existing topic's name. Backend
 * state is checked afterwards through TopicViewModel.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.TopicViewModel;
import testing.AppTest;

public class TopicSearchActivityTest extends AppTest {

    /** Opens the topic search from the publish screen's topic row and types the keyword. */
    private static TopicSearchActivity search(PublishActivity publish, String keyword) {
        publish.findViewById(R.id.ll_topic).performClick();
        // The search screen must be built from this intent so that its result can be routed back
        // to the publish screen.
        Intent asked = shadowOf(publish).getNextStartedActivityForResult().intent;
        TopicSearchActivity topics = Robolectric.buildActivity(TopicSearchActivity.class, asked).setup().get();
        ((EditText) topics.findViewById(R.id.search_edit)).setText(keyword);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the search runs a second after typing stops
        // The wait ends only once the create row shows, so this helper suits only keywords that no
        // topic is named.
        pumpUntil(() -> topics.findViewById(R.id.ll_topic_create).getVisibility() == View.VISIBLE);
        return topics;
    }

    /** Taps "create" and submits the sheet with the description. */
    private static Dialog create(TopicSearchActivity topics, String desc) {
        // Tapping create opens a sheet, and the latest dialog is taken to be that sheet.
        topics.findViewById(R.id.ll_topic_create).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // typing the description
        ((EditText) sheet.findViewById(R.id.et_text)).setText(desc);
        // Only submits the sheet; the caller decides whether to expect the sheet to close or to
        // show an error.
        sheet.findViewById(R.id.btn_ok).performClick();
        return sheet;
    }

    @Test
    public void aTopicCreatedWhilePublishingCarriesTheMomentAndIsListed() throws IOException {
        signIn("13900002411", "Swimmer");
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_content)).setText("first swim");
        TopicSearchActivity topics = search(publish, "river");
        Dialog sheet = create(topics, "cold water");
        // The sheet's title is prefilled with the search keyword.
        assertEquals("river", ((EditText) sheet.findViewById(R.id.et_title)).getText().toString());
        TextView error = sheet.findViewById(R.id.tv_text_tip);
        // Either outcome ends the wait: the search screen finishing, or text appearing in the
        // error tip; the next line then requires the finishing case.
        pumpUntil(() -> topics.isFinishing() || error.length() > 0);
        assertEquals("", error.getText().toString());
        // Replays the search screen's result code and data into the publish screen.
        shadowOf(publish).receiveResult(topics.getIntent(), shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        assertTrue(((TextView) publish.findViewById(R.id.tv_topic_name)).getText().toString().contains("river"));
        // No extra idle comes before tapping the grid: search and create have each idled the main
        // looper for a second, past the 800 ms noted in PublishActivityTest.
        RecyclerView images = publish.findViewById(R.id.rv_images);
        images.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 600, 600);
        // As in PublishActivityTest, the grid is measured and laid out so that child 0 exists, and
        // its tap starts the image picker for result.
        images.getChildAt(0).performClick();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "river.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        publish.findViewById(R.id.tv_publish).performClick();
        pumpUntil(publish::isFinishing);

        TopicViewModel model = new TopicViewModel();
        model.keyword = "river";
        // loadData(false) searches by the keyword field set above, and the first result is taken
        // as the new topic.
        TopicSearchBean river = await(model.loadData(false)).get(0);
        assertEquals("river", river.getText());
        // The one moment published here must be counted under the topic.
        assertEquals(1, river.getMomentCount());
    }

    @Test
    public void anExistingTopicHidesCreateAndCreatingItUnderAnotherSpellingFails() {
        signIn("13900002412", "Taker");
        // A different user creates "lake" first, so the later user finds the name taken.
        await(new TopicViewModel().createTopic("lake", "calm"));
        signIn("13900002413", "Late");
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        publish.findViewById(R.id.ll_topic).performClick();
        TopicSearchActivity topics = Robolectric.buildActivity(TopicSearchActivity.class,
                shadowOf(publish).getNextStartedActivityForResult().intent).setup().get();
        EditText keyword = topics.findViewById(R.id.search_edit);
        View createRow = topics.findViewById(R.id.ll_topic_create);
        keyword.setText("lake");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // For the existing name, the create row must end up gone.
        pumpUntil(() -> find(topics.getWindow().getDecorView(), "lake") != null && createRow.getVisibility() == View.GONE);

        // "lak" names no topic, so the create row comes back even though "lake" contains it.
        keyword.setText("lak");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pumpUntil(() -> createRow.getVisibility() == View.VISIBLE);
        createRow.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        EditText name = sheet.findViewById(R.id.et_title);
        // The prefilled title follows the latest keyword, "lak".
        assertEquals("lak", name.getText().toString());
        // The title is editable, so the existing name can be submitted from the sheet, and the
        // rejection must come from the submit.
        name.setText("lake");
        sheet.findViewById(R.id.btn_ok).performClick();
        TextView error = sheet.findViewById(R.id.tv_text_tip);
        pumpUntil(() -> error.length() > 0);
        // The error tip must carry the topic-exists message, and the search screen stays open.
        assertEquals("话题已存在", error.getText().toString());
        assertFalse(topics.isFinishing());
    }

    @Test
    public void aMomentsTopicLabelOpensTheTopicWithItsMomentsOnly() {
        long me = signIn("13900002414", "Sailor");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("no tag today");
        await(draft.publishMoment(new ArrayList<>(), ""));
        // The topic is written between two # signs in the text; the same draft is reused, with
        // only its text changed.
        draft.text.set("#harbour# at dawn");
        await(draft.publishMoment(new ArrayList<>(), ""));
        draft.clearInstance();

        Activity feed = Robolectric.buildActivity(MeCircleActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeCircleActivity.class)
                .putExtra("userId", String.valueOf(me))).setup().get();
        // The label shows as its own TextView with the exact text "#harbour#", apart from the rest
        // of the moment's text.
        pumpUntil(() -> find(feed.getWindow().getDecorView(), "#harbour#") != null);
        find(feed.getWindow().getDecorView(), "#harbour#").performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The tap must start TopicDetailActivity, which is checked by class name before the
        // activity is built.
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, next).setup().get();
        pumpUntil(() -> find(topic.getWindow().getDecorView(), "#harbour# at dawn") != null);
        // Only the tagged moment is listed, not "no tag today" by the same author, so the list
        // size is 1.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list(topic.getWindow().getDecorView()).getAdapter()).getData().size());
    }

    /**
     * Returns the first RecyclerView in depth-first order, or null.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first TextView whose whole text equals the given text, or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
