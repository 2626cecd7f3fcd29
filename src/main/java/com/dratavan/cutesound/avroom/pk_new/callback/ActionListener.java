/*
 * Callback exposing a single argument-free onAction hook for implementers.
 */
package com.dratavan.cutesound.avroom.pk_new.callback;

public interface ActionListener {
    public void onAction();
}
