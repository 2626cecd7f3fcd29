/*
 * Callback that reports one float per edge (top, bottom, left, right), each separately.
 */
package com.dratavan.cutesound.avroom.goldbox.listener;

public interface FloatValueListener {
    void onTopChanged(float value);

    void onBottomChanged(float value);

    void onLeftChanged(float value);

    void onRightChanged(float value);
}
