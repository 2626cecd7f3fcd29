/*
 * Marker view type for the gift page; it adds nothing beyond BaseView.
 */
package com.dratavan.cutesound.user.view;

import com.dratavan.xchat_android_library.base.BaseView;

public interface PersonGiftPageView extends BaseView {
}
