/*
 * Connects TtStarDialogFragment's fields and click handler to views under a given root. The
 * constructor looks up each required view by id, casts it into the matching target field, and
 * installs debouncing click listeners on the three star images and the buy button, all routing to
 * onViewClicked. The target and the four clickable views are kept so unbind can null the fields
 * and remove those listeners. Unbind works only once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.widget.DrawableTextView;
import com.tiaopi.live.R;

public class TtStarDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind is detected.
     */
    private TtStarDialogFragment target;

    /**
     * Kept only so unbind can remove the listener installed on each view.
     */
    private View ivStart01ClickView;
    private View ivStart02ClickView;
    private View ivStart03ClickView;
    private View buyClickView;

    public TtStarDialogFragment_ViewBinding(final TtStarDialogFragment target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing from the layout. The description names both the field and the
        // method so the error identifies which binding broke.
        view = Utils.findRequiredView(source, R.id.iv_tt_start_01, "field 'ivTtStart01' and method 'onViewClicked'");
        target.ivTtStart01 = Utils.castView(view, R.id.iv_tt_start_01, "field 'ivTtStart01'", ImageView.class);
        ivStart01ClickView = view;
        // Filters rapid repeat clicks before forwarding to the fragment's single handler, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tt_start_02, "field 'ivTtStart02' and method 'onViewClicked'");
        target.ivTtStart02 = Utils.castView(view, R.id.iv_tt_start_02, "field 'ivTtStart02'", ImageView.class);
        ivStart02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tt_start_03, "field 'ivTtStart03' and method 'onViewClicked'");
        target.ivTtStart03 = Utils.castView(view, R.id.iv_tt_start_03, "field 'ivTtStart03'", ImageView.class);
        ivStart03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are looked up and cast in one call and are not kept here.
        target.ivTtStart01Gift = Utils.findRequiredViewAsType(source, R.id.iv_tt_start_01_gift, "field 'ivTtStart01Gift'", ImageView.class);
        target.ivTtStart02Gift = Utils.findRequiredViewAsType(source, R.id.iv_tt_start_02_gift, "field 'ivTtStart02Gift'", ImageView.class);
        target.ivTtStart03Gift = Utils.findRequiredViewAsType(source, R.id.iv_tt_start_03_gift, "field 'ivTtStart03Gift'", ImageView.class);
        target.dtvStarNum = Utils.findRequiredViewAsType(source, R.id.dtv_star_num, "field 'dtvStarNum'", DrawableTextView.class);
        target.tvTtMonkey = Utils.findRequiredViewAsType(source, R.id.tv_tt_monkey, "field 'tvTtMonkey'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tt_buy, "field 'tvTtBuy' and method 'onViewClicked'");
        target.tvTtBuy = Utils.castView(view, R.id.tv_tt_buy, "field 'tvTtBuy'", TextView.class);
        buyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_sec_title, "field 'tvSecTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TtStarDialogFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of passing silently, because the first one already
            // cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are nulled so the fragment keeps no references to its destroyed views after
        // onDestroyView calls unbind.
        target.ivTtStart01 = null;
        target.ivTtStart02 = null;
        target.ivTtStart03 = null;
        target.ivTtStart01Gift = null;
        target.ivTtStart02Gift = null;
        target.ivTtStart03Gift = null;
        target.dtvStarNum = null;
        target.tvTtMonkey = null;
        target.tvTtBuy = null;
        target.tvTitle = null;
        target.tvSecTitle = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold a
        // path back to the fragment.
        ivStart01ClickView.setOnClickListener(null);
        ivStart01ClickView = null;
        ivStart02ClickView.setOnClickListener(null);
        ivStart02ClickView = null;
        ivStart03ClickView.setOnClickListener(null);
        ivStart03ClickView = null;
        buyClickView.setOnClickListener(null);
        buyClickView = null;
    }
}
