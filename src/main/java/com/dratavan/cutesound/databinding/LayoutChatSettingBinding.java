/*
 * Binding that the data binding runtime creates for the layout_chat_setting layout: it finds each
 * view of ChatSettingBinding by its id and keeps the variables that its setters receive.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiaopi.live.R;

public class LayoutChatSettingBinding extends ChatSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_mute, 1);
        sViewsWithIds.put(R.id.cb_top, 2);
        sViewsWithIds.put(R.id.iv_avatar_arrow, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.layout_members, 5);
        sViewsWithIds.put(R.id.layout_notice, 6);
        sViewsWithIds.put(R.id.layout_history, 7);
        sViewsWithIds.put(R.id.layout_background, 8);
        sViewsWithIds.put(R.id.layout_report, 9);
        sViewsWithIds.put(R.id.layout_block, 10);
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tv_notice_value, 12);
        sViewsWithIds.put(R.id.tv_history_value, 13);
        sViewsWithIds.put(R.id.tv_background_value, 14);
        sViewsWithIds.put(R.id.tv_report_value, 15);
        sViewsWithIds.put(R.id.tv_block_value, 16);
        sViewsWithIds.put(R.id.tv_member_count, 17);
        sViewsWithIds.put(R.id.tv_clear_label, 18);
        sViewsWithIds.put(R.id.tv_setting_title, 19);
    }

    private long mDirtyFlags = -1L;

    public LayoutChatSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutChatSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.dratavan.cutesound.base.TitleBar) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    }
}
