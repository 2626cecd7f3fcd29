/*
 * Runs a message input bar inside rootView. It binds the views, trims typed text to the length
 * limit from NimUIKitImpl options, and swaps the fans and gift buttons for the send button while
 * the field has focus and non-blank text. Every keyboard show goes through one Runnable posted
 * with a 200 ms delay, so hideKeyboard can cancel a pending show. Reply target fields are stored
 * by setReplyTarget or showReply and handed out only by notifyReply, while the other notify
 * methods forward straight to InputContext.callback.
 */
package chat.input;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.tiaopi.live.R;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

public class InputPanel implements AitTextChangeListener {
    private View rootView; // 视图
    private InputContext inputContext;

    private LinearLayout bottomLayout;
    private LinearLayout sendLayout;
    private RelativeLayout aitLayout;
    private ImageView aitButton;
    private EditText messageInput;
    private TextView fansView;
    private TextView sendView;
    private TextView giftView;
    private TextWatcher externalWatcher;
    private Handler handler;
    /**
     * False after hideKeyboard, so the next showKeyboard moves the caret to the end of the text
     * once and then sets the flag back to true.
     */
    private boolean selectionPending = true;

    /**
     * Reply target held until notifyReply passes it to the callback; these fields stay null or 0
     * until setReplyTarget or showReply runs.
     */
    private String replyToId;
    private String replyToUid;
    private UserInfo replyUser;
    private int replyType;
    private int replyIndex;

    /**
     * A single shared task, so removeCallbacks in hideKeyboard drops every delayed show posted by
     * toggleKeyboard, onTextAdd, onTextDelete or showReply.
     */
    private Runnable showKeyboardTask = new Runnable() {
        @Override
        public void run() {
            showKeyboard(messageInput);
        }
    };

    public InputPanel(InputContext inputContext, View rootView) {
        this.inputContext = inputContext;
        this.rootView = rootView;
        // The no-argument Handler binds to the current thread's Looper, so the panel must be built
        // on a thread that has one, normally the main thread.
        handler = new Handler();
        init();
    }

    private void hideKeyboard() {
        selectionPending = false;
        handler.removeCallbacks(showKeyboardTask);
        KeyboardUtils.hideSoftInput(inputContext.activity, messageInput);
        messageInput.clearFocus();
    }

    /**
     * findViews must run first because the listeners and updateButtons read the bound views;
     * resetInput(false) only sets the initial button state.
     */
    private void init() {
        findViews();
        initListeners();
        resetInput(false);
    }

