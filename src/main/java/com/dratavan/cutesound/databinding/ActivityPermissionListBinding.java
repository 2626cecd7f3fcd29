/*
 * Holds the views of the activity_permission_list layout that PermissionListActivity reads, and
 * the variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps eighteen final view references: a Button and a status TextView for the notification entry
 * and for each of five numbered permissions, followed by six web link TextViews.
 */
public abstract class ActivityPermissionListBinding extends ViewDataBinding {
    /**
     * The fields follow the constructor order, so each button sits just before the status view it
     * is paired with.
     */
    @NonNull
    public final Button notificationButton;
    @NonNull
    public final TextView notificationStatus;
    @NonNull
    public final Button permission0Button;
    @NonNull
    public final TextView permission0Status;
    @NonNull
    public final Button permission1Button;
    @NonNull
    public final TextView permission1Status;
    @NonNull
    public final Button permission2Button;
    @NonNull
    public final TextView permission2Status;
    @NonNull
    public final Button permission3Button;
    @NonNull
    public final TextView permission3Status;
    @NonNull
    public final Button permission4Button;
    @NonNull
    public final TextView permission4Status;
    @NonNull
    public final TextView webLink1;
    @NonNull
    public final TextView webLink2;
    @NonNull
    public final TextView webLink3;
    @NonNull
    public final TextView webLink4;
    @NonNull
    public final TextView webLink5;
    @NonNull
    public final TextView webLink6;

    /**
     * Many parameters share a type, so a subclass that passes two Buttons or two TextViews in
     * swapped order still compiles yet binds the wrong views. ActivityPermissionListBinding2
     * passes them in exactly this order, from slots 1 to 18.
     */
    protected ActivityPermissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button notificationButton,
            TextView notificationStatus,
            Button permission0Button,
            TextView permission0Status,
            Button permission1Button,
            TextView permission1Status,
            Button permission2Button,
            TextView permission2Status,
            Button permission3Button,
            TextView permission3Status,
            Button permission4Button,
            TextView permission4Status,
            TextView webLink1,
            TextView webLink2,
            TextView webLink3,
            TextView webLink4,
            TextView webLink5,
            TextView webLink6) {
        // _localFieldCount sizes the set of observed fields kept by ViewDataBinding;
        // ActivityPermissionListBinding2 passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationButton = notificationButton;
        this.notificationStatus = notificationStatus;
        this.permission0Button = permission0Button;
        this.permission0Status = permission0Status;
        this.permission1Button = permission1Button;
        this.permission1Status = permission1Status;
        this.permission2Button = permission2Button;
        this.permission2Status = permission2Status;
        this.permission3Button = permission3Button;
        this.permission3Status = permission3Status;
        this.permission4Button = permission4Button;
        this.permission4Status = permission4Status;
        // The six web link views come after the twelve button and status views, matching slots 13
        // to 18 in the subclass id table.
        this.webLink1 = webLink1;
        this.webLink2 = webLink2;
        this.webLink3 = webLink3;
        this.webLink4 = webLink4;
        this.webLink5 = webLink5;
        this.webLink6 = webLink6;
    }
}
