/*
 * Lets the user spend one recommend card on an hourly slot. onCreate reads the card, then init
 * fills the labels, picks the next whole hour as selectedTime and configures a TimePickerDialog.Builder
 * with this activity passed to setCallBack(this). fetchStockRecommend shows the remaining slots for
 * selectedTime and runs again whenever onDateSet replaces it; commit applies the card for
 * selectedTime and returns RESULT_OK. Every path keeps selectedTime on an hour boundary.
 */
package com.dratavan.cutesound.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.data.Type;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.utils.CurrentUserHelper;
import com.dratavan.xchat_android_core.recommend.RecommendCard;
import com.dratavan.xchat_android_core.recommend.RecommendModel;
import com.dratavan.xchat_android_core.utils.CurrentTimeUtils;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import com.jzxiang.pickerview.TimePickerDialog;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;

public class UseRecommendCardActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_recommend_day)
    TextView tvRecommendDay;
    @BindView(R.id.tv_recommend_time)
    TextView tvRecommendTime;
    @BindView(R.id.tv_recommend_count)
    TextView tvRecommendCount;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    private RecommendCard recommendCard;
    private long selectedTime;
    private TimePickerDialog.Builder datePickerBuilder;

    /**
     * The caller's onActivityResult gets request code 8888, with RESULT_OK only after a successful
     * commit.
     */
    public static void start(Activity activity, RecommendCard recommendCard) {
        Intent intent = new Intent(activity, UseRecommendCardActivity.class);
        intent.putExtra("recommend_card", recommendCard);
        activity.startActivityForResult(intent, 8888);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void init() {
        initTitleBar("使用推荐位");

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String day = dateFormat.format(recommendCard.getValidStartTime()) + "-"
                + dateFormat.format(recommendCard.getValidEndTime());
        tvRecommendCount.setText(day + "剩余" + recommendCard.getCount() + "次推荐机会");
        tvId.setText("我的房间ID:" + CurrentUserHelper.getCurrentUser().getErbanNo());
        selectedTime = CurrentTimeUtils.getCurrentTime();
        // round up to the start of the next hour
        selectedTime = selectedTime - selectedTime % (60 * 60 * 1000) + (60 * 60 * 1000);
        // Must come after the assignment above because the query is made for selectedTime.
        fetchStockRecommend();
        tvRecommendDay.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(selectedTime));

        TimePickerDialog.Builder dialogBuilder = new TimePickerDialog.Builder();
        dialogBuilder.setType(Type.ALL);
        dialogBuilder.setTitleStringId("日期选择");
        dialogBuilder.setMinMillseconds(selectedTime);
        // latest selectable time: the last hour of the following day
        long maxTime = selectedTime + 24 * 60 * 60 * 1000 + ((23 - TimeUtils.getHourOfDay(selectedTime)) * 60 * 60 * 1000);
        dialogBuilder.setMaxMillseconds(maxTime);
        dialogBuilder.setCyclic(false);
        dialogBuilder.setCurrentMillseconds(selectedTime);
        dialogBuilder.setThemeColor(getResources().getColor(R.color.appColor));
        dialogBuilder.setWheelItemTextSelectorColor(getResources().getColor(R.color.appColor));
        dialogBuilder.setWheelItemTextNormalColor(getResources().getColor(R.color.black));
        dialogBuilder.setCallBack(this);
        datePickerBuilder = dialogBuilder;
    }

    @SuppressLint("CheckResult")
    private void fetchStockRecommend() {
        // bindToLifecycle disposes the request along with the activity; the hint shows whichever
        // response arrives last.
        RecommendModel.get().getStockRecommend(selectedTime).compose(bindToLifecycle())
                .subscribe(stockRecommend -> {
                    tvHint.setText("温馨提示：此时间段还剩余" + stockRecommend + "个推荐位");
                }, throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_recommend_card);
        ButterKnife.bind(this);
        // Read after binding and before init, because init dereferences the card and writes to the
        // bound views.
        recommendCard = (RecommendCard) getIntent().getSerializableExtra("recommend_card");
        init();
    }

    @OnClick({R.id.tv_recommend_day, R.id.stv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_day:
                // Passes the latest selectedTime again, as init did with its first value, before
                // build() returns the DialogFragment shown next.
                datePickerBuilder.setCurrentMillseconds(selectedTime);
                DialogFragment dialog = datePickerBuilder.build();
                dialog.showNow(getSupportFragmentManager(), "dayDialog");
                // showNow commits at once, so getDialog() is already non-null here; the minute
                // view is hidden, and onDateSet drops minutes anyway.
                dialog.getDialog().findViewById(R.id.minute).setVisibility(View.GONE);
                break;
            case R.id.stv_commit:
                // Sends the card's validity range with selectedTime; an error shows the
                // throwable's message as a toast, and success sets RESULT_OK before finishing.
                RecommendModel.get().applyRecommend(recommendCard.getValidStartTime(), recommendCard.getValidEndTime(), selectedTime)
                        .compose(bindToLifecycle())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                ToastUtils.showToast(t.getMessage());
                            }
                        })
                        .subscribe(it -> {
                            ToastUtils.showToast("使用推荐卡成功!");
                            setResult(RESULT_OK);
                            finish();
                        }, throwable -> {
                            // already shown by doOnError above
                        });
                break;
            default:
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onDateSet(TimePickerDialog dialog, long millseconds) {
        // Floors to the hour without adding one, so 14:37 becomes 14:00; the label below formats
        // the value as passed in, while the stock query uses the floored selectedTime.
        selectedTime = millseconds - millseconds % (60 * 60 * 1000);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvRecommendDay.setText(dateFormat.format(millseconds));
        fetchStockRecommend();
    }
}
