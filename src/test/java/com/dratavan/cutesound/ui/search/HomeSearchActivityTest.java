package com.dratavan.cutesound.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.search.adapter.SearchUserAdapter;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

public class HomeSearchActivityTest extends AppTest {

    @Test
    public void theUsersTabListsTheUsersFound() {
        signIn("13814000021", "Qix1");
        signIn("13814000022", "Qix2");
        signIn("13814000023", "TabSeeker");
        ActivityController<HomeSearchActivity> controller = Robolectric.buildActivity(HomeSearchActivity.class).setup();
        HomeSearchActivity search = controller.get();
        EditText box = search.findViewById(R.id.edit_text);
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        box.setText("Qix2");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchUserFragment users = (SearchUserFragment) search.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = users.getBinding().recyclerView;
        pumpUntil(() -> list.getChildCount() > 0 && "Qix2".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        assertEquals(1, ((SearchUserAdapter) list.getAdapter()).getData().size());
        controller.pause().stop().destroy();
    }
}
