/*
 * Binds a MeCircleBean and a click listener onto the views of a CircleEditBinding layout: the like
 * state picks the colour and drawable of tvPublish, and one listener is shared by four views. Each
 * setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the view groups whose bits are set. dirtyFlags is
 * only touched under the object lock, so setters and the bind pass always see a consistent set of
 * bits.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.circle.text.TextBinder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class CircleLikeBinding extends CircleEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array: the send button goes to slot 5 and the message field to slot 6, matching the casts in
     * the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ait_button, 5);
        sViewsWithIds.put(R.id.et_send_message, 6);
    }
    
    /**
     * Bit 0x1 marks circle, 0x2 the click handler and 0x4 a full rebind. executeBindings tests
     * mask 5 (0x1|0x4) for the like views and mask 6 (0x2|0x4) for the listeners.
     */
    private long dirtyFlags = -1L;
    public CircleLikeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CircleLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llContainer.setTag(null);
        this.rlTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPublish.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first bind pass fills all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.meCircleInfo == variableId) {
            setCircle((com.dratavan.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCircle(@Nullable com.dratavan.xchat_android_core.circle.bean.MeCircleBean Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meCircleInfo);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickListener = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
        
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dratavan.xchat_android_core.circle.bean.MeCircleBean circle = this.mCircle;
        android.graphics.drawable.Drawable CirclePublishTvInt2 = null;
        int CircleIsThumbsup = 0;
        int circlePublishTvInt0 = 0;
        long CirclePublish = 0;
        boolean circlePublishInt0NonInt0 = false;
        android.view.View.OnClickListener clickHandler = this.mClickListener;
        if ((dirtyFlags & 5) != 0) {
            // With a null circle both reads keep 0, so the item is drawn as not liked and 0 is
            // passed on as the value.
            if (circle != null) {
                // read circle.isThumbsup
                CircleIsThumbsup = circle.getIsThumbsup();
                // read circle.thumbsup
                CirclePublish = circle.getThumbsup();
            }
                if(CircleIsThumbsup == 0) {
                    circlePublishInt0NonInt0 = true;
                }
            if((dirtyFlags & 5) != 0) {
                if(circlePublishInt0NonInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: isThumbsup 0 picks common_color_9 and ic_circle_like_2, while isThumbsup 1
            // picks comment_liked and ic_circle_liked_2.
            if(circlePublishInt0NonInt0) {
                circlePublishTvInt0 = ViewDataBinding.getColorFromResource(this.tvPublish, R.color.common_color_9);
            }
            else {
                circlePublishTvInt0 = ViewDataBinding.getColorFromResource(this.tvPublish, R.color.comment_liked);
            }
            if(circlePublishInt0NonInt0) {
                CirclePublishTvInt2 = ViewDataBinding.getDrawableFromResource(this.tvPublish, R.drawable.ic_circle_like_2);
            }
            else {
                CirclePublishTvInt2 = ViewDataBinding.getDrawableFromResource(this.tvPublish, R.drawable.ic_circle_liked_2);
            }
        }
        // Runs on a new handler or a full rebind, and a null handler is handed on to all four
        // views as is.
        if ((dirtyFlags & 6) != 0) {
            this.rlTitle.setOnClickListener(clickHandler);
            this.tvTitle.setOnClickListener(clickHandler);
            this.tvPublish.setOnClickListener(clickHandler);
            this.tvCount.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 5) != 0) {
            // Applies the chosen drawable and colour, then passes the getThumbsup value with the
            // argument 2 to TextBinder.setDateTime on tvPublish.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPublish, CirclePublishTvInt2);
            this.tvPublish.setTextColor(circlePublishTvInt0);
                TextBinder.setDateTime(this.tvPublish, CirclePublish, 2);
        }
    }
}
