/*
 * When the account check reports the user as muted, this shows a toast. Otherwise it opens a reply
 * input for a top-level comment on the circle, addressed to the circle's author with an empty
 * parent id and type 0.
 */
package app.circle.comment;

import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.common.ResultCallback;

class MuteCheckCallback extends ResultCallback<Boolean> {
    MuteCheckCallback(CircleCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(int code, Boolean data, Throwable error) {
        if (data) {
            ToastUtils.showToast("当前账户已被禁言");
            return;
        }
        CircleReplyInputDialog replyInputDialog = new CircleReplyInputDialog(dialog.getContext(), dialog);
        replyInputDialog.show();
        // 设置回复目标为圈子作者
        replyInputDialog.setReplyTarget(dialog.circle.getId(), "", dialog.circle.getMe(), 0, 0);
    }

    final CircleCommentDialog dialog;
}
