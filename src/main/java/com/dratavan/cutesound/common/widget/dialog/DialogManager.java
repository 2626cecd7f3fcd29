/*
 * Builds and shows the app's modal dialogs from one reusable AlertDialog.Builder, and keeps a
 * single current Dialog in a field for each manager instance. Most show methods follow the same
 * sequence: check isActivityValid, dismiss the dialog that is showing, create a fresh dialog from
 * the builder or a bottom-sheet dialog, set its cancel flags, show it, then replace the window
 * content with a layout and wire the buttons to a ConfirmCallback, OkCallback or listener. The
 * field is overwritten on each call, so listeners that read it act on whichever dialog the manager
 * holds when they fire. The default cancel flags and the switch found in the custom tip layout are
 * shared state that later calls read. The overloads near the end only forward to these builders
 * with fixed texts or defaults.
 */
package com.dratavan.cutesound.common.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.AvatarView;
import com.dratavan.cutesound.ui.widget.ButtonItem;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.utils.ActivityUtil;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.utils.log.AppLogger;

import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One instance is bound to the Context it was built with, and each show call replaces the dialog
 * it manages.
 */
public class DialogManager {
    /**
     * Used both for view inflation and string lookup and for the Activity lifecycle checks in
     * isActivityValid and dismissDialog.
     */
    private Context context;
    /**
     * Created once, so each builder.create() call yields a new dialog with the same theme and no
     * content of its own, which the show methods then fill through the window.
     */
    private AlertDialog.Builder builder;
    /**
     * The dialog the manager currently owns. It starts as an empty dialog from the constructor, so
     * isShowing() can be called on it before anything has been shown.
     */
    private Dialog dialog;
    /**
     * Used as the cancelable value by the overloads that take no cancelable argument, and as the
     * popup dialogs' cancelable flag.
     */
    private boolean cancelableByDefault = true;
    /**
     * Used as the touch-outside flag by several dialogs and the progress dialog.
     * showCustomTipDialog(tip, callback) also passes it as the cancelable flag, so back-button
     * cancel follows it too.
     */
    private boolean canceledOnTouchOutsideByDefault = true;
    /**
     * Set only by the full showCustomTipDialog and read by isSwitchChecked. It keeps pointing at
     * that view after other dialogs replace the current one.
     */
    private Switch tipsSwitch;
    /**
     * When true, the progress dialog is built fresh from the builder instead of reconfiguring the
     * current instance.
     */
    private boolean reuseDialog = true;

    /**
     * Creating a dialog here means the dialog field is never null after construction, and the show
     * methods rely on that when they call dialog.isShowing() without a null check.
     */
    public DialogManager(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        dialog = builder.create();
    }

