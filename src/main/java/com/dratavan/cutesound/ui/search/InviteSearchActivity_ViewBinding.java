/*
 * Connects InviteSearchActivity's annotated fields and click handlers to views under a source
 * view, and undoes this in unbind. The one-argument constructor uses the window's decor view as
 * the source, so it can only find the views after the layout has been set. Each required view is
 * looked up by id, and a missing view makes the lookup throw. The two clicks pass through
 * DebouncingOnClickListener before calling onBackClick or onSearchClick.
 */
package com.dratavan.cutesound.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class InviteSearchActivity_ViewBinding implements Unbinder {

    private InviteSearchActivity target;

    /**
     * The click views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View searchView;

    public InviteSearchActivity_ViewBinding(InviteSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteSearchActivity_ViewBinding(InviteSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type. The quoted text
        // names the field in that error.
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        backView = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });

        View tv_search = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
        searchView = tv_search;
        tv_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick();
            }
        });

    }

    @Override
    public void unbind() {
        InviteSearchActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEdit = null;
        target.recyclerView = null;

        // Removing the listeners stops a later click from calling into the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;

        searchView.setOnClickListener(null);
        searchView = null;

    }
}
