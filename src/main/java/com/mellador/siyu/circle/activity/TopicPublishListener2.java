/*
 * Confirm-dialog callback for the topic detail screen that reloads the topic on either answer and,
 * on confirm, opens publishing with the topic text.
 */
package com.mellador.siyu.circle.activity;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.utils.CurrentUserHelper;

class TopicPublishListener2 implements DialogManager.ConfirmCallback{
    final DynamicTopicDetailActivity activity;
    TopicPublishListener2(DynamicTopicDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.loadTopic();
    }

    @Override
    public void onOk() {
        activity.loadTopic();
        // Once the activity is finishing, only the reload happens and no new screen is started.
        if (CurrentUserHelper.isActivityFinishing(activity)) {
            return;
        }
        PublishActivity.start(activity, activity.topic.getText());
    }
}
