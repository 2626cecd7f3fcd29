/*
 * Countdown for a code button that toggles enabled rather than clickable and builds a three-colour
 * label. ForgetPassWordActivity's text watcher re-enables its get-code view only when the label
 * equals "获取验证码" or "重新获取". The label written during ticks matches neither, so that watcher leaves
 * the button alone until onFinish restores "重新获取".
 */
package com.dratavan.cutesound.ui.login;

import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

public class CodeDownTimerV2 extends CountDownTimer {
    private TextView mTextView;

    public CodeDownTimerV2(TextView mTextView, long millisInFuture,
                           long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = mTextView;
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        SpannableString spanableInfo1 = new SpannableString("重新获取(");
        // The span covers indices 0 to 5, exactly the five characters of "重新获取(".
        spanableInfo1.setSpan(new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_60)), 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString second = new SpannableString(millisUntilFinished / 1000 + "s");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.appColor));
        second.setSpan(foregroundColorSpan, 0, second.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString thirdSpan = new SpannableString(")");
        ForegroundColorSpan thirdColor = new ForegroundColorSpan(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.white_transparent_60));
        thirdSpan.setSpan(thirdColor, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: 12000 ms left puts "12s" in the app colour between the two muted pieces, giving
        // 重新获取(12s); setText followed by two appends assembles it.
        mTextView.setText(spanableInfo1);
        mTextView.append(second);
        mTextView.append(thirdSpan);

    }
}
