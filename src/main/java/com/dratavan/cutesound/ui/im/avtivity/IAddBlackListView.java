package com.dratavan.cutesound.ui.im.avtivity;

import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 拉黑 view
 */

public interface IAddBlackListView extends BaseView {

    /**
     * 加入黑名单后是否成功
     */
    void addToBlackListSuccessOrNot(boolean isSuc);

    /**
     * 删除黑名单是否成功
     */
    void removeFromBlackListSuccessOrNot(boolean isSuc);

}
