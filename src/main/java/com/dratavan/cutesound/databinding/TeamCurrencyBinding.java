/*
 * Holds a root linear layout and three text views of a team currency layout but binds no data into
 * them. The click-listener variable is accepted and then dropped. The dirty mask only records that
 * a first pass is due, and executeBindings just clears it.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.BR;

public class TeamCurrencyBinding extends TripleTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array, with the untagged root taking slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // bit mask of bindings that still have to be applied
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.tv_team_currency_weekly_bill, 1);
        viewsWithIds.put(R.id.tv_team_currency_balance, 2);
        viewsWithIds.put(R.id.tv_team_currency_income, 3);
    }

    public TeamCurrencyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is accepted and reported as set even though setClickListener keeps nothing.
        if (BR.click == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private TeamCurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never receives a change. Slots 2, 3 and 1 reach
        // the base constructor in that order, which must match its parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, and clearing the mask lets hasPendingBindings report
            // false.
            mDirtyFlags = 0L;
        }
    }

    /**
     * The body is empty, so the listener is neither stored nor attached to any view.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
