/*
 * Shows the notice that an account deletion has been requested. It fills its texts from the
 * "logOffTime" and "offset" intent extras, then ends the session in one of three ways: the button,
 * the back key, or a ten-second countdown. All three end in loggedOut, which logs out through
 * AuthModel, closes the deletion-flow screens by name and finishes this one. The countdown
 * subscription is kept in a field so onDestroy can dispose of it.
 */
package com.dratavan.cutesound.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.utils.ActivityUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_library.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class NotifyLoggedOutActivity extends BaseActivity {

    /**
     * The layout has no back arrow (initTitleBarWithoutLeft), so only the button, the back key and
     * the countdown can leave this screen.
     */
    private TextView tvTime;
    private TextView tvTips01;
    private TextView tvTips02;
    private TextView tvLoggedOut;

    Disposable inputCodeObservable;

    @Override
    public void onBackPressed() {
        // Going back does not cancel anything: the user is still logged out.
        super.onBackPressed();
        loggedOut();
    }

    /**
     * Shared exit path for the button, back key and countdown; besides this screen it closes the
     * setting and deletion screens named by string, so none of them stays on the stack.
     */
    private void loggedOut() {
        AuthModel.get().logout();
        ActivityUtils.INSTANCE.finishActivity("SettingActivity");
        ActivityUtils.INSTANCE.finishActivity("LoggedOutActivity");
        ActivityUtils.INSTANCE.finishActivity("LoggedOutInputCodeActivity");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out_notify);
        initTitleBarWithoutLeft("注销账号");

        // logOffTime must be a numeric string because it is parsed with Long.parseLong below;
        // offset is inserted as plain text into both tip sentences.
        String logOffTime = getIntent().getStringExtra("logOffTime");
        String offset = getIntent().getStringExtra("offset");

        tvTime = findViewById(R.id.tv_tips_time);
        tvTime.setText("预计注销成功日期" + TimeUtils.formatTimeString(Long.parseLong(logOffTime), "year/mon/day hour:min:sec"));

        tvTips01 = findViewById(R.id.tv_tips_01);
        tvTips01.setText("申请注销后，" + offset + "内未登录即可完成畅玩账号注销。");

        tvTips02 = findViewById(R.id.tv_tips_02);
        tvTips02.setText(offset + "内登录该账号即可解除注销申请。");

        tvLoggedOut = findViewById(R.id.tv_logged_out);
        tvLoggedOut.setOnClickListener(v -> {
            loggedOut();
        });

        // Starting the countdown from onCreate means it runs even if the user never touches the
        // button.
        reCountTime();
    }

    // Counts down ten seconds on the button, then logs out automatically.
    private void reCountTime() {
        // interval with a zero initial delay emits 0 at once and then 1, 2, … each second on the
        // main thread. The label therefore reads 10s at tick 0 and 7s at tick 3, and loggedOut
        // runs at tick 10, ten seconds after opening.
        inputCodeObservable = Observable.interval(0L, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(along -> {
                    if (along == 10) {
                        loggedOut();
                    } else {
                        tvLoggedOut.setText("我知道了(" + (10 - along) + "s)");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the ticks once the screen is destroyed, so nothing touches tvLoggedOut
        // or calls loggedOut afterwards.
        if (inputCodeObservable != null && !inputCodeObservable.isDisposed()) {
            inputCodeObservable.dispose();
        }
    }


}
