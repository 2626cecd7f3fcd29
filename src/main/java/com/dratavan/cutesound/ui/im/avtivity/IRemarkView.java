package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 设置备注 view
 */

public interface IRemarkView extends BaseView {

    /**
     * 是否成功
     */
    void IRemark(boolean isSuccess);
}
