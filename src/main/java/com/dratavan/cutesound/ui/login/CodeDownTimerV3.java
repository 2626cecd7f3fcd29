/*
 * Countdown that shows "跳过" followed by the remaining seconds in the white_transparent_65 colour;
 * onFinish is empty, so the last tick's text stays in place unless a caller changes it.
 */
package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimerV3 extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimerV3(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With 3000 ms left this reads 跳过3; unlike the code-button timers, it never changes the
        // view's clickable or enabled state.
        mTextView.setText("跳过" + millisUntilFinished / 1000);
        SpannableString spanableInfo = new SpannableString(mTextView.getText().toString());
        spanableInfo.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_65)), 0, spanableInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spanableInfo);
    }
}
