/*
 * Runs when the left panel's hide animation ends, emptying RoomMainFragment's panel container and
 * then hiding it.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LeftPanelHideListener extends AnimatorListenerAdapter {
	final RoomMainFragment owner;

	LeftPanelHideListener(RoomMainFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		// Remove all views from the container and hide it
		this.owner.binding.panelContainer.removeAllViews();
		// GONE rather than INVISIBLE, so the empty container no longer takes layout space.
		this.owner.binding.panelContainer.setVisibility(View.GONE);
	}
}
