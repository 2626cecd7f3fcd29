/*
 * Holds the views of the item_pk_team_result_tie layout that PkTeamTieResultAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once, from the arguments a subclass passes in.
     */
    @NonNull
    public final com.dratavan.cutesound.common.widget.CircleImageView civAvatar;
    @NonNull
    public final TextView tvName;

    /**
     * A subclass supplies the two views it found in the inflated layout, and _localFieldCount says
     * how many observable fields it watches.
     */
    protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.dratavan.cutesound.common.widget.CircleImageView civAvatar,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civAvatar = civAvatar;
        this.tvName = tvName;
    }
}
