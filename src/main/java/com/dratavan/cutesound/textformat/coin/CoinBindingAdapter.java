/*
 * Price display of gifts by currency: currency "5" is 元宝 (diamond icon), any other one 金币.
 */
package com.dratavan.cutesound.textformat.coin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tiaopi.live.R;

public class CoinBindingAdapter {
    private static final String INGOT = "5";

    public static void setCoinIcon(ImageView imageView, String currency) {
        imageView.setImageResource(INGOT.equals(currency) ? R.drawable.ic_meme_diamon : R.drawable.ic_money_wanbi);
    }

    /**
     * The price with its currency name, as the text of a text view or else as the view's
     * description.
     */
    public static void setCoinText(View view, int price, String currency) {
        String text = price + (INGOT.equals(currency) ? "元宝" : "金币");
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            view.setContentDescription(text);
        }
    }
}
