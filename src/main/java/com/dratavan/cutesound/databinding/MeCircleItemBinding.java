/*
 * Binds a MeCircleBean and a click listener to a circle list row. Each setter stores its value,
 * sets bit 0x1 (bean) or 0x2 (listener) under the object lock and requests a rebind; invalidateAll
 * sets 0x4. executeBindings reads the bean's text, visit count and creation time under mask 0x5
 * and applies the listener under mask 0x6, so a new listener alone never touches the text views.
 * The bean's text goes to contentText, the visit line to likeText and the relative creation time to
 * timeText, and the listener is attached to contentText.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.circle.text.TextBinder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.dratavan.xchat_android_core.BR;

/**
 * 圈子
 */

public class MeCircleItemBinding extends CircleItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag take slots 5 to 7, after the root (0) and the
        // four tagged views (1 to 4); that is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.rl_circle_time, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending change bits; -1 marks everything dirty until the first rebind
    private long dirtyFlags = -1L;

    public MeCircleItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MeCircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ExpandableTextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (CanClickRecyclerView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // These fields are set by the superclass constructor; here only the binding tags that
        // mapBindings matched on are cleared.
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x4, which lies inside both masks, so the first pass
        // binds both the bean fields and the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 54 routes to the bean and id 20 to the listener; any other id returns false and
        // changes nothing.
        if (BR.meCircleInfo == variableId) {
            setCircleBean((MeCircleBean) variable);
        } else if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCircleBean(@Nullable MeCircleBean circleBean) {
        this.mCircleBean = circleBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meCircleInfo);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 only hits mask 0x6, so swapping the listener does not re-read the bean or
            // rewrite the text views.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String stringLikeTextResourcesGetStringR2Dhtml = null;
        java.lang.String circleBeanText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeCircleBean circleBean = this.mCircleBean;
        View.OnClickListener clickListener = this.mClickListener;
        // Defaults used when circleBean is null: visits and createAt stay 0 and the text stays
        // null.
        long circleBeanVisits = 0;
        long circleBeanCreateAt = 0;

        // Example: with visits 12, likeText gets the view_num string followed directly by "12";
        // with no bean it ends in "0".
        if ((dirtyFlags & 0x5L) != 0) {

                if( circleBean != null) {
                    // read circleBean.createAt
                    circleBeanCreateAt = circleBean.getCreateAt();
                    // read circleBean.text
                    circleBeanText = circleBean.getText();
                    // read circleBean.visits
                    circleBeanVisits = circleBean.getVisits();
                }

                // read (R.string.view_num) + (circleBean.visits)
                stringLikeTextResourcesGetStringR2Dhtml = (likeText.getResources().getString(R.string.view_num)) + (circleBeanVisits);
        }
        // Only a new listener (0x2) or a full invalidation (0x4) re-attaches the listener, and a
        // null listener is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.contentText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // contentText receives the bean's own text, which is null when there is no bean.
            TextViewBindingAdapter.setText(this.contentText, circleBeanText);
            TextViewBindingAdapter.setText(this.likeText, stringLikeTextResourcesGetStringR2Dhtml);
                // timeText is filled from createAt through TextBinder.setRelativeTime,
                // receiving 0 when there is no bean.
                TextBinder.setRelativeTime(this.timeText, circleBeanCreateAt);
        }
    }

}
