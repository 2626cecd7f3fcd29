/*
 * Builds a family lucky money from the form, sends it as a team message to the user's family and
 * then closes. init fills in the family's member count and routes clicks to onClick, which ignores
 * every view except the confirm button. The checks run in a fixed order: numbers that parse,
 * having a family, an amount and count above zero, and a count no higher than the member count.
 * The first check that fails shows its prompt and stops the send.
 */
package com.dratavan.cutesound.luckymoney.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.databinding.LuckyMoneySendBaseBinding;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.share.bean.SessionType;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.tiaopi.live.R;

import java.util.UUID;

/**
 * Puts out a lucky money in the user's family chat: the total amount, how many shares and a
 * greeting. It is sent as a lucky money message to the family's team.
 */
@ContentLayout(R.layout.activity_lucky_money_creation)
public class LuckyMoneyCreationActivity extends BaseBindingActivity<LuckyMoneySendBaseBinding> {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LuckyMoneyCreationActivity.class));
    }

    @Override
    protected void init() {
        // Without a family the member count keeps its layout text; the send checks reject the
        // attempt later.
        FamilyInfo family = FamilyModel.Instance().getMyFamily();
        if (family != null) {
            mBinding.tvFamilyMemberCount.setText(String.valueOf(family.getMemberCount()));
        }
        mBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The binding's click listener is this activity for every clickable view, so clicks on
        // other views end here.
        if (v != mBinding.confirmButton) {
            return;
        }
        FamilyInfo family = FamilyModel.Instance().getMyFamily();
        String amountText = mBinding.etLuckyMoneyAmount.getText().toString().trim();
        String countText = mBinding.etLuckyMoneyCount.getText().toString().trim();
        double amount;
        int count;
        try {
            // Empty fields count as 0 and then fail the positive check. A count such as "1.5"
            // throws and shows the same prompt as empty fields.
            amount = TextUtils.isEmpty(amountText) ? 0 : Double.parseDouble(amountText);
            count = TextUtils.isEmpty(countText) ? 0 : Integer.parseInt(countText);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请填写红包金额和个数");
            return;
        }
        if (family == null) {
            ToastUtils.showToast("加入家族后才能发红包");
            return;
        }
        if (amount <= 0 || count <= 0) {
            ToastUtils.showToast("请填写红包金额和个数");
            return;
        }
        // More shares than members is refused. With 20 members, a count of 21 shows the over-count
        // tip and sends nothing, while 20 passes.
        if (count > family.getMemberCount()) {
            mBinding.tvOverMemberCountTips.setVisibility(View.VISIBLE);
            return;
        }
        LuckyMoneyInfo info = new LuckyMoneyInfo();
        // A fresh random UUID identifies this lucky money.
        info.setId(UUID.randomUUID().toString());
        info.setAmount(amount);
        info.setNum(count);
        info.setFamilyId(family.getFamilyId());
        String greeting = mBinding.etLuckyMoneyGreetings.getText().toString().trim();
        // An empty greeting falls back to the greeting field's hint. Concatenating "" turns the
        // CharSequence hint into a String.
        info.setMessage(TextUtils.isEmpty(greeting) ? mBinding.etLuckyMoneyGreetings.getHint() + "" : greeting);
        UserInfo me = UserModel.get().getCacheLoginUserInfo();
        // Without a cached login user, the nick and avatar stay unset.
        if (me != null) {
            info.setNick(me.getNick());
            info.setAvatar(me.getAvatar());
        }
        // Sent as a team session to the family's team id, with the family id carried alongside.
        IMNetEaseManager.get().sendLuckyMoneyMessage(SessionType.TEAM, family.getTid(), family.getFamilyId(), info);
        finish();
    }
}
