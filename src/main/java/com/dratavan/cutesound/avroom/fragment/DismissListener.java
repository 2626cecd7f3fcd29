/*
 * Callback interface with one argument-free method, onDismiss, returning nothing.
 */
package com.dratavan.cutesound.avroom.fragment;

public interface DismissListener {
    void onDismiss();
}
