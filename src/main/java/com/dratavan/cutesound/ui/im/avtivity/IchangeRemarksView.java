/*
 * View contract with one callback, ChangeRemark, taking no arguments.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 修改备注 view
 */

public interface IchangeRemarksView extends BaseView {

    void ChangeRemark();
}
