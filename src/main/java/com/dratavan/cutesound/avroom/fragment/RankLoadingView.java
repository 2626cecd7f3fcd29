/*
 * Empty BaseView subtype; implementers gain no extra callbacks from it.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_library.base.BaseView;

public interface RankLoadingView extends BaseView {
}
