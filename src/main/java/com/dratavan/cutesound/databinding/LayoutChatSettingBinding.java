/*
 * Binding that the data binding runtime creates for the layout_chat_setting layout: it finds each
 * view of ChatSettingBinding by its id or its binding tag. The activity's handlers take the rows'
 * taps (remark, clear history, report) through ClickHandler and the black-list box's checked
 * changes; the extra map gives the remark row the peer's remark, else the nick.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.generated.callback.ClickHandler;
import com.tiaopi.live.R;

/**
 * Implements ClickHandler.Listener so the three row click handlers come back into
 * _internalCallbackOnClick, which turns their source id into an activity call.
 */
public class LayoutChatSettingBinding extends ChatSettingBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 19 come from these ids; slots 1 to 5 are the five views found through their
        // binding tags, the ones executeBindings writes to, and slot 0 is the root.
        sViewsWithIds.put(R.id.cb_top, 6);
        sViewsWithIds.put(R.id.iv_avatar_arrow, 7);
        sViewsWithIds.put(R.id.iv_clear, 8);
        sViewsWithIds.put(R.id.layout_members, 9);
        sViewsWithIds.put(R.id.layout_background, 10);
        sViewsWithIds.put(R.id.layout_block, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.tv_notice_value, 13);
        sViewsWithIds.put(R.id.tv_background_value, 14);
        sViewsWithIds.put(R.id.tv_report_value, 15);
        sViewsWithIds.put(R.id.tv_block_value, 16);
        sViewsWithIds.put(R.id.tv_history_value, 17);
        sViewsWithIds.put(R.id.tv_clear_label, 18);
        sViewsWithIds.put(R.id.tv_setting_title, 19);
    }

    /**
     * Dirty bits: 0x1 extra map changed, 0x2 activity changed, 0x4 full rebind. Starting at -1
     * sets all of them until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutChatSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19; an id added to sViewsWithIds needs an index below
        // this count or a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order; many share a type, so a
        // swapped index compiles yet gives a field the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.dratavan.cutesound.base.TitleBar) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the binding tags that mapBindings used to find these five views.
        this.cbMute.setTag(null);
        this.layoutHistory.setTag(null);
        this.layoutNotice.setTag(null);
        this.layoutReport.setTag(null);
        this.tvMemberCount.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, so the next pass both attaches the listeners and fills the
            // member-count text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setExtraMap(@Nullable com.google.gson.internal.LinkedTreeMap extraMap) {
        // The field is set outside the lock; only the flag update is synchronized.
        this.mExtraMap = extraMap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x2 feeds no branch in executeBindings: the callbacks read mActivity when an
            // event arrives, so a new activity takes effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass sees one map even if setExtraMap runs
        // meanwhile.
        com.google.gson.internal.LinkedTreeMap extraMap = mExtraMap;
        java.lang.Object extraMapRemark = null;
        java.lang.Object extraMapNick = null;

        // Mask 0x5 is the extra-map bit or the full-rebind bit; a change of activity alone skips
        // these reads.
        if ((dirtyFlags & 0x5L) != 0) {
            if (extraMap != null) {
                // read extraMap.remark
                extraMapRemark = extraMap.get("remark");
                // read extraMap.nick
                extraMapNick = extraMap.get("nick");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // (v, checked) -> activity.addBlackList(checked)
            this.cbMute.setOnCheckedChangeListener(mCallback1);
            // (v) -> activity.deleteRecord(v), activity.remark(v), activity.click(v)
            this.layoutHistory.setOnClickListener(mCallback2);
            // A tap on this row reaches mCallback3, whose id 3 selects activity.remark; listeners
            // are attached only on the full rebind the constructor requests.
            this.layoutNotice.setOnClickListener(mCallback3);
            this.layoutReport.setOnClickListener(mCallback4);
        }
        // Example: a map with only nick "n1" leaves remark null, so the text is "n1"; if remark
        // "r1" is also present, "r1" wins.
        if ((dirtyFlags & 0x5L) != 0) {
            // extraMap.remark ?? extraMap.nick
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCount,
                    (java.lang.String) ((extraMapRemark == null) ? extraMapNick : extraMapRemark));
        }
    }

    /**
     * Field initializers run before the constructor body, so all four callbacks exist when
     * invalidateAll schedules the pass that attaches them.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1 = (callbackArg_0, callbackArg_1) -> {
        com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity activity = mActivity;
        // With no activity the checked change is dropped; the box still shows its new state.
        if (activity != null) {
            activity.addBlackList(callbackArg_1);
        }
    };
    private final ClickHandler mCallback2 = new ClickHandler(this, 2);
    private final ClickHandler mCallback3 = new ClickHandler(this, 3);
    private final ClickHandler mCallback4 = new ClickHandler(this, 4);

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.dratavan.cutesound.ui.im.avtivity.ChatSettingActivity activity = mActivity;
        // Taps that arrive before setActivity, or after it is given null, do nothing.
        if (activity == null) {
            return;
        }
        // Ids 2, 3 and 4 belong to mCallback2 to mCallback4; any other id leaves the switch with
        // no call.
        switch (sourceId) {
            case 2:
                activity.deleteRecord(callbackArg_0);
                break;
            case 3:
                activity.remark(callbackArg_0);
                break;
            case 4:
                activity.click(callbackArg_0);
                break;
        }
    }
}
