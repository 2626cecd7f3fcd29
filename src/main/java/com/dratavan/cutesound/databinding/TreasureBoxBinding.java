/*
 * Binds a list header whose only variable is a click handler, shared by the back, share, avatar,
 * more and subtitle views. setClickHandler stores the handler, sets a dirty bit and requests a
 * rebind. executeBindings later attaches the handler to all five views in one pass. The title
 * text, divider line and treasure-box list are resolved by id and never written here.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TreasureBoxBinding extends ListHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 8 come from view ids, and slots 0 to 5 come from binding tags.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(com.tiaopi.live.R.id.line, 7);
        viewsWithIds.put(com.tiaopi.live.R.id.rv_treasure_box, 8);
    }
    /**
     * Bits: 0x1 is a new click handler and 0x2 is a full refresh.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TreasureBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
 // 9 slots, one past the highest index, 8.
 this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TreasureBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.moreImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass even if setClickHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted; any other id returns false.
        if (BR.click == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // Stores the handler and marks bit 0x1. The handler is attached later, in executeBindings.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared under the lock, so a handler set during this pass is picked up
            // by the next one.
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // The same handler goes on five views, so it has to tell them apart by the View it
        // receives. A null handler removes the listeners from all five.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backImage.setOnClickListener(clickHandler);
            this.shareImage.setOnClickListener(clickHandler);
            this.avatarImage.setOnClickListener(clickHandler);
            this.moreImage.setOnClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
        }
    }
}
