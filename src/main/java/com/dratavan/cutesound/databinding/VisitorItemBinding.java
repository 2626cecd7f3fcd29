/*
 * Binds one visitor row: a root layout, a VisitorStateButtonView, an avatar, tags, and name, time
 * and status texts. The VisitBean in mVisit is the record a subclass reads to fill them. No setter
 * for it is declared on this type.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.TagsView;
import com.dratavan.cutesound.ui.widget.VisitorStateButtonView;
import com.dratavan.xchat_android_core.im.visit.VisitBean;

public abstract class VisitorItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final VisitorStateButtonView visitorState;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final TagsView tagsView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected VisitBean mVisit;

    /**
     * Seven views of five types; the three TextViews share a type, so their order (name, time,
     * status) must be kept at every call site.
     */
    protected VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, VisitorStateButtonView visitorState, AvatarView avatarView,
            TagsView tagsView, TextView tvName, TextView tvTime, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.visitorState = visitorState;
        this.avatarView = avatarView;
        this.tagsView = tagsView;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
    }
}
