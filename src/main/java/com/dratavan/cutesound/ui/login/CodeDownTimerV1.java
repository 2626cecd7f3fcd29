/*
 * Fixed 60-second countdown with one-second ticks for a code button; its label names either a text
 * code or a voice code.
 */
package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.Locale;

public class CodeDownTimerV1 extends CountDownTimer {
    private TextView mTextView;
    /**
     * Any value other than 1 selects the voice-code wording in both labels.
     */
    private int type;

    /**
     * @param type     sms类型 type 1.短信验证码  2.语音验证码
     */
    public CodeDownTimerV1(TextView textView,int type) {
        super(60000, 1000);
        this.type=type;
        this.mTextView = textView;
    }

    @Override
    public void onFinish() {
        mTextView.setText(String.format("重新获取%s",type==1?"验证码":"语音验证码"));
        // Clickability comes back only here, after the last tick.
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Example: 30500 ms left with type 1 formats as "30s后可重新获取验证码"; the default locale governs
        // how %d renders the digits.
        mTextView.setText(String.format(Locale.getDefault(),"%ds后可重新获取%s",millisUntilFinished/1000,type==1?"验证码":"语音验证码"));
        SpannableString spanableInfo = new SpannableString(mTextView.getText().toString());
        spanableInfo.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c)), 0, spanableInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spanableInfo);
    }


}
