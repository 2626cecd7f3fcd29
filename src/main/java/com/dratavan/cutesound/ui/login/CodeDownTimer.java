/*
 * Countdown that locks a code button: each tick makes the view unclickable and shows the remaining
 * whole seconds in grey, and onFinish restores the re-get label and clickability.
 */
package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimer extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 45300 ms left shows (45); the text is set plain, read
        // back and set again wrapped in a full-length grey span.
        mTextView.setText("重新获取" + "(" + millisUntilFinished / 1000 + ")");
        SpannableString spanableInfo = new SpannableString(mTextView.getText().toString());
        spanableInfo.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.color_8c8c8c)), 0, spanableInfo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spanableInfo);
    }
}
