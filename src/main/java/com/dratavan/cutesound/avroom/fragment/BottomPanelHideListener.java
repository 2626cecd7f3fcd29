/*
 * When the bottom panel's hide animation ends, empties RoomMainFragment's bottomContainer and sets
 * it GONE so it stops taking layout space.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class BottomPanelHideListener extends AnimatorListenerAdapter {
	final RoomMainFragment owner;

	BottomPanelHideListener(RoomMainFragment owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		this.owner.binding.bottomContainer.removeAllViews();
		this.owner.binding.bottomContainer.setVisibility(View.GONE);
	}
}
