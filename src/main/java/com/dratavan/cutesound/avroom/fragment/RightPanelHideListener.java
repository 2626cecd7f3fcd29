/*
 * Runs when the right panel's hide animation ends: it clears RoomMainFragment's panel container,
 * the same one the left panel uses, and sets it GONE.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RightPanelHideListener extends AnimatorListenerAdapter {
	final RoomMainFragment owner;

	RightPanelHideListener(RoomMainFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		this.owner.binding.panelContainer.removeAllViews();
		this.owner.binding.panelContainer.setVisibility(View.GONE);
	}
}
