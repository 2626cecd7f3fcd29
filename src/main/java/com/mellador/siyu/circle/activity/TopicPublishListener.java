/*
 * Confirm-dialog callback for the topic detail screen: both answers reload the topic, and
 * confirming also opens the publish screen prefilled with the topic's text.
 */
package com.mellador.siyu.circle.activity;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.utils.CurrentUserHelper;

class TopicPublishListener implements DialogManager.ConfirmCallback{
    final DynamicTopicDetailActivity activity;
    TopicPublishListener(DynamicTopicDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.loadTopic();
    }

    @Override
    public void onOk() {
        activity.loadTopic();
        // No new screen is started from an activity that is already finishing; the reload above
        // still runs.
        if (CurrentUserHelper.isActivityFinishing(activity)) {
            return;
        }
        PublishActivity.start(activity, activity.topic.getText());
    }
}
