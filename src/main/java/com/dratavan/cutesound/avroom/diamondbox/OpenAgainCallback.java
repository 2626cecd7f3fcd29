/*
 * Callback that the result dialog invokes, just before dismissing, when the open-again button is
 * pressed.
 */
package com.dratavan.cutesound.avroom.diamondbox;

public interface OpenAgainCallback {
    void onOpenAgain();
}
