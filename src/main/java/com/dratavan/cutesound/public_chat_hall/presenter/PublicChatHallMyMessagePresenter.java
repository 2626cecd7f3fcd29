/*
 * Loads one page of chat-hall message history for the attached view. It uses getSentHistoryMessage
 * when type is 1 and getAitMeHistoryMessage for any other type, then reports back either the data
 * with its page number or a single error string.
 */
package com.dratavan.cutesound.public_chat_hall.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.chathall.view.PublicChatHallMyMessageView;
import com.dratavan.xchat_android_core.public_chat_hall.model.PublicChatHallModel;

/**
 * <p> 公聊大厅消息 </p>
 */
public class PublicChatHallMyMessagePresenter extends BaseMvpPresenter<PublicChatHallMyMessageView> {

    /**
     * Each outcome reaches the view once: data on success, or a failure string for an unsuccessful
     * result, a null result or a thrown error.
     */
    @SuppressLint("CheckResult")
    public void loadHistory(int type, int page) {
        (type == 1 ? PublicChatHallModel.get().getSentHistoryMessage(page) : PublicChatHallModel.get().getAitMeHistoryMessage(page))
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable == null) {
                        if (result != null) {
                            if (result.isSuccess()) {
                                getMvpView().onHistoryMessageLoaded(result.getData(), page);
                            } else {
                                // Code and message are joined with no separator, so code 500 with
                                // message "busy" gives "500busy".
                                getMvpView().onHistoryMessageFailed(result.getCode() + result.getMessage());
                            }
                        } else {
                            getMvpView().onHistoryMessageFailed("nothing is responded");
                        }
                    } else {
                        getMvpView().onHistoryMessageFailed(throwable.getMessage());
                    }
                });
    }
}
