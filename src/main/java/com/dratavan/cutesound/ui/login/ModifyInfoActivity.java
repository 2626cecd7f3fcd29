/*
 * Edits one profile field, either the self-description or the nickname, chosen by comparing the
 * "title" extra with two string resources, and hands the edited text back to the caller as an
 * activity result. onCreate must run onFindViews before onSetListener, init and initData, because
 * they all use the looked-up views. init also reads title, which initData and the save action rely
 * on. The field is prefilled from the cached UserInfo of the current uid. Description length is
 * weighted, 1 for chars below 128 and 2 for others; an input filter caps it at maxLen and a
 * counter shows it halved.
 */
package com.dratavan.cutesound.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.utils.KeyboardUtils;
import com.dratavan.cutesound.utils.LogUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.ToastUtils;

/**
 * 完善资料
 */
public class ModifyInfoActivity extends BaseActivity {


    /**
     * Result extra keys: CONTENT carries the description and CONTENTNICK the nickname, both put by
     * the save action.
     */
    public static final String CONTENT = "content";
    public static final String CONTENTNICK = "contentNick";
    private static final String TAG = "ModifyInfoActivity";

    private EditText etEditText;
    private EditText etEditTextNick;
    private EditText nickEditText;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tv_text_length;

    private ModifyInfoActivity mActivity;
    private String title; // 收集的信息类型

    /**
     * Cap in weighted units (1 per char below 128, 2 per other char), so 64 ASCII letters or 32
     * Chinese characters; the filter and isValid both use it.
     */
    private final int maxLen = 64;
    private CoordinatorLayout layout_coordinator;
    private FrameLayout fl_des_content;

