/*
 * Signs in two accounts, opens the search screen as the second one, types the first one's nick and
 * fires the keyboard search action. The result list must then hold that one user, with the nick in
 * its first row.
 */
package com.dratavan.cutesound.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class SearchActivityTest extends AppTest {

    @Test
    public void searchingANickListsThatUser() {
        signIn("13900000301", "Findable");
        signIn("13900000302", "Seeker");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_edit);
        box.setText("Findable");
        // onEditorAction sends IME_ACTION_SEARCH to the field's editor listener, as pressing the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Waits for laid-out rows, not item count, so the first row's text view exists when it is
        // read.
        pumpUntil(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Findable", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
    }
}
