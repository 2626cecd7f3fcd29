/*
 * Holds the views of the activity_family_head_image layout that FamilyHeadImageActivity reads, and
 * the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses pass the views they found in the inflated layout to the constructor, and the fields
 * are final, so one binding keeps the same four views for its whole life.
 */
public abstract class ActivityFamilyHeadImageBinding extends ViewDataBinding {
    @NonNull
    public final View hintView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final Button sureButton;

    protected ActivityFamilyHeadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View hintView,
            ImageView imageView,
            Button restoreButton,
            Button sureButton) {
        // The count given to the base class is how many observables a subclass may register;
        // ActivityFamilyHeadImageBinding2 passes zero because it watches none.
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.imageView = imageView;
        this.restoreButton = restoreButton;
        this.sureButton = sureButton;
    }
}
