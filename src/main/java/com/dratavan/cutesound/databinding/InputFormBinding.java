/*
 * Holds the views of the fragment_family_creat1 layout that FamilyCreatFragment1 reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base: a concrete binding finds these three views in the inflated layout and passes them
 * up, so callers read them through the fields instead of looking them up by id.
 */
public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView subtitleView;

    /**
     * Each field is final and set once here, so it points at the same view for the binding's whole
     * life.
     */
    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            EditText inputField,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.inputField = inputField;
        this.subtitleView = subtitleView;
    }
}
