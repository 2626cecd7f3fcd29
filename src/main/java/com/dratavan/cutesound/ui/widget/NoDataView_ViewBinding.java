/*
 * Binds and unbinds NoDataView's three view fields: the constructor fills them from views found
 * under source, and unbind clears them again.
 */
package com.dratavan.cutesound.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class NoDataView_ViewBinding implements Unbinder {

    private NoDataView target;

    public NoDataView_ViewBinding(NoDataView target) {
        // The view itself serves as the root for the lookups.
        this(target, target);
    }

    public NoDataView_ViewBinding(NoDataView target, View source) {
        this.target = target;

        target.mBg = Utils.findRequiredViewAsType(source, R.id.no_data_bg, "field 'mBg'", LinearLayout.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.no_data_icon, "field 'mIcon'", ImageView.class);
        target.mText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        NoDataView target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the object counts as unbound from here on.
        this.target = null;

        target.mBg = null;
        target.mIcon = null;
        target.mText = null;
    }
}
