/*
 * Binds a topic's text to a title TextView and one click listener to both a floating action button
 * and a close image. setClickListener sets bit 0x1, setTopic sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits under the lock, then rebinds the listeners when 0x5
 * matches and the text when 0x6 matches. No fields are observed, so a changed TopicSearchBean must
 * be passed to setTopic again before it reaches the screen.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TopicDetailBindingImpl extends TopicSearchBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The tab layout and pager are mapped by id to slots 4 and 5; slots 0 to 3 come from layout
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topic_detail_tab, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    /**
     * The title text view and the root have no field in the base class, so they are held here;
     * mboundView2 is the view that receives the topic text.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;
    private android.view.View.OnClickListener mClickListener;
    private com.dratavan.xchat_android_core.circle.bean.TopicSearchBean mTopic;

    public TopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Resets the tags that mapBindings used to locate these views.
        this.fab.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so the first pass binds both the listeners and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unlisted ids return false, and a value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.topicSearchBean == variableId) {
            setTopic((com.dratavan.xchat_android_core.circle.bean.TopicSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setTopic(com.dratavan.xchat_android_core.circle.bean.TopicSearchBean Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Example: if only setTopic ran, flags are 0x2. 0x2 & 0x6 rebinds the text, and 0x2 &
            // 0x5 is zero, so both listeners stay unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topicSearchBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps a concurrently set bit for this pass
            // or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dratavan.xchat_android_core.circle.bean.TopicSearchBean topic = mTopic;
        java.lang.String topicText = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null topic leaves topicText null, and that null is then passed to setText.
                if (topic != null) {
                    // read topic.text
                    topicText = topic.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both views share one listener object, so the listener itself has to distinguish the
            // two views.
            this.fab.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicText);
        }
    }
}
