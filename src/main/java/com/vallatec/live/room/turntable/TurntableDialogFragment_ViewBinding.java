/*
 * ButterKnife binding of the turntable dialog: looks up its views into the dialog's fields and
 * routes clicks on the wheel's buttons to onViewClicked. unbind clears them again and may run only
 * once.
 */
package com.vallatec.live.room.turntable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.vallatec.live.room.turntable.widget.TurnProgressView;
import com.vallatec.live.room.turntable.widget.TurntableView;

/**
 * Each of the 39 lookups writes a view straight into a package-visible field of the dialog. The 14
 * clickable views all share one handler and are kept in clickViews, in the same order as their
 * ids, so unbind can detach every listener. unbind reads the saved target first and nulls it
 * before clearing anything, so the null target is what marks the binding as spent.
 */
public class TurntableDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null here as its only sign
     * that the fields were already cleared.
     */
    private TurntableDialogFragment target;
    /**
     * Holds only the views that got a click listener, not every bound field, because unbind must
     * remove those listeners and cannot look the views up again once the fields are null.
     */
    private View[] clickViews;

    /**
     * The source view must already contain every listed id. A required lookup fails with an
     * exception when an id is missing or its view is not of the given class, so a layout change
     * that drops or retypes any of these views breaks the whole dialog at bind time.
     */
    public TurntableDialogFragment_ViewBinding(final TurntableDialogFragment target, View source) {
        this.target = target;
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.rvTurntableGiftList = Utils.findRequiredViewAsType(source, R.id.rv_turntable_gift_list, "field 'rvTurntableGiftList'", RecyclerView.class);
        target.ivTurntableClose = Utils.findRequiredViewAsType(source, R.id.iv_turntable_close, "field 'ivTurntableClose'", ImageView.class);
        target.ivTurntableRule = Utils.findRequiredViewAsType(source, R.id.iv_turntable_rule, "field 'ivTurntableRule'", ImageView.class);
        target.ivTurntableOne = Utils.findRequiredViewAsType(source, R.id.iv_turntable_one, "field 'ivTurntableOne'", ImageView.class);
        target.llTurntableOne = Utils.findRequiredViewAsType(source, R.id.ll_turntable_one, "field 'llTurntableOne'", LinearLayout.class);
        target.ivTurntableTwo = Utils.findRequiredViewAsType(source, R.id.iv_turntable_two, "field 'ivTurntableTwo'", ImageView.class);
        target.llTurntableTwo = Utils.findRequiredViewAsType(source, R.id.ll_turntable_two, "field 'llTurntableTwo'", LinearLayout.class);
        target.ivTurntableThree = Utils.findRequiredViewAsType(source, R.id.iv_turntable_three, "field 'ivTurntableThree'", ImageView.class);
        target.llTurntableThree = Utils.findRequiredViewAsType(source, R.id.ll_turntable_three, "field 'llTurntableThree'", LinearLayout.class);
        target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
        target.tpProgress = Utils.findRequiredViewAsType(source, R.id.tp_progress, "field 'tpProgress'", TurnProgressView.class);
        // The layout id (sive_gift) is not spelled like the field (sivGift), so a rename in the
        // layout must follow the id in R.id, not the field name.
        target.sivGift = Utils.findRequiredViewAsType(source, R.id.sive_gift, "field 'sivGift'", SVGAImageView.class);
        // Here too the id (cl_join_time) and the field (clJoyTime) differ, and only the id ties
        // the field to the layout.
        target.clJoyTime = Utils.findRequiredViewAsType(source, R.id.cl_join_time, "field 'clJoyTime'", ConstraintLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvJoyName = Utils.findRequiredViewAsType(source, R.id.tv_joy_name, "field 'tvJoyName'", TextView.class);
        target.flTurntableOne = Utils.findRequiredViewAsType(source, R.id.fl_turntable_one, "field 'flTurntableOne'", FrameLayout.class);
        target.flTurntableTwo = Utils.findRequiredViewAsType(source, R.id.fl_turntable_two, "field 'flTurntableTwo'", FrameLayout.class);
        target.flTurntableThree = Utils.findRequiredViewAsType(source, R.id.fl_turntable_three, "field 'flTurntableThree'", FrameLayout.class);
        target.ivTipOne = Utils.findRequiredViewAsType(source, R.id.iv_tip_one, "field 'ivTipOne'", ImageView.class);
        target.tvTipOne = Utils.findRequiredViewAsType(source, R.id.tv_tip_one, "field 'tvTipOne'", TextView.class);
        target.ivTipTwo = Utils.findRequiredViewAsType(source, R.id.iv_tip_two, "field 'ivTipTwo'", ImageView.class);
        target.tvTipTwo = Utils.findRequiredViewAsType(source, R.id.tv_tip_two, "field 'tvTipTwo'", TextView.class);
        target.ivTipThree = Utils.findRequiredViewAsType(source, R.id.iv_tip_three, "field 'ivTipThree'", ImageView.class);
        target.tvTipThree = Utils.findRequiredViewAsType(source, R.id.tv_tip_three, "field 'tvTipThree'", TextView.class);
        target.tvTurntableRanking = Utils.findRequiredViewAsType(source, R.id.tv_turntable_ranking, "field 'tvTurntableRanking'", TextView.class);
        target.tvTurntableRecord = Utils.findRequiredViewAsType(source, R.id.tv_turntable_record, "field 'tvTurntableRecord'", TextView.class);
        // This field is an SVGAImageView despite its iv prefix, and the same holds for
        // ivTurntableBox below; the class passed here must match the layout's view or the typed
        // lookup fails.
        target.ivTurntableSkill = Utils.findRequiredViewAsType(source, R.id.iv_turntable_skill, "field 'ivTurntableSkill'", SVGAImageView.class);
        target.tvTurntableSkill = Utils.findRequiredViewAsType(source, R.id.tv_turntable_skill, "field 'tvTurntableSkill'", TextView.class);
        target.ivTurntableBox = Utils.findRequiredViewAsType(source, R.id.iv_turntable_box, "field 'ivTurntableBox'", SVGAImageView.class);
        target.tvTurntableBox = Utils.findRequiredViewAsType(source, R.id.tv_turntable_box, "field 'tvTurntableBox'", TextView.class);
        target.tvTtStar = Utils.findRequiredViewAsType(source, R.id.tv_tt_star, "field 'tvTtStar'", TextView.class);
        target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewFlipper.class);
        target.turntableView = Utils.findRequiredViewAsType(source, R.id.turntableView, "field 'turntableView'", TurntableView.class);
        target.ivTurntable = Utils.findRequiredViewAsType(source, R.id.iv_turntable, "field 'ivTurntable'", ImageView.class);
        target.clGuideRoot2 = Utils.findRequiredViewAsType(source, R.id.cl_guide_root_2, "field 'clGuideRoot2'", ConstraintLayout.class);
        target.ivGuide2 = Utils.findRequiredViewAsType(source, R.id.iv_guide_2, "field 'ivGuide2'", ImageView.class);
        target.clGuideRoot3 = Utils.findRequiredViewAsType(source, R.id.cl_guide_root_3, "field 'clGuideRoot3'", ConstraintLayout.class);
        target.ivGuide3 = Utils.findRequiredViewAsType(source, R.id.iv_guide_3, "field 'ivGuide3'", ImageView.class);
        // cl_root_top has no field and is looked up only to get a click listener. The skill and
        // box entries each have both an image id and a text id, so both views of a pair reach the
        // same handler.
        int[] clickIds = {R.id.iv_turntable_close, R.id.cl_root_top, R.id.iv_turntable_rule, R.id.iv_turntable_skill, R.id.iv_turntable_box, R.id.tv_turntable_record, R.id.tv_turntable_ranking, R.id.tv_tt_star, R.id.tv_turntable_skill, R.id.tv_turntable_box, R.id.iv_start, R.id.fl_turntable_one, R.id.fl_turntable_two, R.id.fl_turntable_three};
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            // The description string only appears in the error raised when the id is missing,
            // which names the handler that needed the view.
            View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // ButterKnife's debouncing listener ignores a further click that arrives in quick
            // succession, so a fast double tap on start calls the handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed through as is, so onViewClicked must branch on
                    // its id to tell the 14 views apart.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copied into a local first, because the field is nulled before the dialog's fields are
        // cleared through this reference.
        TurntableDialogFragment target = this.target;
        if (target == null) {
            // A second unbind lands here, since the first one left the target null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this point the dialog must not touch any of these fields, for example from a late
        // callback, or it will meet null.
        target.clRoot = null;
        target.rvTurntableGiftList = null;
        target.ivTurntableClose = null;
        target.ivTurntableRule = null;
        target.ivTurntableOne = null;
        target.llTurntableOne = null;
        target.ivTurntableTwo = null;
        target.llTurntableTwo = null;
        target.ivTurntableThree = null;
        target.llTurntableThree = null;
        target.ivStart = null;
        target.tpProgress = null;
        target.sivGift = null;
        target.clJoyTime = null;
        target.tvTime = null;
        target.tvJoyName = null;
        target.flTurntableOne = null;
        target.flTurntableTwo = null;
        target.flTurntableThree = null;
        target.ivTipOne = null;
        target.tvTipOne = null;
        target.ivTipTwo = null;
        target.tvTipTwo = null;
        target.ivTipThree = null;
        target.tvTipThree = null;
        target.tvTurntableRanking = null;
        target.tvTurntableRecord = null;
        target.ivTurntableSkill = null;
        target.tvTurntableSkill = null;
        target.ivTurntableBox = null;
        target.tvTurntableBox = null;
        target.tvTtStar = null;
        target.vpMessage = null;
        target.turntableView = null;
        target.ivTurntable = null;
        target.clGuideRoot2 = null;
        target.ivGuide2 = null;
        target.clGuideRoot3 = null;
        target.ivGuide3 = null;
        // The listeners are anonymous classes that capture the dialog, so removing them cuts the
        // link from the views back to the dialog object.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
