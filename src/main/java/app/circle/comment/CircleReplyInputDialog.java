/*
 * A bottom-sheet text input for comments and replies. The opener calls show() and then
 * setReplyTarget. setReplyTarget stores the circle id, parent id, target user, list position and
 * type, sets the hint, and schedules the keyboard 200 ms later through the handler created in
 * init(). Sending forwards the typed text with those values to the UserInfoCallback and closes the
 * dialog, leaving the receiver to decide what to post. A text watcher caps the input at the
 * configured maximum character count.
 */
package app.circle.comment;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingBtsDialog;
import com.dratavan.cutesound.databinding.EditTextBinding;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.callback.UserInfoCallback;

@ContentLayout(R.layout.tk_layout_circle_chat_hall_text)
public class CircleReplyInputDialog extends BaseBindingBtsDialog<EditTextBinding> {
    private UserInfoCallback listener;// 用户回调接口，用于通知输入的内容
    private UserInfo target;// 回复的目标用户信息
    private String content; // 所属圈子ID
    private String parentId;// 父评论ID
    private Handler handler;// 用于延迟显示键盘
    /**
     * hideKeyboard clears this flag. When it is false, showKeyboard moves the cursor to the end
     * before reopening the keyboard.
     */
    private boolean isInputVisible = true;// 标记键盘是否可见
    private int position;// 被回复评论在列表中的位置
    private int type;// 回复类型（0：评论圈子，1：回复评论）

    // 显示键盘的延迟执行任务
    private Runnable r = new Runnable() {
        @Override
        public void run() {
            showKeyboard();// 显示键盘
        }
    };

    // 构造函数
    public CircleReplyInputDialog(Context context, UserInfoCallback callback) {
        super(context);
        this.listener = callback;// 设置用户回调监听器
    }

    @Override
    public void dismiss() {
        // Dismissing also hides the keyboard and removes a still-pending delayed show, so the
        // runnable cannot reopen the keyboard after the dialog closes.
        super.dismiss();
        hideKeyboard();// 隐藏键盘
    }

    @Override
    protected void init() {// 初始化对话框资源
        handler = new Handler();
        resetInput();
        // 设置文本变化监听器
        setupTextWatcher();

        // 设置发送按钮的点击事件
        mBinding.textView.setOnClickListener(v -> {
            submit();
        });
    }

    private void hideKeyboard() {// 隐藏键盘的方法
        isInputVisible = false;
        handler.removeCallbacks(r);// 移除延迟任务
        KeyboardUtils.hide(getContext(), mBinding.editText);// 隐藏键盘
        mBinding.editText.clearFocus();
    }

    private void setupTextWatcher() {// 设置输入框的文本变化监听器
        mBinding.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mBinding.editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int selEndIndex = mBinding.editText.getSelectionEnd();// 获取当前选择的结束位置
                // The watcher is detached because each delete below would otherwise trigger
                // afterTextChanged again.
                mBinding.editText.removeTextChangedListener(this);// 移除监听器以避免递归调用
                // 计算字符长度，超过最大限制时移除多余字符
                while (StringUtil.counterChars(editable.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && selEndIndex > 0) {
                    editable.delete(selEndIndex - 1, selEndIndex);// 删除多余字符
                    selEndIndex--;
                }
                // 重新设置光标位置
                mBinding.editText.setSelection(selEndIndex);
                mBinding.editText.addTextChangedListener(this);// 重新添加监听器
            }
        });
    }

    // 重置输入框内容和提示文本
    public void resetInput() {
        mBinding.editText.setText("");
        mBinding.editText.setHint("快来发表你的看法吧~");
    }

    // 提交回复的逻辑
    public void submit() {
        // The text is forwarded untrimmed and unchecked, and onUserInfoSelected rejects an empty
        // string.
        listener.onUserInfoSelected(mBinding.editText.getText().toString(),
                this.content, this.parentId, this.target, this.position, this.type);
        hideKeyboard();
        dismiss();
    }

    // 显示键盘的方法
    private void showKeyboard() {
        mBinding.editText.requestFocus();
        if (!isInputVisible) {
            mBinding.editText.setSelection(mBinding.editText.getText().length()); // 设置光标位置
            isInputVisible = true;
        }
        // 显示键盘
        KeyboardUtils.show(getContext(), mBinding.editText);
    }

    // 设置回复目标（评论、用户、类型等）
    public void setReplyTarget(String content, String parentId, UserInfo target, int position, int type) {
        this.content = content;
        this.parentId = parentId;
        this.target = target;
        this.position = position;
        this.type = type;
        String hint = "回复@";
        // target must be non-null, because its nick completes the hint, giving "回复@" followed by
        // the nick.
        hint += target.getNick();
        handler.postDelayed(r, 200);
        mBinding.editText.setHint(hint);
    }
}
