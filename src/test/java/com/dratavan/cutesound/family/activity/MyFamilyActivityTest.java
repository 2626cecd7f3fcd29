/*
 * Walks a family member through the family page's daily check-in and gold dedication, then checks
 * the totals through the repository. The check-in button opens a reward dialog and switches to its
 * checked-in label. The dedicate dialog shows the member's remaining allowance, refuses an amount
 * above it and accepts a smaller one.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.family.FamilyActionViewModel;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.dialog.FamilyDedicateDialog;
import com.dratavan.cutesound.family.dialog.FamilySignInDialog;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class MyFamilyActivityTest extends AppTest {

    @Test
    public void aMemberSignsInOnceADayAndDedicatesGoldWithinTheirBalance() {
        signIn("13900000306", "Host");
        await(FamilyRepository.get().applyFamilyRecord("", "Lamp Owls", 10, "evening talks", ""));
        MyFamilyActivity page = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFamilyActivity.class).putExtra("isMyFamily", true)).setup().get();
        pumpUntil(() -> page.findViewById(R.id.btn_sign_in) != null);
        TextView signIn = page.findViewById(R.id.btn_sign_in);
        assertEquals("签到", signIn.getText().toString());

        signIn.performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof FamilySignInDialog);
        // The check-in dialog shows a reward of +10, which later appears in the family experience.
        assertEquals("+10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_in_amount)).getText().toString());
        pumpUntil(() -> "已签到".contentEquals(signIn.getText()));
        // After check-in the button is disabled as well as relabelled.
        assertFalse(signIn.isEnabled());

        page.findViewById(R.id.btn_dedicate).performClick();
        Dialog dedicate = ShadowDialog.getLatestDialog();
        assertEquals(FamilyDedicateDialog.class, dedicate.getClass());
        assertEquals("可贡献：1000", ((TextView) dedicate.findViewById(R.id.tv_dedicate_remaining)).getText().toString());
        ((EditText) dedicate.findViewById(R.id.et_dedicate_amount)).setText("1200");
        dedicate.findViewById(R.id.tv_dedicate_confirm).performClick();
        // 1200 is over the 1000 shown as available, so a toast names the limit and the same dialog
        // stays open for the next amount.
        assertEquals("贡献数量不能超过1000", ShadowToast.getTextOfLatestToast());
        ((EditText) dedicate.findViewById(R.id.et_dedicate_amount)).setText("100");
        dedicate.findViewById(R.id.tv_dedicate_confirm).performClick();
        pumpUntil(() -> !dedicate.isShowing());

        MyFamilyInfo family = await(FamilyRepository.get().getMyFamily()).getData();
        assertEquals(1, family.getSignInCount());
        assertEquals(100, family.getDedicationAmount());
        // 110 is the 10 from the check-in plus the 100 dedicated, and the member's remaining
        // allowance drops from 1000 to 900.
        assertEquals(110, family.getFamilyExperience());
        assertEquals(900, family.getMine().getRemainingDedication());
        // The screen has already checked in, so a second check-in through the view model is
        // answered with 1907 instead of success.
        assertEquals(1907, await(new FamilyActionViewModel().checkIn()).getCode());   // once a day
    }
}
