/*
 * A dialog that shows one car's details with a single action button for buying or renewing it.
 * isPurchase chooses that button's background and label, and whether timeText shows the purchase
 * price or the renewal price. Tapping the button passes the car to OnBuyListener, while tapping
 * nameText only dismisses. The window is made transparent and full screen so that the inflated
 * layout draws the whole visible dialog.
 */
package com.dratavan.cutesound.decoration.view.car;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.CarInfoBinding;
import com.dratavan.xchat_android_core.decoration.car.bean.CarInfo;

public class BuyCarDialog extends androidx.appcompat.app.AppCompatDialog {

    private OnBuyListener listener;
    private CarInfo carInfo;
    private CarInfoBinding binding;
    private boolean isPurchase;

    /**
     * carInfo may be null; every use is guarded, and then the dialog shows unbound text and its
     * button does nothing.
     */
    public BuyCarDialog(Context context,boolean isPurchase, CarInfo carInfo, OnBuyListener listener) {
        super(context);
        this.carInfo = carInfo;
        this.listener = listener;
        this.isPurchase=isPurchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_buy_car, null);
        // A freshly inflated view has no parent, so getRootView returns dialogLayout itself.
        setContentView(dialogLayout.getRootView());
        binding = DataBindingUtil.bind(dialogLayout);

        if (isPurchase){
            binding.priceText.setBackgroundResource(R.color.pink_ff4362);
            binding.priceText.setText("确认购买");
            if (carInfo != null) {
                // Appending "" turns the price into a String; passing an int to setText would be
                // taken as a string resource id.
                binding.timeText.setText(carInfo.getPrice() + "");
            }
        }else {
            binding.priceText.setBackgroundResource(R.drawable.bg_car_dialog_renew);
            binding.priceText.setText("确定续费");
            if (carInfo != null) {
                binding.timeText.setText(carInfo.getRenewPrice() + "");
            }
        }

        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent and replaces the default dialog
            // background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            window.getAttributes().gravity = Gravity.CENTER;
            // Re-applying the edited attributes is what makes the window pick up the new size and
            // gravity.
            window.setAttributes(window.getAttributes());
        }

        if (carInfo != null) {
            binding.setCarInfo(carInfo);
            binding.descText.setText("有效期:" + carInfo.getDays() + "天");
            // A status of 1 hides the button in both modes, so no buy or renew callback can
            // happen.
            if (carInfo.getStatus() == 1) {
                binding.priceText.setVisibility(View.GONE);
            }
        }

        binding.priceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && carInfo != null) {
                    listener.onBuy(carInfo);
                }
            }
        });
        binding.nameText.setOnClickListener(view -> dismiss());
    }

    public interface OnBuyListener {
        void onBuy(CarInfo carInfo);
    }

}
