/*
 * Holds the views of the item_common_language layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;

public abstract class TopicTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTopicText;

    protected TopicTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTopicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopicText = tvTopicText;
    }

    public abstract void setLanguageBean(@Nullable CommonLanguageBean languageBean);
}
