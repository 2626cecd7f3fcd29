/*
 * Single-callback contract that hands the outcome of a notice operation to the UI.
 */
package com.dratavan.cutesound.roomcallback;

import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * 公告执行结果View
 */
public interface NoticeResultView extends BaseView {
    void showNoticeResult(noticeAfterOperationResult content);
}
