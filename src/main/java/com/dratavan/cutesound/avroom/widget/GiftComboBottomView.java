/*
 * Second combo lane of the party room, used while the first one shows another combo.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GiftComboBottomView extends GiftComboTopView {

    public GiftComboBottomView(Context context) {
        super(context);
    }

    public GiftComboBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
