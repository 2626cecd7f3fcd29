/*
 * Holds the views of the activity_room_title_edit layout that RoomTitleEditActivity reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

/**
 * Exposes the title and description editors, their counters and the title bar as fields, and
 * declares the click listener as the one bound variable.
 */
public abstract class RoomTitleEditBinding extends ViewDataBinding {
    @NonNull
    public final TextView descCount;
    @NonNull
    public final EditText descEdit;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleCount;
    @NonNull
    public final EditText titleEdit;

    @Bindable
    protected View.OnClickListener mClick;

    /**
     * Each view is stored from the argument in the same position; the two EditText and two
     * TextView pairs share types, so swapped arguments would still compile.
     */
    protected RoomTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView descCount,
            EditText descEdit,
            TitleBar titleBar,
            TextView titleCount,
            EditText titleEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descCount = descCount;
        this.descEdit = descEdit;
        this.titleBar = titleBar;
        this.titleCount = titleCount;
        this.titleEdit = titleEdit;
    }

    /**
     * Nullable listener; which views receive it is decided by the subclass.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
}
