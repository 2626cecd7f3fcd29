/*
 * Holds two SuperTextView buttons, hit and reject, plus two type TextViews, each stored once in a
 * final field. A click listener is kept for subclasses, though no setter is declared here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SuperButtonBinding extends ViewDataBinding {

    // views
    public final com.coorchice.library.SuperTextView hitButton;
    public final com.coorchice.library.SuperTextView rejectButton;
    public final android.widget.TextView tvType;
    public final android.widget.TextView tvType2;

    protected View.OnClickListener clickHandler;

    /**
     * The two buttons come first and the two text views second, in the same order as the fields.
     */
    protected SuperButtonBinding(final Object bindingComponent, final View root, final int localFieldCount
            , com.coorchice.library.SuperTextView hitButton, com.coorchice.library.SuperTextView rejectButton, android.widget.TextView tvType, android.widget.TextView tvType2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hitButton = hitButton;
        this.rejectButton = rejectButton;
        this.tvType = tvType;
        this.tvType2 = tvType2;
    }
}
