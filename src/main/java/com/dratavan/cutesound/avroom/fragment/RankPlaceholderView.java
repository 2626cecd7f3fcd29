/*
 * Marker contract extending BaseView that adds no methods of its own.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_library.base.BaseView;

public interface RankPlaceholderView extends BaseView {
}
