/*
 * Checks topic links. A moment posted with a #reef# tag shows that tag on TkCircleDetailActivity.
 * Tapping the tag starts DynamicTopicDetailActivity, which names the topic, lists exactly one
 * moment on its first tab and hides the vote area. On a topic that did not load, tapping join
 * starts nothing.
 */
package com.mellador.siyu.circle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarotra.dkplayer.activity.TkCircleDetailActivity;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.circle.dynamic.CircleDynamicFragment;
import app.circle.moments.CirclePublishViewModel;
import app.circle.moments.CommentViewModel;
import testing.AppTest;

public class DynamicTopicDetailActivityTest extends AppTest {

    @Test
    public void theTopicTagOnThePlayerOpensTheTopicWithItsMoments() {
        signIn("13900002421", "Diver");
        CirclePublishViewModel draft = CirclePublishViewModel.getInstance();
        draft.text.set("just blue");
        // An untagged moment by the same user is posted first, yet the topic's list must still
        // hold one row.
        await(draft.publishMoment(new ArrayList<>(), ""));
        draft.text.set("#reef# under water");
        String id = await(draft.publishMoment(new ArrayList<>(), ""));
        draft.clearInstance();
        signIn("13900002422", "Watcher");
        ArrayList<MeCircleBean> moments = new ArrayList<>();
        // The player reads a serializable list of moments under "datas" and the index to show
        // under "position".
        moments.add(await(new CommentViewModel().loadMoment(id)));
        Bundle extras = new Bundle();
        extras.putSerializable("datas", moments);
        extras.putInt("position", 0);
        TkCircleDetailActivity player = Robolectric.buildActivity(TkCircleDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TkCircleDetailActivity.class).putExtras(extras)).setup().get();
        // The tag view is filled in asynchronously, so the test waits for it to exist and be
        // visible.
        pumpUntil(() -> player.findViewById(R.id.tv_tag) != null && player.findViewById(R.id.tv_tag).getVisibility() == View.VISIBLE);
        assertEquals("#reef#", ((TextView) player.findViewById(R.id.tv_tag)).getText().toString());

        player.findViewById(R.id.tv_tag).performClick();
        // The tap must have queued exactly the topic screen, which is then built from that intent.
        Intent next = shadowOf(player).getNextStartedActivity();
        assertEquals(DynamicTopicDetailActivity.class.getName(), next.getComponent().getClassName());
        DynamicTopicDetailActivity topic = Robolectric.buildActivity(DynamicTopicDetailActivity.class, next).setup().get();
        pumpUntil(() -> shows(topic.getWindow().getDecorView(), "reef"));
        pumpUntil(() -> rows(topic) == 1);
        assertEquals(View.GONE, topic.findViewById(R.id.ll_vote).getVisibility());   // a plain topic has no vote
    }

    @Test
    public void joinOnATopicThatDidNotLoadStaysOnTheScreen() {
        signIn("13900002423", "Late");
        DynamicTopicDetailActivity topic = Robolectric.buildActivity(DynamicTopicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicTopicDetailActivity.class).putExtra("dynamic_topic", "404")).setup().get();
        settle();
        topic.findViewById(R.id.tv_join).performClick();
        // null means the tap queued no activity start.
        assertNull(shadowOf(topic).getNextStartedActivity());
    }

    /** Moments listed on the topic's first tab. */
    private static int rows(DynamicTopicDetailActivity topic) {
        // Scans attached fragments for a CircleDynamicFragment that has a view, takes the first
        // RecyclerView inside it and returns its adapter's data size. The value -1 means no such
        // list exists yet, so a wait for 1 keeps going.
        for (Fragment f : topic.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleDynamicFragment && f.getView() != null) {
                RecyclerView list = first(f.getView());
                // The adapter's data list is counted rather than the view's children, so rows not
                // laid out are counted too.
                if (list != null && list.getAdapter() != null) return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            }
        }
        return -1;
    }

    private static RecyclerView first(View view) {
        // Depth-first search that returns the first RecyclerView met in child order, or null if
        // there is none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = first(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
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
