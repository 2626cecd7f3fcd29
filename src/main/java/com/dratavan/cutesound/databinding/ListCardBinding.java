/*
 * Holds final references to a card layout's root, cover image and RecyclerView for direct access.
 * It declares no bound variables, so callers set the image and the list adapter themselves.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListCardBinding extends ViewDataBinding
{
    public final ConstraintLayout rootLayout;
    public final ImageView coverImage;
    public final RecyclerView recyclerView;

    protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView coverImage, RecyclerView recyclerView)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
    }
}
