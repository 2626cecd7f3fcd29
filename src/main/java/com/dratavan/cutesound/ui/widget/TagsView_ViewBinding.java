/*
 * ButterKnife binding for TagsView. The constructor fills each annotated field with the child view
 * of the given id, and unbind clears all of them again. ButterKnife.bind(this) in TagsView reaches
 * the two-argument constructor, with the view acting as both target and source.
 */
package com.dratavan.cutesound.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.tiaopi.live.R;

public class TagsView_ViewBinding implements Unbinder {
    private TagsView target;
    public TagsView_ViewBinding(TagsView target) {
        // A view binds to its own children, so it serves both as the owner of the fields and as
        // the tree that is searched.
        this(target, target);
    }

    public TagsView_ViewBinding(TagsView target, View source) {
        this.target = target;

        // Each lookup passes the view id, a field description and the declared field class, and
        // the list matches TagsView's @BindView fields one for one.
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.ivFirst = Utils.findRequiredViewAsType(source, R.id.iv_first, "field 'ivFirst'", ImageView.class);
        target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
        target.ivNamePlateLevel = Utils.findRequiredViewAsType(source, R.id.iv_nameplate_level, "field 'ivNamePlateLevel'", ImageView.class);
        target.ivWealthLevel = Utils.findRequiredViewAsType(source, R.id.iv_wealth_level, "field 'ivWealthLevel'", ImageView.class);
        target.ivCharmLevel = Utils.findRequiredViewAsType(source, R.id.iv_charm_level, "field 'ivCharmLevel'", ImageView.class);
        target.ivWealthLarge = Utils.findRequiredViewAsType(source, R.id.iv_wealth_Large, "field 'ivWealthLarge'", ImageView.class);
        target.ivCharmLarge = Utils.findRequiredViewAsType(source, R.id.iv_charm_Large, "field 'ivCharmLarge'", ImageView.class);
        target.ivGuestCardLevel = Utils.findRequiredViewAsType(source, R.id.iv_guest_card_level, "field 'ivGuestCardLevel'", ImageView.class);
        target.ivExpertLevel = Utils.findRequiredViewAsType(source, R.id.iv_expert_level, "field 'ivExpertLevel'", ImageView.class);
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", SuperTextView.class);
        target.ivUserNameplate = Utils.findRequiredViewAsType(source, R.id.iv_user_nameplate, "field 'ivUserNameplate'", ImageView.class);
        target.tvNameplateNick = Utils.findRequiredViewAsType(source, R.id.tv_iv_user_nameplate_nick, "field 'tvNameplateNick'", TextView.class);
        // The container is declared as a plain View, so it goes through findRequiredView with no
        // class. ButterKnife throws an IllegalStateException naming the field if the id is absent.
        target.clNameplateContainer = Utils.findRequiredView(source, R.id.cl_user_nameplate_container, "field 'clNameplateContainer'");
        target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    }

    @Override
    public void unbind() {
        TagsView target = this.target;
        // Clearing target first makes a second unbind throw instead of running again. The fields
        // are then nulled so TagsView no longer holds its child views through them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUserName = null;
        target.ivGender = null;
        target.ivFirst = null;
        target.ivGroup = null;
        target.ivNamePlateLevel = null;
        target.ivWealthLevel = null;
        target.ivCharmLevel = null;
        target.ivWealthLarge = null;
        target.ivCharmLarge = null;
        target.ivGuestCardLevel = null;
        target.ivExpertLevel = null;
        target.tvUserId = null;
        target.tvGender = null;
        target.ivUserNameplate = null;
        target.tvNameplateNick = null;
        target.clNameplateContainer = null;
        target.ivOfficial = null;
    }
}
