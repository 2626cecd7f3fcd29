/*
 * Marker view type with no methods of its own beyond BaseView.
 */
package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_library.base.BaseView;

public interface SimpleView extends BaseView {
}
