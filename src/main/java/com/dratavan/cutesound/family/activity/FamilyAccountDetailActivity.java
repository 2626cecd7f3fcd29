/*
 * Shows the turnover entries of one room over a period and lets the user narrow them by flow type
 * through a small drop-down. init copies the period strings and room id from the intent before
 * initAdapter triggers the first loadData. loadData writes these values, together with
 * selectedType, onto the view model and reloads. Choosing a different type in the popup updates
 * selectedType, closes the popup, copies the chosen label into tvEmpty and reloads. The period and
 * room never change while the activity lives.
 */
package com.dratavan.cutesound.family.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.LinearListBinding2;
import com.dratavan.cutesound.family.adapter.FamilyAccountDetailAdapter;
import com.dratavan.cutesound.family.FamilyAccountDetailViewModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_family_account_detail)
public class FamilyAccountDetailActivity extends BaseVmActivity<LinearListBinding2, FamilyAccountDetailViewModel> {
    /**
     * The earlier bound of the period as handed over by FamilyAccountDayActivity; loadData stores
     * it in the view model's endDate.
     */
    String starTime;
    String endTime;
    /**
     * 0 when the extra is missing.
     */
    long roomUid;

    FamilyAccountDetailAdapter adapter;
    /**
     * 0 is the all item, 1 the receiver_gift item and 2 the receiver_red_paper item of the popup.
     * The value is copied to the view model's flowType on every load.
     */
    int selectedType = 0;

    public static void start(Context context, String starTime, String endTime, long roomUid) {
        Intent intent = new Intent(context, FamilyAccountDetailActivity.class);
        intent.putExtra("starTime", starTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("roomUid", roomUid);
        context.startActivity(intent);
    }

    /**
     * Builds a new popup on each call, fixed at 76 by 84 dp and shown below the given view. It
     * accepts outside touches, so tapping elsewhere can close it.
     */
    private void showTypePopup(View view) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(getApplication());
        LinearLayout layout = (LinearLayout) mLayoutInflater.inflate(R.layout.dialog_family_gift_red_paper, null, false);
        final PopupWindow popupWindow = new PopupWindow(layout);
        popupWindow.setWidth(DensityUtils.dip2px(getApplicationContext(), 76));
        popupWindow.setHeight(DensityUtils.dip2px(getApplicationContext(), 84));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        TextView allTV = (TextView) layout.findViewById(R.id.all);
        TextView giftOutTV = (TextView) layout.findViewById(R.id.receiver_gift);
        TextView redOutTV = (TextView) layout.findViewById(R.id.receiver_red_paper);
        // Marks the current type so that its row appears selected.
        allTV.setSelected(selectedType == 0);
        giftOutTV.setSelected(selectedType == 1);
        redOutTV.setSelected(selectedType == 2);
        allTV.setOnClickListener(v -> {
            // Picking the type already in force returns before dismiss, so the popup stays open
            // and nothing reloads. The other two items behave the same way.
            if (selectedType == 0) return;
            selectedType = 0;
            popupWindow.dismiss();
            mBinding.tvEmpty.setText(((TextView) v).getText().toString());
            loadData();
        });
        giftOutTV.setOnClickListener(v -> {
            if (selectedType == 1) return;
            selectedType = 1;
            popupWindow.dismiss();
            mBinding.tvEmpty.setText(((TextView) v).getText().toString());
            loadData();
        });
        redOutTV.setOnClickListener(v -> {
            if (selectedType == 2) return;
            selectedType = 2;
            popupWindow.dismiss();
            mBinding.tvEmpty.setText(((TextView) v).getText().toString());
            loadData();
        });
        popupWindow.showAsDropDown(view, 0, 0);
    }

    private void initAdapter() {
        adapter = new FamilyAccountDetailAdapter(R.layout.item_family_account_detail, BR.data);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {

        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        // The fields go back into the same slots that FamilyAccountDayActivity filled, so starTime
        // lands in endDate and endTime in startDate.
        getViewModel().endDate = starTime;
        getViewModel().startDate = endTime;
        getViewModel().accountId = roomUid;
        getViewModel().flowType = selectedType;
        // A failure only shows a toast with the throwable's message; the previous list and status
        // stay.
        mCompositeDisposable.add(getViewModel().loadData(false).subscribe(data -> {
            if (CollectionUtils.isEmpty(data)) {
                showNoData();
            } else {
                hideStatus();
            }
        }, throwable -> Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    protected void init() {
        initTitleBar("流水明细");
        // These must be set before initAdapter, whose loadData reads them.
        starTime = getIntent().getStringExtra("starTime");
        endTime = getIntent().getStringExtra("endTime");
        roomUid = getIntent().getLongExtra("roomUid", 0);
        initAdapter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the select_type view opens the popup; all other clicks are handled by the base
        // class alone.
        if (v.getId() == R.id.select_type) {
            // The popup is anchored to llBottom, not to the clicked view.
            showTypePopup(mBinding.llBottom);
        }
    }

    @Override
    protected FamilyAccountDetailViewModel creatModel() {
        return new FamilyAccountDetailViewModel();
    }
}
