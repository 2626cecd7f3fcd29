/*
 * Shows the terms a user must accept before adding a bank card, then walks them through whatever
 * the presenter says is still missing. The agreement text gets a coloured, clickable span that
 * opens the user-agreement web page. Disagree closes the screen. Agree shows a progress dialog and
 * calls agreeToTerms; the presenter answers through one of the view callbacks below, and each
 * callback first dismisses that dialog. A payment password arrives as a PasswordEvent on the
 * EventBus and is handed back to the presenter for verification, so the activity stays registered
 * from onCreate to onDestroy.
 */
package com.dratavan.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.common.widget.ClickableLinkSpan;
import com.dratavan.cutesound.ui.login.BinderPhoneActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.password.PassWordFragment;
import com.dratavan.erban.bank_card.presenter.AddBankCardAgreementPresenter;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.pay.bean.PasswordEvent;
import com.dratavan.xchat_android_core.pay.view.IAddBankCardAgreementView;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加银行卡协议
 *
 */
@BindPresenter(AddBankCardAgreementPresenter.class)
public class AddBankCardAgreementActivity extends BaseMvpActivity<IAddBankCardAgreementView, AddBankCardAgreementPresenter>
        implements IAddBankCardAgreementView, View.OnClickListener {

    private static final String TAG = "AddBankCardAgreementAct";

    @BindView(R.id.tv_add_bank_card_agreement_content)
    public TextView content;
    @BindView(R.id.tv_disagree)
    public TextView disagree;
    @BindView(R.id.tv_agree)
    public TextView agree;

    /**
     * Builds the agreement body from one format string and makes the user-agreement phrase inside
     * it both coloured and clickable.
     */
    private void setupAgreementText() {
        String appName = getString(R.string.app_name);
        String linkTipText = getString(R.string.tip_user_agreement);
        // The format takes five arguments: the app name four times, then the link phrase last.
        String srcText = getString(R.string.text_add_bank_card_agreement, appName, appName, appName, appName, linkTipText);

        SpannableString ss = new SpannableString(srcText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appColor));
        // The spans cover only the first occurrence of the link phrase. The formatted text must
        // contain that phrase, because an index of -1 would make setSpan throw.
        int start = srcText.indexOf(linkTipText);

        // The colour and the click are separate spans over the same range, so the phrase is
        // highlighted even when it is not being touched.
        ss.setSpan(colorSpan, start, start + linkTipText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                CommonWebViewActivity.start(
                        AddBankCardAgreementActivity.this, UriProvider.JAVA_WEB_URL + "/changwan/static/user-agreement/");
            }
        }, start, start + linkTipText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setText(ss);
        // Without a movement method the TextView does not pass touches to ClickableSpan, and the
        // link would never fire.
        content.setMovementMethod(new LinkMovementMethod());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBankCardAgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_agreement);
        // Views must be bound before setupAgreementText and the listeners below use content,
        // disagree and agree.
        ButterKnife.bind(this);
        initTitleBar(getString(R.string.title_add_bank_card_agreement));
        setupAgreementText();
        disagree.setOnClickListener(this);
        agree.setOnClickListener(this);
        // Registration is what lets onGetPaymentPassword receive events. It is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_disagree) {
            finish();
        } else if (v.getId() == R.id.tv_agree) {
            // The progress dialog stays up until the presenter calls one of the view callbacks,
            // each of which dismisses it.
            getDialogManager().showProgressDialog(this);
            getMvpPresenter().agreeToTerms();
        }
    }

    /**
     * Delivered on the main thread, so the dialog and presenter calls here run on the UI thread
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPaymentPassword(PasswordEvent event) {
        getDialogManager().showProgressDialog(this);
        getMvpPresenter().verifyPaymentPassword(event.getPassword());
    }

    @Override
    public void goToRealNamePage() {
        getDialogManager().dismissDialog();
        CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage());
    }

    @Override
    public void displayError(String message) {
        getDialogManager().dismissDialog();
        toast(message);
        AbsNimLog.e(TAG, String.format(Locale.getDefault(), "on bank card list page error, msg: %s", message));
    }

    @Override
    public void openPaymentPasswordPage() {
        getDialogManager().dismissDialog();
        // Opens the password entry as a dialog fragment. The password it produces comes back
        // through onGetPaymentPassword rather than as a return value.
        PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
    }

    @Override
    public void goToSetPasswordActivity() {
        getDialogManager().dismissDialog();
        // The 2 is passed as-is to ModifyPwdActivity.start.
        ModifyPwdActivity.start(this, ModifyPwdActivity.PAY_PWD);
    }

    @Override
    public void goToBindPhoneActivity() {
        getDialogManager().dismissDialog();
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    public void goToAddBankCardPage() {
        getDialogManager().dismissDialog();
        BankCardBindActivity.start(this);
        // Finishing here means Back from the bind screen skips this agreement and returns to the
        // screen that opened it.
        finish();
    }
}
