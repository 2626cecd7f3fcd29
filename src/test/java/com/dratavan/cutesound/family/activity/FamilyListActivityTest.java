/*
 * Exercises the family list's search. A matching family appears as one row whose tap opens its
 * page. A pull to refresh over a search with no results must still end with the spinner stopped.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.family.FamilyRepository;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testing.AppTest;

public class FamilyListActivityTest extends AppTest {

    @Test
    public void aSearchedFamilyIsListedAndOpensItsPage() {
        signIn("13900000204", "Founder");
        await(FamilyRepository.get().applyFamilyRecord("", "List Owls", 10, "for friends", ""));
        signIn("13900000205", "Seeker");
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.search_input)).setText("List Owls");
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Exactly one row is required, and its name view must show the family, so the tapped row
        // is the searched one.
        pumpUntil(() -> rows.getChildCount() == 1
                && "List Owls".contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_family_name)).getText()));

        rows.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MyFamilyActivity page = Robolectric.buildActivity(MyFamilyActivity.class, next).setup().get();
        // The name is read from the page's binding as soon as setup returns.
        assertEquals("List Owls", page.mBinding.tvFamilyName.getText().toString());
    }

    @Test
    public void pullingToRefreshASearchThatFindsNothingStopsTheSpinner() {
        signIn("13900000297", "Puller");
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.search_input)).setText("No Such Owls");
        // The typed search is left to settle before the pull is simulated.
        settle();
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // what a finished pull does: the spinner starts and the refresh listener is told
        refresh.setRefreshing(true);
        // The listener is read from the layout's private mListener field, so onRefresh is called
        // directly instead of through a drag gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        pumpUntil(() -> !refresh.isRefreshing());
    }
}
