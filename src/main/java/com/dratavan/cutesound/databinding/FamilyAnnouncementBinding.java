/*
 * Holds the views of the activity_family_announce layout that FamilyAnnouncementActivity reads,
 * and the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no bindable variables, so this binding only exposes the four views.
 */
public abstract class FamilyAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final EditText editPanel;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;

    protected FamilyAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editPanel,
            EditText etContent,
            TextView tvContent,
            TextView tvCount) {
        // @NonNull on the fields is not checked at run time, so a null passed in here stays null
        // in the field.
        super(_bindingComponent, _root, _localFieldCount);
        this.editPanel = editPanel;
        this.etContent = etContent;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
    }
}
