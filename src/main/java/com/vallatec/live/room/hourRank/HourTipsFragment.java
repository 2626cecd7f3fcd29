/*
 * Shows a centred dialog with the hour-ranking tips image fetched from the server. onCreateView
 * styles the window, inflates the binding and starts load. load binds the returned data and loads
 * hourRankImg into ivTips, or shows default_cover when the result is a failure or the request
 * errors. Only the close view dismisses the dialog.
 */
package com.vallatec.live.room.hourRank;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.DialogHourTipsBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class HourTipsFragment extends ErrorViewFragment {

    DialogHourTipsBinding binding = null;

    public static HourTipsFragment newInstance() {
        return new HourTipsFragment();
    }

    /**
     * Subscription of the tips request, disposed in onDestroyView.
     */
    private Disposable disposable;

    private void load() {
        ApiServiceHolder.getInstance().getApi().getHourRankingTips()
                .compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<GetHourRankingTipsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.i("HourRangKingFragment", "11111" + d.toString());
                disposable = d;
            }

            @Override
            public void onSuccess(ServiceResult<GetHourRankingTipsBean> result) {
                // Data is bound before the success check, so a failed result still reaches the
                // layout.
                binding.setData(result.getData());
                if (result.isSuccess()) {
                    // Loads the image into ivTips, with default_cover passed as the fallback.
                    ImageLoadUtils.loadImage(getActivity(), result.getData().hourRankImg, binding.ivTips, R.drawable.default_cover);
                }else {
                    binding.ivTips.setImageResource(R.drawable.default_cover);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.i("HourRangKingFragment", "000000" + e.toString());
                // On a request error, ivTips shows default_cover instead of staying empty.
                binding.ivTips.setImageResource(R.drawable.default_cover);

            }
        });
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyDialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        //去掉外部灰色
        window.setDimAmount(0f);

        // Overrides the earlier setting, so touching outside does not close the dialog; only
        // closeView does.
        getDialog().setCanceledOnTouchOutside(false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_hour_tips, null, false);
        // Background and gravity are set again after inflation, with the same values as above.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        load();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request that is still running when the view goes away.
        disposable.dispose();
    }
}