    private void initListeners() {
        messageInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        messageInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toggleKeyboard(true);
            }
            // Returning false lets the EditText still handle the touch itself, placing the caret
            // and taking focus.
            return false;
        });
        // Focus feeds into updateButtons, so losing focus brings the fans and gift buttons back
        // even when text is present.
        messageInput.setOnFocusChangeListener((v, hasFocus) -> updateButtons(messageInput));
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButtons(messageInput);
                int index = messageInput.getSelectionEnd();
                // Detached while trimming so that the deletions below do not call this watcher
                // again.
                messageInput.removeTextChangedListener(this);
                // Deletes one character before the caret at a time until StringUtil.counterChars
                // is within the limit. For example, with a limit of 100, a count of 103 and the
                // caret at the end, three characters are removed. If the caret reaches 0 first,
                // the loop stops.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && index > 0) {
                    s.delete(index - 1, index);
                    index--;
                }
                messageInput.setSelection(index);
                messageInput.addTextChangedListener(this);
                // 外部监听
                if (externalWatcher != null) {
                    // The external watcher sees the text only after trimming, while the before and
                    // on callbacks are passed on unchanged.
                    externalWatcher.afterTextChanged(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 外部监听
                if (externalWatcher != null) {
                    externalWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 外部监听
                if (externalWatcher != null) {
                    externalWatcher.onTextChanged(s, start, before, count);
                }
            }
        });
    }

    private void findViews() {
        bottomLayout = rootView.findViewById(R.id.ll_bottom_message);
        sendLayout = rootView.findViewById(R.id.ll_send_message);
        aitLayout = rootView.findViewById(R.id.rl_ait);
        aitButton = rootView.findViewById(R.id.ait_button);
        messageInput = rootView.findViewById(R.id.et_send_message);
        fansView = rootView.findViewById(R.id.tv_circle_fans);
        sendView = rootView.findViewById(R.id.tv_circle_send);
        giftView = rootView.findViewById(R.id.send_gift);
    }

    public void notifySend() {
        inputContext.callback.onSendClick();
    }

    public void notifyReply() {
        inputContext.callback.onReplyTarget(replyToId, replyToUid, replyUser, replyType, replyIndex);
    }

    public void notifyFans() {
        inputContext.callback.onFansClick();
    }

    public void clearInput() {
        // Clearing the text fires the watcher, which updates the buttons; the hint set below
        // replaces any reply hint left by showReply.
        messageInput.setText("");
        messageInput.setHint("快来发表你的看法吧~");
        toggleKeyboard(false);
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Both branches post showKeyboardTask with a 200 ms delay, since toggleKeyboard(true)
        // posts the same task.
        if (messageInput.getVisibility() != View.VISIBLE) {
            // 弹出输入法
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        messageInput.getEditableText().insert(start, content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        if (messageInput.getVisibility() != View.VISIBLE) {
            // 弹出输入法
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        // Removes the range from start to start + length - 1; with start 5 and length 4,
        // characters 5 to 7 are cleared.
        messageInput.getEditableText().replace(start, start + length - 1, "");
    }

    private void toggleKeyboard(boolean show) {
        if (show) {
            handler.postDelayed(showKeyboardTask, 200);
        } else {
            hideKeyboard();
        }
    }

    public void setTextWatcher(TextWatcher watcher) {
        this.externalWatcher = watcher;
    }

    private void showKeyboard(EditText e) {
        e.requestFocus();
        if (!selectionPending) {
            e.setSelection(e.getText().length());
            selectionPending = true;
        }
        KeyboardUtils.showSoftInput(inputContext.activity, e);
    }

    private void resetInput(boolean clearContent) {
        if (clearContent) {
            messageInput.setText("");
        }
        updateButtons(messageInput);
    }

    private void updateButtons(EditText editText) {
        String content = editText.getText().toString();
        // Blanks are stripped before the empty check, so text made only of spaces keeps the fans
        // and gift buttons showing.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(content)) && editText.hasFocus()) {
            fansView.setVisibility(View.GONE);
            sendView.setVisibility(View.VISIBLE);
            giftView.setVisibility(View.GONE);
        } else {
            fansView.setVisibility(View.VISIBLE);
            giftView.setVisibility(View.VISIBLE);
            sendView.setVisibility(View.GONE);
        }
    }

    public void notifyPanelClose() {
        inputContext.callback.onPanelClose();
    }

    /**
     * 设置回复对象信息
     */
    public void setReplyTarget(String commentId, String replyUid, UserInfo user, int targetType,
                               int position) {
        replyToId = commentId;
        replyToUid = replyUid;
        replyUser = user;
        replyType = targetType;
        replyIndex = position;
    }

    public void dismissInput() {
        toggleKeyboard(false);
    }

    public void showReply(String commentId, String replyUid, UserInfo user, int targetType,
                          int position) {
        replyToId = commentId;
        replyToUid = replyUid;
        replyUser = user;
        replyType = targetType;
        replyIndex = position;
        // user must not be null, since its nick builds the hint; the fields above are the same
        // ones setReplyTarget sets.
        String msg = "回复@" + user.getNick();
        if (messageInput.getVisibility() != View.VISIBLE) {
            // 弹出输入法
            toggleKeyboard(true);
        } else {
            handler.postDelayed(showKeyboardTask, 200);
        }
        messageInput.setHint(msg);
    }
}
