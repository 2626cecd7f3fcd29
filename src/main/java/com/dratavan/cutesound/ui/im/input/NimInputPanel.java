/*
 * Keeps the input bar in step with its text and its actions. A watcher caps the text length and
 * switches between send and more after each edit. Focus and the more button decide whether the
 * keyboard or the action row is open, and both tell the screen to expand. Every call to the screen
 * goes through the container field, read at call time, so reload can swap it. Action results come
 * back through onActivityResult, routed by the action index packed into each request code.
 */
package com.dratavan.cutesound.ui.im.input;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tiaopi.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of a chat screen: a text field with a send button shown while there is text, and
 * a "more" button opening the customization's actions. Sending goes through the screen's
 * ModuleProxy; text the @-mention manager changes comes in as onTextAdd and onTextDelete.
 */
public class NimInputPanel implements AitTextChangeListener {
    /**
     * Target of the text messages built in onTextMessageSendButtonPressed; set from the container
     * once, and reload does not change it.
     */
    public String sessionId;
    public SessionTypeEnum sessionType;

    /**
     * Not final because reload replaces it; the click and focus lambdas read it through
     * NimInputPanel.this each time, so they follow the newest container.
     */
    private Container container;
    private final EditText messageEditText;
    private final View moreButton;
    private final TextView sendButton;
    private final LinearLayout actionsLayout;
    /**
     * The panel's own list: reloadActions clears it and copies the given list in, so a position
     * here is the index an action uses in its request codes.
     */
    private final List<BaseAction> actions = new ArrayList<>();
    private SessionCustomization customization;

    public NimInputPanel(Container container, View rootView, List<BaseAction> actions) {
        this.container = container;
        messageEditText = rootView.findViewById(R.id.editTextMessage);
        moreButton = rootView.findViewById(R.id.buttonMoreFunctionInText);
        sendButton = rootView.findViewById(R.id.buttonSendMessage);
        actionsLayout = rootView.findViewById(R.id.actionsLayout);
        sessionId = container.account;
        sessionType = container.sessionType;
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int max = NimUIKitImpl.getOptions().maxInputTextLength;
                // Trims from the end until the counted length fits, stopping on empty. Each delete
                // calls this watcher again, so the nested call may already have done the trimming,
                // and the loop condition checks again.
                while (StringUtil.counterChars(s.toString()) > max && s.length() > 0) {
                    s.delete(s.length() - 1, s.length());
                }
                // Text that is empty after removeBlanks counts as no text, so a field of blanks
                // hides send.
                boolean hasText = !TextUtils.isEmpty(StringUtil.removeBlanks(s.toString()));
                sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                // After each edit, more is shown only when the field is blank and there is at
                // least one action.
                moreButton.setVisibility(hasText || NimInputPanel.this.actions.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        // Gaining focus means the keyboard is opening, so the action row closes and the screen is
        // told to expand.
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                NimInputPanel.this.container.proxy.onInputPanelExpand();
                actionsLayout.setVisibility(View.GONE);
            }
        });
        // -200 has a private chat checked with the server first; a team message goes straight out.
        sendButton.setOnClickListener(v -> NimInputPanel.this.container.proxy.sendMsg(
                NimInputPanel.this.container.sessionType == SessionTypeEnum.P2P ? -200 : 200));
        moreButton.setOnClickListener(v -> {
            // Toggles the row: an open row closes, and a closed one opens with the keyboard hidden
            // first and the screen told to expand.
            boolean show = actionsLayout.getVisibility() != View.VISIBLE;
            hideKeyboard();
            actionsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                NimInputPanel.this.container.proxy.onInputPanelExpand();
            }
        });
        // Runs last, because reloadActions reads the container and the views set above.
        reloadActions(actions);
    }

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    /**
     * Rebinds the existing actions to the new container but keeps their buttons and indexes;
     * sessionId and sessionType stay as first set.
     */
    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        for (BaseAction action : actions) {
            action.setContainer(container);
        }
    }

    /** Puts these actions into the "more" area; each knows its index for its request codes. */
    public void reloadActions(List<BaseAction> list) {
        // Clearing both the list and the views makes a repeat call replace the buttons instead of
        // adding to them.
        actions.clear();
        actionsLayout.removeAllViews();
        if (list != null) {
            actions.addAll(list);
        }
        Context context = container.activity;
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            // This index is what onActivityResult later recovers from the request code.
            action.setIndex(i);
            action.setContainer(container);
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            if (action.getTitleId() != 0) {
                button.setText(action.getTitleId());
            }
            button.setOnClickListener(v -> action.onClick());
            // Width 0 with weight 1 gives each button an equal share of the row.
            actionsLayout.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Decided by the action count alone, even if the field holds text; the next edit applies
        // the text rule again.
        moreButton.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    /** Robot chats take text only, so the actions are hidden. */
    public void switchRobotMode(boolean robot) {
        // Leaving robot mode shows more again whenever an action exists, whatever the field holds.
        moreButton.setVisibility(robot || actions.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Builds a text message of the field's text and hands it to the screen with status; the field is emptied once it is taken. */
    public void onTextMessageSendButtonPressed(int status) {
        String text = messageEditText.getText().toString();
        // Blank-only text is neither sent nor cleared.
        if (TextUtils.isEmpty(StringUtil.removeBlanks(text))) {
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
        // With status -200 the field is emptied whatever sendMessage returns; with any other
        // status it is emptied only on true, so a refused message keeps its text in the field.
        if (container.proxy.sendMessage(message, status) || status == -200) {
            messageEditText.setText("");
        }
    }

    /** A muted member can't type or send. */
    public void disableButtons() {
        messageEditText.setEnabled(false);
        messageEditText.setHint(R.string.nim_input_muted);
        moreButton.setEnabled(false);
        sendButton.setEnabled(false);
    }

    /** Closes the keyboard and the actions; true if something was open. */
    public boolean collapse(boolean immediately) {
        // Read before hiding, so the return tells whether the action row was open on entry; the
        // keyboard is not counted.
        boolean open = actionsLayout.getVisibility() == View.VISIBLE;
        actionsLayout.setVisibility(View.GONE);
        hideKeyboard();
        return open;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) container.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; then only the focus is cleared.
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        // Clearing focus lets the next tap on the field gain focus again, which fires the focus
        // listener and expands the panel.
        messageEditText.clearFocus();
    }

    /** Voice messages are not recorded by this bar. */
    public boolean isRecording() {
        return false;
    }

    /** Gives a result to the action whose index its request code carries (see BaseAction.makeRequestCode). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The high bits hold the index plus one and the low 8 bits the action's own code. For
        // example, 515 (0x203) gives index 1 and code 3; any code below 256 gives index -1 and is
        // ignored.
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        // Positions are clamped to the current length. For example, with "ab" in the field,
        // onTextAdd("@x ", 5, 3) inserts at 2, giving "ab@x ", and puts the cursor at min(8, 5) =
        // 5.
        messageEditText.getEditableText().insert(Math.min(start, messageEditText.length()), content);
        messageEditText.setSelection(Math.min(start + length, messageEditText.length()));
    }

    @Override
    public void onTextDelete(int start, int length) {
        // The end is clamped to the length. For example, length 4, start 2 and length 5 give end 4
        // and delete characters 2 and 3. A start at or past the end, or a zero length, deletes
        // nothing.
        int end = Math.min(start + length, messageEditText.length());
        if (start >= 0 && start < end) {
            messageEditText.getEditableText().delete(start, end);
        }
    }

    public void onPause() {
        // A paused screen keeps neither the keyboard nor the action row open.
        collapse(true);
    }

    public void onDestroy() {
    }
}
