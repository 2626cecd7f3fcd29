/*
 * Binds SpanRoomMainFragment's view fields to views found by id under the given root, and sends
 * clicks on five of those views to the fragment's one onViewClicked handler. The constructor does
 * every lookup at once, and unbind reverses all of it. After unbind the instance cannot be used
 * again, because a second call throws. The two lists and their refresh layouts are only assigned
 * and get no listeners.
 */
package com.vallatec.live.room.pk.spanroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.tiaopi.live.R;

public class SpanRoomMainFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null is what marks the binding as cleared.
   */
  private SpanRoomMainFragment target;

  /**
   * The clickable views are stored here rather than read back from the fragment, because unbind
   * nulls the fragment's fields before it removes these listeners.
   */
  private View publicView;

  private View deleteView;

  private View searchEditView;

  private View searchView;

  private View backView;

  public SpanRoomMainFragment_ViewBinding(final SpanRoomMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the text names the field and
    // method in that error. The view is cast in a separate step so the same reference can also be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_span_start_back, "field 'ivSpanStartBack' and method 'onViewClicked'");
    target.ivSpanStartBack = Utils.castView(view, R.id.iv_span_start_back, "field 'ivSpanStartBack'", ImageView.class);
    backView = view;
    // Every listener passes the clicked view on, so onViewClicked has to tell the buttons apart by
    // id. Rapid repeat clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_public, "field 'dtvPublic' and method 'onViewClicked'");
    target.dtvPublic = Utils.castView(view, R.id.dtv_public, "field 'dtvPublic'", DrawableTextView.class);
    publicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lists and refresh layouts are found and cast in one call, since no click handler is
    // attached to them.
    target.rvPkList = Utils.findRequiredViewAsType(source, R.id.rv_pk_list, "field 'rvPkList'", RecyclerView.class);
    target.srfPkList = Utils.findRequiredViewAsType(source, R.id.srf_pk_list, "field 'srfPkList'", SwipeRefreshLayout.class);
    target.rvSearchPkList = Utils.findRequiredViewAsType(source, R.id.rv_search_pk_list, "field 'rvSearchPkList'", RecyclerView.class);
    target.srfSearchPkList = Utils.findRequiredViewAsType(source, R.id.srf_search_pk_list, "field 'srfSearchPkList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and the field nulled before anything else, so a second unbind fails the
    // null check and throws instead of clearing twice.
    SpanRoomMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpanStartBack = null;
    target.dtvPublic = null;
    target.searchEdit = null;
    target.rvPkList = null;
    target.srfPkList = null;
    target.rvSearchPkList = null;
    target.srfSearchPkList = null;
    target.ivDelete = null;
    target.tvSearch = null;

    // Removing the listeners drops the reference they captured to the fragment, so these views no
    // longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    publicView.setOnClickListener(null);
    publicView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
