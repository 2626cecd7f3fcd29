/*
 * The custom attribute sets read by the app's own views; each view reads the values by their
 * position in its set, which is the order of the declare-styleable in values.
 */
package com.dratavan.cutesound;

import com.tiaopi.live.R;

public final class StyleableAttrs {
    public static final int[] BillItemView = R.styleable.BillItemView;
    public static final int[] PraiseListView = R.styleable.PraiseListView;
    public static final int[] SuperEditText = R.styleable.SuperEditText;
    public static final int[] TwoFlowCustomView = R.styleable.TwoFlowCustomView;
    public static final int[] UserAvatarView = R.styleable.UserAvatarView;
    public static final int[] VisitorStateButtonView = R.styleable.VisitorStateButtonView;

    private StyleableAttrs() {
    }
}
