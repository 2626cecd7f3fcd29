/*
 * Extends BaseView only; declares no methods beyond what BaseView provides.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_library.base.BaseView;

public interface RankEmptyView extends BaseView {
}
