/*
 * Handles the account-check result before replying to one listed comment. A muted user gets a
 * toast. Anyone else gets an input dialog aimed at that comment's author, carrying the comment's
 * id, its list position and type 1.
 */
package app.circle.comment;

import com.dratavan.xchat_android_core.circle.bean.CommentsBean;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.common.ResultCallback;

class ReplyMuteCheckCallback extends ResultCallback<Boolean> {
    ReplyMuteCheckCallback(CircleCommentDialog dialog, CommentsBean commentsBean, int position) {
        this.dialog = dialog;
        this.comment = commentsBean;
        this.position = position;
    }

    @Override
    public void onResult(int code, Boolean data, Throwable error) {
        if (data) {
            ToastUtils.showToast("当前账户已被禁言");
            return;
        }
        if (dialog.circle != null) {
            // setReplyTarget posts to a handler that the input dialog creates in its init(), so it
            // is called only after show().
            CircleReplyInputDialog replyInputDialog = new CircleReplyInputDialog(dialog.getContext(), dialog);
            replyInputDialog.show();
            // 设置回复目标为被回复用户
            replyInputDialog.setReplyTarget(dialog.circle.getId(), comment.getId(), comment.getMe(), position, 1);
        }
    }

    final CircleCommentDialog dialog;
    final CommentsBean comment;
    final int position;
}