    /**
     * Returns quietly when there is no context, no dialog or no window. For an Activity context
     * that is already finishing, the dismiss is skipped. For any other context the dialog is
     * dismissed directly.
     */
    public void dismissDialog() {
        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }

        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                dialog.dismiss();
            }
        } else {
            dialog.dismiss();
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reports only on the dialog currently held. A dialog replaced by a later show call is no
     * longer tracked here.
     */
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }

        return false;
    }

    /**
     * Gate used before most dialogs are shown. Each failing check logs its reason and returns
     * false, in order: no context, a dialog whose window is gone, a finishing Activity, then a
     * destroyed Activity.
     */
    @TargetApi(17)
    public boolean isActivityValid() {
        if (context == null) {
            AppLogger.info(this, "Fragment " + this + " not attached to Activity");
            return false;
        }

        // The field keeps a dialog whose window no longer exists, so building on top of it is
        // refused.
        if (dialog != null && dialog.getWindow() == null) {
            AppLogger.info(this, "window null");
            return false;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            AppLogger.info(this, "activity is finishing");
            return false;
        }

        // isDestroyed only exists from API 17, hence the version guard, which the TargetApi
        // annotation pairs with for lint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context instanceof Activity && ((Activity) context).isDestroyed()) {
            AppLogger.info(this, "activity is isDestroyed");
            return false;
        }
        return true;
    }

    /**
     * Uses fixed confirm and cancel labels. The cancelable flag controls both the back key and
     * touches outside the dialog.
     */
    public void showConfirmDialog(String message, boolean cancelable, ConfirmCallback callback) {
        showOkCancelDialogWithCharSequences(message, "确定", "取消", cancelable, callback);
    }

    /**
     * Takes cancelable from cancelableByDefault instead of an argument.
     */
    public void showOkCancelDialogWithTexts(String message, String okText, String cancelText, ConfirmCallback callback) {
        showOkCancelDialogWithCharSequences(message, okText, cancelText, cancelableByDefault, callback);
    }


    /**
     * Same two-button dialog with a different fixed label on the confirm button.
     */
    public void showModifyDialog(String message, boolean cancelable, ConfirmCallback callback) {
        showOkCancelDialogWithCharSequences(message, "修改", "取消", cancelable, callback);
    }

    /**
     * False until a custom tip dialog has been shown, because tipsSwitch stays null until then.
     * Afterwards it reports that dialog's switch, even if other dialogs were shown since.
     */
    public boolean isSwitchChecked() {
        return tipsSwitch != null && tipsSwitch.isChecked();
    }

    /**
     * Neither back nor an outside touch can close this dialog, so one of its two buttons has to be
     * pressed.
     */
    public void showVoteSuccessDialog(final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        // Closes any dialog already up so the manager holds only the one it is about to create.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // A new dialog is created each time instead of reusing the old one, because its content
        // view is about to be replaced wholesale.
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The content is set after show(). An AlertDialog installs its own layout into the window
        // when it is first shown, which would otherwise overwrite the custom layout.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_vote_success);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        // The lambda reads the dialog field when clicked, so it dismisses whatever dialog the
        // manager holds at that moment, then notifies the caller.
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Uses the pk layout with fixed labels. When isShowCancel is false the dialog becomes a
     * single-button, non-cancelable notice.
     */
    public void showPkOptionalCancelDialog(String message, boolean isShowCancel, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_pk_dialog);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onCancel();
            }
        });

        // GONE rather than INVISIBLE, so the cancel button also gives up its space in the layout.
        if (!isShowCancel) {
            btnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Affects only dialogs shown after the call. Dialogs that read this default include the
     * progress dialog, the HTML and tips OK dialogs, the spannable dialog and the custom tip
     * dialog.
     */
    public void setCanceledOnTouchOutsideDefault(boolean value) {
        canceledOnTouchOutsideByDefault = value;
    }

    /**
     * Alias of setCanceledOnTouchOutsideDefault.
     */
    public void setCanceledOnClickOutside(boolean value) {
        setCanceledOnTouchOutsideDefault(value);
    }

    /**
     * Colours alternate by index, so for {"Pay ", "100", " coins"} the spans cover 0..4 in grey,
     * 4..7 in red and 7..13 in grey. An empty array yields an empty message.
     */
    public void showColoredTipDialog(String[] texts, ConfirmCallback callback) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // start is taken before the append, so each span covers exactly the newly appended
            // segment.
            int start = text.length();
            // even segments dark grey, odd segments red
            text.append(texts[i])
                    .setSpan(new ForegroundColorSpan(i % 2 == 0 ? 0xFF333333 : 0xFFFF4362), start, text.length(), 17);
        }
        // Goes through showOkCancelDialogTyped, so the title layout is used and the dialog is
        // non-cancelable.
        showOkCancelDialogTyped(getContext().getString(R.string.common_tip), text, "确定",
                getContext().getString(R.string.cancel), callback);
    }

    /**
     * Both the back key and outside touches follow the cancelable argument. The single button
     * dismisses first and then calls the callback.
     */
    public void showOkBigTipsDialog(String message, String tips, boolean cancelable, final OkCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkBigTips ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        // The cancelable argument sets both flags here, instead of reading the touch-outside
        // default.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog_big_tip);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView messageTips = window.findViewById(R.id.message_tips);
        if (tips != null || tips != "") {
            messageTips.setText(tips);
        }

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onOk();
            }
        });
    }

    public void showFamilyOkCancelDialogWithTexts(String message, String okText, String cancelText,
                                                  ConfirmCallback callback) {
        showFamilyOkCancelDialog(message, okText, cancelText, cancelableByDefault, callback);
    }

    /**
     * Top-anchored notice with no dimming that closes itself three seconds after being shown and
     * then reports through callback.onSuccess.
     */
    public void showLevelUpgradeDialog(int levelType, String avatar, String nick, String levelIconUrl,
                                       final HttpCallback<String> callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showLevelUpgradeDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        // The window is anchored to the top of the screen instead of being centred.
        window.setGravity(Gravity.TOP);
        window.setContentView(R.layout.layout_level_upgrade_dialog);
        // A dim amount of zero leaves the screen behind the notice undarkened.
        window.setDimAmount(0.0F);

        // background depends on which level was upgraded
        ImageView ivDialogBg = window.findViewById(R.id.iv_dialog_bg);
        // Only the charm and wealth upgrade types swap the background image. Any other levelType
        // keeps the layout's own background.
        if (levelType == RoomEvent.CHARM_UPGRADE) {
            ivDialogBg.setImageResource(R.drawable.bg_present_level_up);
        } else if (levelType == RoomEvent.WEALTH_UPGRADE) {
            ivDialogBg.setImageResource(R.drawable.bg_money_level_up);
        }

        AvatarView avAvatar = window.findViewById(R.id.av_avatar);
        avAvatar.setAvatar(avatar);

        TextView tvNick = window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        ImageView ivLevelIcon = window.findViewById(R.id.iv_level_icon);
        // Captures this particular dialog, so the timer closes this notice even if a later call
        // has replaced the dialog field by then.
        final Dialog levelDialog = dialog;
        // The runnable runs on the view's UI thread after 3000 ms. It dismisses the dialog and
        // fires the callback even if the user already closed it by back or an outside touch.
        ivLevelIcon.postDelayed(new Runnable() {
            @Override
            public void run() {
                levelDialog.dismiss();
                if (callback != null) callback.onSuccess("升级弹窗消失");
            }
        }, 3000L);
        // The icon image loads asynchronously. The three-second timer is already running and does
        // not wait for it.
        ImageLoadUtils.loadImage(context, levelIconUrl, ivLevelIcon);
    }

    /**
     * Like the typed title dialog but with the pk-specific title layout. An empty title is hidden
     * with INVISIBLE, so its space is kept.
     */
    public void showTitlePkOkCancelDialog(String title, CharSequence message, String okText,
                                          String cancelText, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_title_pk_dialog);

        final TextView titleView = window.findViewById(R.id.title);
        if (!StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            // INVISIBLE keeps the title's space, so the message stays in the same position with or
            // without a title.
            titleView.setVisibility(View.INVISIBLE);
        }

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Payment confirmation that shows the amount and fee, with coinName filled into three places
     * including the formatted sub-title.
     */
    public void showLuckyMoneyPayDialog(String luckyAmount, String fee, String coinName, View.OnClickListener listener) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lucky_money_confirm_to_pay);
        window.setGravity(Gravity.CENTER);

        TextView tvSubTitlePayLuckyMoney = window.findViewById(R.id.tv_sub_title_pay_lucky_money);
        // coinName is passed as the format argument of the sub-title string resource.
        tvSubTitlePayLuckyMoney.setText(context.getString(R.string.lucky_money_pay_sub_title, coinName));

        TextView tvLuckyMoneyAmount = window.findViewById(R.id.tv_lucky_money_amount);
        tvLuckyMoneyAmount.setText(luckyAmount);

        TextView tvCoinName = window.findViewById(R.id.tv_coin_name);
        tvCoinName.setText(coinName);

        TextView tvLuckyMoneyFee = window.findViewById(R.id.tv_lucky_money_fee);
        tvLuckyMoneyFee.setText(fee);

        TextView tvLuckyMoneyFeeCoinName = window.findViewById(R.id.tv_lucky_money_fee_coin_name);
        tvLuckyMoneyFeeCoinName.setText(coinName);

        View ivClose = window.findViewById(R.id.iv_close);
        // Closing through this icon dismisses without calling the listener, so the caller sees no
        // event for it.
        ivClose.setOnClickListener(v -> dialog.dismiss());

        Button btnReadyToPay = window.findViewById(R.id.btn_ready_to_pay);
        // The dialog is dismissed before the listener runs, so the listener is free to open a new
        // dialog through this manager.
        btnReadyToPay.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });

    }

    /**
     * 用户充值协议
     */
    public void showRechargeAgreementDialog(View.OnClickListener confirmListener, View.OnClickListener tipClickListener) {
        // Non-cancelable: the user has to choose cancel or confirm.
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_recharge_rgreement);
        window.setGravity(Gravity.CENTER);

        TextView tvTip = window.findViewById(R.id.tv_tip);
        // Html.fromHtml renders the agreement name in the font colour given in the markup.
        tvTip.setText(Html.fromHtml("亲爱的用户，在使用充值服务前，需要您仔\n细阅读并同意<font color=\"#3DFFF2\">《用户充值协议》</font>哦~"));
        // Tapping the text only forwards to tipClickListener. The dialog stays open so the user
        // can still confirm after reading the agreement.
        tvTip.setOnClickListener(v -> tipClickListener.onClick(v));

        View btnCancel = window.findViewById(R.id.btn_cancel);
        // Cancel only closes the dialog and calls no listener.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            confirmListener.onClick(v);
        });

    }

    /**
     * The confirm button gets an empty label, so only the cancel text is visible on it.
     */
    public void showConfirmDialogWithCancel(String message, boolean cancelable, ConfirmCallback callback) {
        showOkCancelDialogWithCharSequences(message, "", "取消", cancelable, callback);
    }

    /**
     * When isHtml is true, the builder's text is turned into a String and parsed as HTML, so spans
     * already on the builder are not kept, and the links become clickable.
     */
    public void showOkHtmlDialog(SpannableStringBuilder message, boolean cancelable, final OkCallback callback,
                                 boolean isHtml) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        // The back key follows cancelable, but outside touches follow the manager's default.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog2);
        TextView messageView = window.findViewById(R.id.message);
        if (isHtml) {
            messageView.setText(Html.fromHtml(message.toString()));
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            messageView.setText(message);
        }
        // Logs the message text passed in.
        Logger.i("message:%s", message);
        TextView btnOk = window.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still up. cancel() then closes it and,
                // unlike dismiss(), also fires any cancel listener set on the dialog.
                if (callback != null) callback.onOk();
                dialog.cancel();
            }
        });
    }

    /**
     * Single-button dialog with a main message and a tips line. An empty btnText keeps the button
     * label defined in the layout.
     */
    public void showOkDialogWithTips(String message, String tips, String btnText, boolean cancelable,
                                     final OkCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog4);
        TextView messageView = window.findViewById(R.id.message);
        TextView messageTips = window.findViewById(R.id.message_tips);
        // A null or empty message hides its view, leaving only the tips line visible.
        if (message == null || message.length() <= 0) {
            messageView.setVisibility(View.GONE);
        }
        messageView.setText(message);
        messageTips.setText(tips);

        Logger.i("message:%s", tips);
        TextView btnOk = window.findViewById(R.id.btn_ok);
        if (btnText != null && btnText.length() > 0) {
            btnOk.setText(btnText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onOk();
                dialog.cancel();
            }
        });
    }

    /**
     * Base for most showOkDialog overloads. isHtml controls parsing and needMovement controls
     * clickable links independently, so HTML links stay inert unless needMovement is also true.
     */
    public void showOkLabelDialog(String message, String btnText, boolean cancelable,
                                  boolean canceledOnTouchOutside, boolean isHtml,
                                  boolean needMovement, final OkCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkAndLabelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog);
        TextView messageView = window.findViewById(R.id.tv_msg);
        if (isHtml) {
            messageView.setText(Html.fromHtml(message));
        } else {
            messageView.setText(message);
        }
        if (needMovement) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        TextView btnOk = window.findViewById(R.id.btn_ok);
        // An empty btnText keeps the label from the layout.
        if (!StringUtils.isEmpty(btnText)) {
            btnOk.setText(btnText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onOk();
                dialog.cancel();
            }
        });
    }


    /**
     * Forwards to the logged popup variant with no title.
     */
    public void showButtonPopupDialog(List<ButtonItem> buttons, String extra) {
        showLoggedPopupDialog(null, buttons, extra);
    }

    /**
     * Forwards to showPopupDialogWithTitle with a null title.
     */
    public void showCancelableButtonPopupDialog(List<ButtonItem> buttons, String extra, boolean enableLabelBtn) {
        showPopupDialogWithTitle(null, buttons, extra, enableLabelBtn);
    }

    /**
     * Replaces the dialog field with a bottom sheet built from the button items. Later
     * AlertDialog-based calls still work because they create their dialog from the builder again.
     */
    public void showPopupDialogWithTitle(String title, List<ButtonItem> buttons, String extra,
                                         boolean enableLabelBtn) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new CommonBottomSheetDialog(context, title, buttons, extra, enableLabelBtn);
        dialog.setCancelable(cancelableByDefault);
        // Outside touches always close the popup. Only the back key follows cancelableByDefault.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Same as showPopupDialogWithTitle but logs the calling thread and the current dialog's decor
     * visibility, and uses the bottom-sheet constructor without enableLabelBtn.
     */
    public void showLoggedPopupDialog(String title, List<ButtonItem> buttons, String extra) {
        Log.i("DialogManager", "showCommonPopupDialog: " + Thread.currentThread().getName());
        if (!isActivityValid()) {
            AppLogger.e(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：" + (dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE));
        // Decides on the decor view's visibility instead of isShowing(). The window is known to be
        // non-null here because isActivityValid rejects a dialog without one.
        if (dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE) {
            Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：进入条件");
            dialog.dismiss();
            Log.i("DialogManager", "showCommonPopupDialog: 弹框是否显示：过了hide条件");
        }


        dialog = new CommonBottomSheetDialog(context, title, buttons, extra);
        dialog.setCancelable(cancelableByDefault);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Uses the common tip title and the cancel string resource. The message is wrapped in a
     * SpannableString so any spans in it are kept.
     */
    public void showTipDialogWithOkText(CharSequence message, String okText, ConfirmCallback callback) {
        showOkCancelDialogTyped(getContext().getString(R.string.common_tip), new SpannableString(message), okText,
                getContext().getString(R.string.cancel), callback);
    }

    /**
     * Central untitled OK/Cancel builder that most message-only overloads end in. The cancelable
     * flag controls both the back key and outside touches.
     */
    public void showOkCancelDialogWithCharSequences(CharSequence message, CharSequence okText,
                                                    CharSequence cancelText, boolean cancelable, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        // Both buttons dismiss before notifying, so a callback can open a follow-up dialog on the
        // same manager.
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * showType 0 selects the title layout.
     */
    public void showOkCancelDialogTyped(String title, CharSequence message, String okText,
                                        String cancelText, final ConfirmCallback callback) {
        showTypedOkCancelDialog(0, title, message, okText, cancelText, callback);
    }

    /**
     * Always non-cancelable. showType picks the layout: 0 is the title layout, 2 and 3 the two pk
     * layouts, and any other value, including 1, the alternate title layout.
     */
    public void showTypedOkCancelDialog(int showType, String title, CharSequence message, String okText,
                                        String cancelText, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        if (showType == 0) {
            window.setContentView(R.layout.layout_ok_cancel_title_dialog);
        } else if (showType == 2) {
            window.setContentView(R.layout.layout_ok_cancel_pk_dialog);
        } else if (showType == 3) {
            window.setContentView(R.layout.layout_ok_cancel_pk_dialog2);
        } else {
            window.setContentView(R.layout.layout_ok_cancel_title_dialog1);
        }

        final TextView titleView = window.findViewById(R.id.title);
        // An empty or null title is made INVISIBLE, so its space stays and the message position
        // does not shift.
        if (!StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Fixed confirm label, the cancel string resource and the common tip title. The dialog is
     * non-cancelable because it goes through the typed builder.
     */
    public void showTipDialog(String msg, ConfirmCallback callback) {
        showOkCancelDialogTyped(getContext().getString(R.string.common_tip), new SpannableString(msg), "确定",
                getContext().getString(R.string.cancel), callback);
    }

    /**
     * Bottom sheet built by CommonOneBottomSheetDialog. Outside touches always close it, and the
     * back key follows cancelableByDefault.
     */
    public void showPopupDialog(List<ButtonItem> buttons, String title, boolean isHideCancelButton) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new CommonOneBottomSheetDialog(context, null, buttons, title, isHideCancelButton);
        dialog.setCancelable(cancelableByDefault);
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }

    /**
     * Same layout as the central OK/Cancel dialog but non-cancelable and with fixed labels. A
     * hidden cancel button leaves only confirm.
     */
    public void showOptionalCancelDialog(String message, boolean isShowCancel, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) callback.onCancel();
            }
        });

        if (!isShowCancel) {
            btnCancel.setVisibility(View.GONE);
        }


    }

    /**
     * Returns before any resource lookup when the context is not usable. The touch-outside default
     * doubles as the cancelable flag for this dialog.
     */
    public void showCustomTipDialog(CharSequence tip, ConfirmCallback callback) {
        if (!ActivityUtil.isValidContext(context)) {
            return;
        }
        showCustomTipDialog(context.getString(R.string.common_tip),
                tip,
                "确定",
                "取消",
                canceledOnTouchOutsideByDefault,
                callback);
    }


    /**
     * Inflates the tip body, hides the title when it is empty, and remembers the body's switch in
     * tipsSwitch before handing the view to the custom-view dialog, whose buttons dismiss before
     * calling back.
     */
    public void showCustomTipDialog(CharSequence title,
                                    CharSequence message,
                                    CharSequence okText,
                                    CharSequence cancelText,
                                    boolean cancelable,
                                    final ConfirmCallback callback) {
        if (!ActivityUtil.isValidContext(context)) {
            return;
        }

        // Inflated with no parent. Its layout params come later from the container in
        // showCustomViewDialogFull.
        View view = View.inflate(context, R.layout.dialog_custom_one_show_tips, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        TextView messageView = view.findViewById(R.id.message);
        messageView.setText(message);
        // Stored so isSwitchChecked can read the switch state after the user presses a button.
        tipsSwitch = view.findViewById(R.id.switch_tips);
        showCustomViewDialog(view, okText, cancelText, cancelable, callback);
    }

    /**
     * Buttons close the dialog before calling back, because confirmOnly is passed as true.
     */
    public void showCustomViewDialog(View customView, CharSequence okText,
                                     CharSequence cancelText, boolean cancelable, final ConfirmCallback callback) {
        showCustomViewDialogFull(customView, okText, cancelText, cancelable, true, callback);
    }

    /**
     * Puts customView into the shared OK/Cancel frame. With confirmOnly false the buttons only
     * call back and leave the dialog open, so the caller can validate and close it later through
     * dismissDialog.
     */
    public void showCustomViewDialogFull(View customView, CharSequence okText,
                                         CharSequence cancelText, boolean cancelable, final boolean confirmOnly,
                                         final ConfirmCallback callback) {

        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_custom_ok_cancel_dialog);

        FrameLayout container = window.findViewById(R.id.fl_content);
        // The view fills the container's width and wraps its height. A view that already has a
        // parent cannot be added here, so each call needs a freshly inflated view.
        container.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView btnOk = window.findViewById(R.id.btn_ok);
        // An empty okText keeps the layout's label.
        if (!TextUtils.isEmpty(okText)) {
            btnOk.setText(okText);
        }
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmOnly) {
                    dialog.dismiss();
                }
                if (callback != null) callback.onOk();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        // An empty cancelText hides the cancel button entirely instead of showing the layout's
        // default label.
        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (confirmOnly) {
                        dialog.dismiss();
                    }
                    if (callback != null) callback.onCancel();
                }
            });
        } else {
            btnCancel.setVisibility(View.GONE);
        }
    }


    /**
     * The back key can close this notice but outside touches cannot. The OK button only dismisses.
     */
    public void showBlockRoomDialog(String releaseTime, String revealReason) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);

        TextView time = window.findViewById(R.id.tv_time);
        // The release time is shown after a fixed label prefix.
        time.setText("解封时间: " + releaseTime);

        TextView title = window.findViewById(R.id.tv_tltle);
        title.setText(revealReason);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Single-button non-cancelable dialog whose button text is okText. The button dismisses, then
     * calls onOk.
     */
    public void showCircleDialog(String okText, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_circle_tip);

        TextView messageView = window.findViewById(R.id.tv_circle_save);
        messageView.setText(okText);

        TextView tvCircleSave = window.findViewById(R.id.tv_circle_save);
        tvCircleSave.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });
    }

    /**
     * Shows a circle post's full text. A leading #tag# is pulled into its own label and the rest
     * of the text goes to the content view.
     */
    public void showCircleDetailDialog(MeCircleBean bean) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showCancelTipDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_circle_detail_quanwen);

        TextView mtvCircleTag = window.findViewById(R.id.tv_tag);
        TextView mtvCircleContent = window.findViewById(R.id.tv_content);
        // The tag label starts hidden and is only revealed when a non-empty tag is found.
        mtvCircleTag.setVisibility(View.GONE);
        String circleContent = bean.getText();
        if (!TextUtils.isEmpty(circleContent)) {
            //匹配话题标签规则
            if (circleContent.startsWith("#")) {
                // The lazy group stops at the next #, so in "#music#hello" the first match is
                // "#music#" with group "music". Text with only one # yields no match, so neither
                // view gets text.
                String rule = "#(.*?)#";
                Pattern pattern = Pattern.compile(rule);
                Matcher matcher = pattern.matcher(circleContent);
                String tagString = null;
                // Takes the first match whose group has no #. Because the content starts with #,
                // that match starts at index 0, which the substring below depends on.
                while (matcher.find()) {
                    String tempTag = matcher.group(1);
                    if (!tempTag.contains("#")) {
                        tagString = tempTag;
                        break;
                    }
                }
                //显示标签
                if (!TextUtils.isEmpty(tagString)) {
                    mtvCircleTag.setVisibility(View.VISIBLE);
                    mtvCircleTag.setText("#" + tagString + "#");
                    // For "#music#hello", tagString is "music" (length 5), so the substring starts
                    // at 7 and leaves "hello". An empty tag, as in "##hi", fails the check above
                    // and sets neither view.
                    String remainText = circleContent.substring(tagString.length() + 2); //2代表#长度，例如剩余#你好#
                    //显示文字
                    if (!TextUtils.isEmpty(remainText)) {
                        mtvCircleContent.setText(remainText);
                    }
                }
            } else {
                // Text without a leading # is shown whole, and the tag label stays hidden.
                mtvCircleContent.setText(circleContent);
            }

        }
    }


    /**
     * Cancelable in both ways. Dismissing by back or an outside touch calls neither callback
     * method, and only the two buttons notify.
     */
    public void showShareConfirmDialog(String avatar, String nick, String tips, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm);

        ImageView ivAvatar = window.findViewById(R.id.iv_avatar);
        // The avatar loads with the application context, so the load does not hold onto the
        // Activity.
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), avatar, ivAvatar);
        }

        TextView tvNick = window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(tips);

        TextView tvOk = window.findViewById(R.id.btn_ok);
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();

        });
    }

    /**
     * Same flow as the central OK/Cancel dialog but with the family layout.
     */
    public void showFamilyOkCancelDialog(CharSequence message, CharSequence okText,
                                         CharSequence cancelText, boolean cancelable, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog_family);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Family-layout OK/Cancel dialog that also fills the nick, id and jod text views.
     */
    public void showFamilyManagerDialog(CharSequence message, CharSequence okText,
                                        CharSequence cancelText, boolean cancelable, final ConfirmCallback callback,
                                        String nick, String id, String jod) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_family_manager_dialog);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(message);

        TextView btnnick = window.findViewById(R.id.tv_nick);
        btnnick.setText(nick);

        TextView btnid = window.findViewById(R.id.tv_id);
        btnid.setText(id);

        TextView btnjod = window.findViewById(R.id.tv_jod);
        btnjod.setText(jod);


        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Like the share confirmation, but with an input box. Confirm hands the typed text to
     * onOkWithLeaveMsg instead of calling onOk.
     */
    public void showSendLeaveMessageDialog(String avatar, String nick,
                                           String sendTitle, String sendAvatar, String leaveText,
                                           final LeaveMessageCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        // let the dialog take focus so the soft keyboard can show for the input
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Asks for the keyboard to be visible when the dialog's window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm2);
        ImageView ivAvatar = window.findViewById(R.id.iv_avatar);
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadAvatar(ivAvatar, avatar);
        }

        TextView tvNick = window.findViewById(R.id.tv_nick);
        tvNick.setText(nick);

        ImageView ivSendAvatar = window.findViewById(R.id.iv_send_avatar);
        if (sendAvatar != null && !TextUtils.isEmpty(sendAvatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), sendAvatar, ivSendAvatar);
        }

        TextView tvMessage = window.findViewById(R.id.tv_send_message);
        tvMessage.setText(leaveText);

        TextView tvSendTag = window.findViewById(R.id.tv_send_tag);
        tvSendTag.setText(sendTitle);

        TextView ivConfirmBtn = window.findViewById(R.id.btn_ok);
        EditText editText = window.findViewById(R.id.et_share_text);

        // Focus is requested on the input so the keyboard opens directly on it.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);


        ivConfirmBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // A null Editable is passed on as an empty string, so the callback always receives a
            // non-null message.
            if (callback != null) callback.onOkWithLeaveMsg(editText.getText() != null ? editText.getText().toString() : "");
        });

        TextView cancelBtn = window.findViewById(R.id.btn_cancel);

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    /**
     * Non-cancelable single-button notice with a title, a message and a caller-chosen button
     * label.
     */
    public void showMessageTipDialog(String title, String tips, String btnText, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_message_tip);


        TextView tvTipTitle = window.findViewById(R.id.tv_tip_title);
        tvTipTitle.setText(title);

        TextView messageView = window.findViewById(R.id.tv_tip_message);
        messageView.setText(tips);

        TextView tvCircleSave = window.findViewById(R.id.tv_circle_save);
        tvCircleSave.setText(btnText);
        tvCircleSave.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onOk();
        });
    }

    /**
     * Non-cancelable, and unlike most dialogs here it calls back before dismissing, so the
     * callback runs while the dialog is still up.
     */
    public void showPolicyDialog(final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_policy_dialog);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            if (callback != null) callback.onOk();
            dialog.dismiss();
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> {
            if (callback != null) callback.onCancel();
            dialog.dismiss();
        });
    }

    /**
     * 退出家族
     */
    public void showLeaveFamilyDialog(final ConfirmCallback callback) {
        // The buttons notify but do not dismiss, so closing is left to the callback or to back and
        // outside touches, which are both enabled. callback is called without a null check and has
        // to be non-null.
        if (!isActivityValid()) {
            AppLogger.e(this, "showCancelTipDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_leave_family_dialog);

        View btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> callback.onCancel());

        View btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> callback.onOk());

    }

    /**
     * Message centred horizontally. The back key follows cancelable while outside touches follow
     * the manager's default, and both buttons call back before dismissing.
     */
    public void showOkCancelSpannableDialog(SpannableString string, String okText,
                                            String cancelText, boolean cancelable, final ConfirmCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageView = window.findViewById(R.id.message);
        messageView.setText(string);
        // Centres the message lines horizontally, whatever gravity the layout sets.
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView btnOk = window.findViewById(R.id.btn_ok);
        btnOk.setText(okText);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onOk();
                dialog.dismiss();
            }
        });

        TextView btnCancel = window.findViewById(R.id.btn_cancel);
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) callback.onCancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancelable by back. Outside touches follow the default, and both the close icon and the
     * acknowledge text only dismiss.
     */
    public void showBuyDecorationDialog(String msg) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);

        TextView tvMsg = window.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);

        window.setGravity(Gravity.CENTER);

        View ivClose = window.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> dialog.dismiss());

        View tvIKnow = window.findViewById(R.id.tv_iknow);
        tvIKnow.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * The overloads below fill in the default tip, cancelableByDefault, no dismiss listener and
     * the touch-outside default before reaching showProgressDialogFull.
     */
    public void showProgressDialog(Context context) {
        showProgressDialog(context, "请稍后...", cancelableByDefault);
    }

    public void showProgressDialog(Context context, String tip) {
        showProgressDialog(context, tip, cancelableByDefault);
    }

    public void showProgressDialog(Context context, String tip, boolean cancelable) {
        showProgressDialog(context, tip, cancelable, null);
    }

    public void showProgressDialog(Context context, String tip, boolean cancelable,
                                   DialogInterface.OnDismissListener listener) {
        showProgressDialogFull(context, tip, cancelable, canceledOnTouchOutsideByDefault, listener);
    }

    /**
     * The context argument is not read. Checks and inflation use the manager's own context, so the
     * dialog belongs to that context.
     */
    public void showProgressDialogFull(Context context, String tip, boolean cancelable,
                                       boolean canceledOnTouchOutside, DialogInterface.OnDismissListener listener) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showProgressDialog ActivityInvalid");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        // With reuseDialog true a fresh dialog comes from the builder. Otherwise the flags and
        // content below are applied to the instance already held.
        if (reuseDialog) {
            dialog = builder.create();
        }

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        // The dialog is shown only when a context exists, which isActivityValid has already
        // required.
        if (this.context != null) {
            dialog.show();
        }

        // Set on the dialog after show() for the same reason as the window content elsewhere:
        // showing first stops the builder's layout from replacing it.
        dialog.setContentView(R.layout.layout_progress_dialog);
        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        // The listener is only attached when given, so passing null leaves the dialog without one.
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    /**
     * Password prompt compared against avatarCode. layoutType 0 selects the pk layout, and any
     * other value the plain one.
     */
    public void showPicLoginDialog(String msg, String btnText, String cancelText, String avatarCode,
                                   int layoutType, final PasswordCallback callback) {
        if (!isActivityValid()) {
            AppLogger.e(this, "showPicAddFriendGroupDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = builder.create();
        dialog.show();

        Window window = dialog.getWindow();

        if (layoutType == 0) {
            window.setContentView(R.layout.layout_pic_login_dialog_pk);
        } else {
            window.setContentView(R.layout.layout_pic_login_dialog);
        }

        TextView picLoginTitle = window.findViewById(R.id.pic_login_title);
        EditText picLoginInput = window.findViewById(R.id.pic_login_input);
        TextView picLoginFailMsg = window.findViewById(R.id.pic_login_fail_msg);
        TextView btnOk = window.findViewById(R.id.btn_confirm);
        TextView btnCancel = window.findViewById(R.id.btn_cancel);

        // These flags are set after show(), which still applies to later cancel attempts, so only
        // the buttons can close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Clearing this flag lets the password field bring up the soft keyboard, and the mode
        // keeps it shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (!TextUtils.isEmpty(msg)) {
            picLoginTitle.setText(msg);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            btnCancel.setText(cancelText);
        }

        if (!TextUtils.isEmpty(btnText)) {
            btnOk.setText(btnText);
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(avatarCode)) {
                    // Both sides are trimmed, so a code " ab12 " accepts an input of "ab12 ". A
                    // mismatch keeps the dialog open and shows the error text.
                    if (avatarCode.trim().equals(picLoginInput.getText().toString().trim())) {
                        if (callback != null) {
                            // The dialog closes only when a callback exists. With a null callback
                            // a correct entry leaves the dialog open.
                            callback.onConfirm(picLoginInput.getText().toString().trim());
                            dialog.dismiss();
                        }
                    } else {
                        picLoginFailMsg.setText("密码错误~");
                        picLoginFailMsg.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no code to compare against, the failure view is shown with whatever
                    // text it currently holds.
                    picLoginFailMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel also requires a callback before it dismisses, so with null neither button
                // closes the dialog.
                if (callback != null) {
                    callback.onCancel();
                    dialog.dismiss();
                }
            }
        });

    }

    /*
     * The call names the screens use, each shown with one of the dialogs above.
     */

    public void showLevelUpDialog(int levelType, String avatar, String nick, String levelIconUrl,
                                  HttpCallback<String> callback) {
        // Alias of showLevelUpgradeDialog.
        showLevelUpgradeDialog(levelType, avatar, nick, levelIconUrl, callback);
    }

    public void showBindBankCardDialog(String message, ConfirmCallback callback) {
        // Resolves to the (CharSequence, String, ConfirmCallback) overload, so the cancel label
        // comes from the cancel string resource and cancelable from cancelableByDefault.
        showOkCancelDialog(message, "去绑定", callback);
    }

    public void showMessageDialog(String message) {
        showOkDialog(message);
    }

    public void showOkDialog(String message) {
        // Plain-text single-button dialog with no callback. cancelable comes from
        // cancelableByDefault and outside touches from the touch-outside default.
        showOkDialog(message, cancelableByDefault, null);
    }

    public void showOkDialog(String message, boolean cancelable, OkCallback callback) {
        // Fixed confirm label, no HTML parsing and no link movement.
        showOkLabelDialog(message, "确定", cancelable, canceledOnTouchOutsideByDefault, false, false, callback);
    }

    public void showOkDialog(String message, String btnText, boolean cancelable, boolean canceledOnTouchOutside,
                             boolean isHtml, boolean needMovement, OkCallback callback) {
        showOkLabelDialog(message, btnText, cancelable, canceledOnTouchOutside, isHtml, needMovement, callback);
    }

    /**
     * The room-block notice: the end of the block and its reason.
     */
    public void showOkDialog(String releaseTime, String revealReason) {
        // Shows the room-block notice with the release time and reason.
        showBlockRoomDialog(releaseTime, revealReason);
    }

    public void showOkDialog(String title, String message, String btnText, OkCallback callback) {
        // cancelable comes from cancelableByDefault.
        showOkDialog(title, message, btnText, cancelableByDefault, callback);
    }

    public void showOkDialog(String title, String message, String btnText, boolean cancelable, OkCallback callback) {
        // The OkCallback is adapted into a ConfirmCallback whose onCancel keeps the no-op default.
        showMessageTipDialog(title, message, btnText, () -> {
            if (callback != null) {
                callback.onOk();
            }
        });
        // Runs after the dialog is shown and overrides the non-cancelable setting made inside
        // showMessageTipDialog. If the activity check failed there, it applies to the dialog
        // already held.
        dialog.setCancelable(cancelable);
    }

    public void showOkDialog(CharSequence message, String okText, ConfirmCallback callback) {
        showTipDialogWithOkText(message, okText, callback);
    }

    public void showOkDialogWithTitle(CharSequence message, String okText, ConfirmCallback callback) {
        showTipDialogWithOkText(message, okText, callback);
    }

    public void showOkCancelDialog(String message, boolean cancelable, ConfirmCallback callback) {
        showConfirmDialog(message, cancelable, callback);
    }

    public void showOkCancelDialog(String message, ConfirmCallback callback) {
        showConfirmDialog(message, cancelableByDefault, callback);
    }

    public void showConfirmDialog(ConfirmCallback callback) {
        // The callback-only overload opens the vote success layout, not a message dialog.
        showVoteSuccessDialog(callback);
    }

    public void showOkCancelDialog(CharSequence message, String okText, ConfirmCallback callback) {
        // The cancel label comes from the cancel string resource, and cancelable from
        // cancelableByDefault.
        showOkCancelDialogWithCharSequences(message, okText, getContext().getString(R.string.cancel),
                cancelableByDefault, callback);
    }

    public void showOkCancelDialog(String message, String okText, String cancelText, ConfirmCallback callback) {
        showOkCancelDialogWithTexts(message, okText, cancelText, callback);
    }

    public void showOkCancelDialog(String title, CharSequence message, String okText, String cancelText,
                                   ConfirmCallback callback) {
        // Titled and non-cancelable through the type-0 layout.
        showOkCancelDialogTyped(title, message, okText, cancelText, callback);
    }

    public void showOkCancelDialog(int showType, String title, CharSequence message, String okText,
                                   String cancelText, ConfirmCallback callback) {
        // Forwards showType unchanged, so its value picks the layout as described in
        // showTypedOkCancelDialog.
        showTypedOkCancelDialog(showType, title, message, okText, cancelText, callback);
    }

    public void showOkCancelDialog(String[] texts, ConfirmCallback callback) {
        // The array is shown as alternately coloured segments.
        showColoredTipDialog(texts, callback);
    }

    public void showOkCancelDialog(CharSequence message, CharSequence okText, CharSequence cancelText,
                                   boolean cancelable, ConfirmCallback callback, String nick, String id, String job) {
        // The job argument fills the view the family manager dialog names jod.
        showFamilyManagerDialog(message, okText, cancelText, cancelable, callback, nick, id, job);
    }

    public void showOkCancelWithTitleDialog(String title, CharSequence message, String okText, String cancelText,
                                            ConfirmCallback callback) {
        showOkCancelDialogTyped(title, message, okText, cancelText, callback);
    }

    public void showTitleOkCancelDialog(String title, CharSequence message, String okText, String cancelText,
                                        ConfirmCallback callback) {
        showOkCancelDialogTyped(title, message, okText, cancelText, callback);
    }

    public void showLeaveMessageDialog(String title, CharSequence message, String okText, String cancelText,
                                       ConfirmCallback callback) {
        showOkCancelDialogTyped(title, message, okText, cancelText, callback);
    }

    public void showCancelableOkCancelDialog(String message, String okText, String cancelText, ConfirmCallback callback) {
        // Always cancelable by back and outside touch, unlike showOkCancelDialogWithTexts, which
        // uses the default.
        showOkCancelDialogWithCharSequences(message, okText, cancelText, true, callback);
    }

    public void showCertificationDialog(CharSequence message, String okText, ConfirmCallback callback) {
        showOkCancelDialog(message, okText, callback);
    }

    public void showConfirmDialogWithTitle(CharSequence message, String okText, ConfirmCallback callback) {
        showTipDialogWithOkText(message, okText, callback);
    }

    public void showTipDialogWithCallback(String message, ConfirmCallback callback) {
        showTipDialog(message, callback);
    }

    public void showValidatedTipDialog(String message, ConfirmCallback callback) {
        showTipDialog(message, callback);
    }

    public void showCommonPopupDialog(List<ButtonItem> buttons, String cancelText, boolean useScreenHeight) {
        // The second and third arguments become the bottom sheet's extra text and its
        // enableLabelBtn flag.
        showPopupDialogWithTitle(null, buttons, cancelText, useScreenHeight);
    }

    public void showCommonPopupDialog(String message, boolean cancelable, ConfirmCallback callback) {
        // Despite the name, this opens the untitled OK/Cancel dialog, not a popup.
        showConfirmDialog(message, cancelable, callback);
    }

    public void showButtonListDialog(List<ButtonItem> buttons, String cancelText) {
        showButtonPopupDialog(buttons, cancelText);
    }

    public void showContentDialog(MeCircleBean bean) {
        showCircleDetailDialog(bean);
    }

    public void showUserConfirmDialog(String avatar, String nick, String tips, ConfirmCallback callback) {
        showShareConfirmDialog(avatar, nick, tips, callback);
    }

    public void showCancelableProgressDialog(Context context, String tip, boolean cancelable,
                                             boolean canceledOnTouchOutside, DialogInterface.OnDismissListener listener) {
        // Full progress dialog with both cancel flags chosen by the caller.
        showProgressDialogFull(context, tip, cancelable, canceledOnTouchOutside, listener);
    }

    /**
     * Adds no members, so any lambda that implements onOk satisfies it.
     */
    public interface OkDialogListener extends ConfirmCallback {
    }

    public interface AbsOkDialogListener extends ConfirmCallback {
    }

    public interface OkCancelDialogListener extends ConfirmCallback {
    }

    /**
     * Used by the password prompt. onConfirm receives the trimmed input only after it matched the
     * expected code.
     */
    public interface PasswordCallback {
        void onConfirm(String password);

        void onCancel();
    }

    public interface SimpleCallback2 extends ConfirmCallback {
    }

    /**
     * onOk is the only abstract method, so callers can pass a lambda, and dialogs without a cancel
     * path never need onCancel.
     */
    public interface ConfirmCallback {
        void onOk();

        /**
         * No-op by default, so callers that ignore cancellation do not have to override it.
         */
        default void onCancel() {
        }
    }

    /**
     * For the leave-message dialog, whose confirm button calls onOkWithLeaveMsg instead of onOk.
     * Subclasses still have to implement onOk.
     */
    public abstract static class LeaveMessageCallback implements ConfirmCallback {
        @Override
        public abstract void onOk();

        @Override
        public void onCancel() {

        }

        /**
         * Receives the typed text, or an empty string, when the leave-message dialog is confirmed.
         * It does nothing unless overridden.
         */
        public void onOkWithLeaveMsg(String leaveMsg) {

        }
    }

    /**
     * Single-button callback with no cancel path. It is adapted into a ConfirmCallback where a
     * ConfirmCallback-based dialog is reused.
     */
    public interface OkCallback {
        void onOk();
    }
}