    /**
     * Divides pixels by screen density and rounds to nearest; e.g. 100 px at density 3 gives
     * (int)(33.33 + 0.5) = 33.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        mActivity = this;
        onFindViews();
        onSetListener();
        init();
        initData();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        // Description mode keeps the default layout and only installs the weighted-length filter.
        // Nickname mode shows the nickname field, hides the description container and caps input
        // at 15 chars, a plain char count that is not weighted. Any other title leaves both fields
        // unchanged.
        if (title.equals(getString(R.string.text_user_info_desc))) {
            etEditText.setFilters(new InputFilter[]{filter});
        } else if (title.equals(getString(R.string.text_user_info_nick))) {
            etEditTextNick.setVisibility(View.VISIBLE);
            fl_des_content.setVisibility(View.GONE);
            etEditTextNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }
        initTitleBar(title);
    }

    private void initData() {
        long uid = AuthModel.get().getCurrentUid();
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheUserInfoByUid(uid);
        // Nothing is prefilled if no cached user info exists. Any title other than the description
        // one fills the nickname field, and the cursor is put at the end of the filled text.
        if (!StringUtil.isEmpty(title) && cacheLoginUserInfo != null) {
            if (title.equals(getString(R.string.text_user_info_desc))) {
                if (!TextUtils.isEmpty(cacheLoginUserInfo.getUserDesc())) {
                    etEditText.setText(cacheLoginUserInfo.getUserDesc());
                    etEditText.setSelection(etEditText.length());
                }
            } else {
                etEditTextNick.setText(cacheLoginUserInfo.getNick());
                etEditTextNick.setSelection(etEditTextNick.length());
            }
        }
    }

    private void onFindViews() {
        fl_des_content = findViewById(R.id.fl_des_content);
        tvTitle = findViewById(R.id.tv_title);
        tv_text_length = findViewById(R.id.tv_text_length);
        etEditText = findViewById(R.id.et_content);
        etEditTextNick = findViewById(R.id.et_content_nick);
        layout_coordinator = findViewById(R.id.layout_coordinator);
    }

    private void onSetListener() {

        // Refreshes the counter on every edit of the description field.
        etEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Weighted length halved and rounded up: "ab中" weighs 4 and shows 2, "abc" weighs
                // 3 and shows ceil(1.5) = 2. getTextLength may also shorten the text here.
                int length = (int) Math.ceil(getTextLength(etEditText) / 2f);
                if (length < 32) {
                    //正常状态
                    tv_text_length.setTextColor(getResources().getColor(R.color.white_80_alpha));
                } else {
                    //超过限制长度状态
                    tv_text_length.setTextColor(Color.parseColor("#CC3DFFF2"));
                }
                // Builds e.g. "12/32" and greys only the trailing "/32", whose start is the string
                // length minus 3 however many digits precede it.
                String numStr = String.format("%s/32", length);
                SpannableString spanString = new SpannableString(numStr);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4dfefefe"));
                spanString.setSpan(span, numStr.length() - 3, numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_text_length.setText(spanString);

                LogUtils.log("kmoss s.length == " + s.length());

            }
        });
    }

    /**
     * Keeps the weighted total of the description within maxLen. It weighs dest, then weighs
     * source chars until the sum passes maxLen, and returns the part of source that fits. Example:
     * dest of 30 Chinese chars weighs 60; pasting "abcde" stops at j = 5 with a sum of 65, so
     * source.subSequence(0, 4) = "abcd" is kept.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int destCount = 0;
            int sourceCount = 0;
            int i;
            for (i = 0; destCount <= maxLen && i < dest.length(); ) {
                if (i >= dstart && i < dend) {
                    i++;
                } else if (dest.charAt(i++) < 128) {
                    destCount += 1;
                } else {
                    destCount += 2;
                }
            }
            // Reached when dest alone passes maxLen; returns dest up to, but not including, the
            // char that crossed the cap.
            if (destCount > maxLen) {
                return dest.subSequence(0, i - 1);
            }

            int j;
            for (j = 0; destCount + sourceCount <= maxLen && j < source.length(); ) {
                if (source.charAt(j++) < 128) {
                    sourceCount += 1;
                } else {
                    sourceCount += 2;
                }
            }
            if (destCount + sourceCount > maxLen) {
                return source.subSequence(0, j - 1);
            }
            // Everything fits, so j equals source.length() and the whole source is kept.
            return source.subSequence(0, j);
        }
    };


    /**
     * 获取EditText输入内容长度,并设置光标位置
     */
    public int getTextLength(EditText editText) {
        // Sums the weighted length of the whole string. Once the running sum passes 64, it
        // replaces the text with the prefix before index i and clamps the saved cursor to the new
        // length. setText inside the watcher fires afterTextChanged again on the shortened text.
        // The returned value is the sum over the string read at the start.
        Editable editable = editText.getText();
        String str = editable.toString();
        int length = 0;
        int currentPosition = Selection.getSelectionEnd(editable);
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) < 128) {
                length += 1;
            } else {
                length += 2;
            }
            if (length > 64) {
                editText.setText(str.substring(0, i));
                //设置光标位置
                int textLength = editText.getText().length();
                if (currentPosition > textLength) {
                    currentPosition = textLength;
                }
            }
        }

        // Re-applies the cursor position read before any truncation, lowered to the text length if
        // the text was shortened.
        Selection.setSelection(editText.getText(), currentPosition);
        return length;
    }

    @Override
    public void initTitleBar(String title) {
        // Adds the save action, and title decides which field is returned. A description is
        // returned even when empty. A nickname must contain non-blank text, or a toast is shown
        // and the screen stays open. The nickname is returned untrimmed.
        super.initTitleBar(title);
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.themeMain));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                String content = etEditText.getText().toString();
                String contentNick = etEditTextNick.getText().toString();
                if (title.equals(getString(R.string.text_user_info_desc))) {
                    KeyboardUtils.hideKeyboard(getApplicationContext(), etEditText);//隐藏软键盘
                    Intent data = new Intent();
                    data.putExtra(CONTENT, content);
                    setResult(Activity.RESULT_OK, data);
                    ModifyInfoActivity.this.finish();
                } else if (title.equals(getString(R.string.text_user_info_nick))) {
                    KeyboardUtils.hideKeyboard(getApplicationContext(), etEditTextNick);//隐藏软键盘
                    if (!contentNick.trim().isEmpty()) {
                        Intent data = new Intent();
                        data.putExtra(CONTENTNICK, contentNick);
                        setResult(Activity.RESULT_OK, data);
                        ModifyInfoActivity.this.finish();
                    } else {
                        ToastUtils.showToast("所填内容为空！");
                    }

                }

            }
        });
    }

    @Override
    public boolean isValid() {
        // Compares the raw char count, not the weighted count, against maxLen.
        return etEditText.length() > maxLen ? false : true;
    }
}
