package com.dratavan.cutesound.avroom.fragment;

/**
 * Single-method callback that receives an int index from whatever it is registered with.
 */
public interface IndexChangeListener {
    void onIndexChanged(int index);
}
