/*
 * Wires the fragment's six annotated view fields to views in the inflated layout, and clears them
 * again on unbind.
 */
package com.dratavan.cutesound.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class PersonGiftPageUserInfoFragment_ViewBinding implements Unbinder {
    private PersonGiftPageUserInfoFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws with the quoted field name in its
     * message if the id is missing or the view has another type.
     */
    public PersonGiftPageUserInfoFragment_ViewBinding(PersonGiftPageUserInfoFragment target, View source) {
        this.target = target;

        target.mHeMeGift = Utils.findRequiredViewAsType(source, R.id.he_me_gift, "field 'mHeMeGift'", TextView.class);
        target.mGiftNum = Utils.findRequiredViewAsType(source, R.id.receiver_gift_number, "field 'mGiftNum'", TextView.class);
        target.mGiftCategory = Utils.findRequiredViewAsType(source, R.id.category_gift_number, "field 'mGiftCategory'", TextView.class);
        target.mGiftNoDataHint = Utils.findRequiredViewAsType(source, R.id.gift_tv_no_data_hint, "field 'mGiftNoDataHint'", TextView.class);
        target.mGiftRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_recycler_view, "field 'mGiftRecyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonGiftPageUserInfoFragment target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are nulled, so after unbind this binding no
        // longer references the fragment and the fragment no longer holds the views.
        this.target = null;

        target.mHeMeGift = null;
        target.mGiftNum = null;
        target.mGiftCategory = null;
        target.mGiftNoDataHint = null;
        target.mGiftRecyclerView = null;
        target.swipeRefresh = null;
    }
}
