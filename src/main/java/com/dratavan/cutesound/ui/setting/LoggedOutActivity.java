/*
 * Shows the account-closure conditions and gates the closure button on them. On creation it asks
 * the server for the current user's closure conditions. It marks each of three tip rows with a met
 * or unmet icon and enables the button only when all three hold. The enabled button leads to the
 * code-entry step, and a separate tip row opens a web page.
 */
package com.dratavan.cutesound.ui.setting;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.vallatec.live.bean.LogOffConditionBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class LoggedOutActivity extends BaseActivity {

    private TextView tipsGold;
    private TextView tipsSafe;
    private TextView tipsMute;
    private TextView tvTips;
    private TextView tvLoggedOut;
    private TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logged_out);
        initTitleBar("注销说明");
        tipsGold = (TextView) findViewById(R.id.tv_tips_gold);
        tipsSafe = (TextView) findViewById(R.id.tv_tips_safe);
        tipsMute = (TextView) findViewById(R.id.tv_tips_mute);
        tvLoggedOut = (TextView) findViewById(R.id.tv_logged_out);
        tvTips = (TextView) findViewById(R.id.tv_tips_09);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        // The button starts disabled, and only a successful response with all conditions met
        // enables it. An error, a non-success result or null data leaves it disabled.
        tvLoggedOut.setEnabled(false);
        ApiServiceHolder.getInstance().getApi()
                .getLogOffCondition(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<LogOffConditionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<LogOffConditionBean> value) {
                        // A failed result or null data changes nothing, so the rows and the button
                        // keep their current state.
                        if (value.isSuccess() && value.getData() != null) {
                            LogOffConditionBean logOffConditionBean = value.getData();

                            // Each flag drives one row: true shows the selected icon, false the
                            // normal one.
                            showTipsUi(tipsGold, logOffConditionBean.isLessBalance());
                            showTipsUi(tipsSafe, logOffConditionBean.isSafe());
                            showTipsUi(tipsMute, logOffConditionBean.isUnblocked());
                            // All three flags must be true. For example, balance and safety met
                            // while still blocked gives the normal style, and the button stays
                            // disabled.
                            if (logOffConditionBean.isLessBalance() &&
                                    logOffConditionBean.isSafe() &&
                                    logOffConditionBean.isUnblocked()) {
                                tvLoggedOut.setBackgroundResource(R.drawable.shape_logged_out_selected);
                                tvLoggedOut.setTextColor(Color.parseColor("#333333"));
                                tvLoggedOut.setEnabled(true);
                            } else {
                                tvLoggedOut.setBackgroundResource(R.drawable.shape_logged_out_normal);
                                tvLoggedOut.setTextColor(Color.parseColor("#FFFFFF"));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures only show a toast, and the button stays
                        // disabled.
                        Toast.makeText(LoggedOutActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });

        tvLoggedOut.setOnClickListener(view -> {
            startActivity(new Intent(this, LoggedOutInputCodeActivity.class));
        });

        tvTips.setOnClickListener(view -> {
            CommonWebViewActivity.start(this, UriProvider.loggedOut());
        });

    }

    /**
     * Puts the met or unmet icon at its intrinsic size as the row's right-side drawable. The left,
     * top and bottom drawables are set to null.
     */
    public void showTipsUi(TextView textView, boolean state) {
        Drawable drawable = state ? getDrawable(R.mipmap.ic_logged_out_selected) : getDrawable(R.mipmap.ic_logged_out_normal);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }


}
