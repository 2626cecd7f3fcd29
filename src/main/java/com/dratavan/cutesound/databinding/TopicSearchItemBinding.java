/*
 * Binds a TopicSearchBean to a ConstraintLayout row. setTopic stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings later formats the bean's text into the string_top_1 resource
 * and writes the result to textTop. Bit 0x2 stands for a full invalidation, so mask 0x3 re-runs
 * the text binding after either a new topic or invalidateAll. dirtyFlags is shared between the
 * setters and the binding pass, and it is only read or written while holding this object's lock.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;
import com.dratavan.xchat_android_core.BR;

/**
 * 圈子
 */

public class TopicSearchItemBinding extends TopicSearchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding tag get fixed slots after the tagged root (slot 0)
        // and textTop (slot 1), which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textTop;
    // pending change bits; -1 marks everything dirty until the first rebind
    private long dirtyFlags = -1L;

    public TopicSearchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopicSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, so the view's tag is null
        // afterwards.
        this.rootLayout.setTag(null);
        this.textTop = (TextView) bindings[1];
        this.textTop.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 in place of the -1 start value, and 0x2 lies inside mask 0x3, so
        // the first binding pass writes the text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 99 is accepted; any other id leaves the state untouched and returns
        // false, so the caller can tell the variable was not applied.
        if (BR.topicInfo == variableId) {
            setTopic((TopicSearchBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable TopicSearchBean topic) {
        this.mTopicSearch = topic;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topicInfo);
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
            // This is an assignment, not an OR, so pending setter bits are replaced; nothing is
            // lost because 0x2 is inside every mask that executeBindings tests.
            dirtyFlags = 0x2L;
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
        String stringTextTopR1html = null;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter that runs during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicSearchBean topic = this.mTopicSearch;


        if ((dirtyFlags & 0x3L) != 0) {


            if (topic != null) {
                // read topic.text
                stringTextTopR1html = topic.getText();
            }


            // Runs even when topic is null, passing null as the format argument, so textTop is
            // still rewritten from the resource.
            stringTextTopR1html = textTop.getResources().getString(R.string.string_top_1, stringTextTopR1html);
        }
        // Same mask as the block above, so the formatted string is always computed before it is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textTop, stringTextTopR1html);
        }
    }
}
