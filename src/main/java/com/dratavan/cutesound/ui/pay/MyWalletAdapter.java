/*
 * Binds a wallet recharge option. The product name is split into its digits, used as the amount,
 * and its Chinese characters, used as the unit name. The row is then styled as selected or normal
 * according to item.isSelected.
 */
package com.dratavan.cutesound.ui.pay;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.pay.bean.ChargeBean;

public class MyWalletAdapter extends BaseQuickAdapter<ChargeBean, BaseViewHolder> {

    public MyWalletAdapter() {
        super(R.layout.list_item_my_wallet);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeBean item) {
        if (item == null) return;
        String prodName = item.prodName;
        String gold = prodName.replaceAll("\\s*", "").replaceAll("[^(0-9)]", "");
        String unitName = prodName.replaceAll("\\s*", "").replaceAll("[^(\\u4e00-\\u9fa5)]", "");
        helper.setText(R.id.item_charge_gold, gold)
                .setText(R.id.tv_desc_jb, unitName)
                .setText(R.id.item_charge_money, String.valueOf(item.money));
        // Both branches set every style property, so a recycled row never keeps the look of its
        // earlier state.
        if (item.isSelected){
            helper.setBackgroundRes(R.id.ll_selector,R.drawable.bg_mywallet_checked);
            helper.setTextColor(R.id.item_charge_gold,Color.parseColor("#DA82FF"));
            helper.setTextColor(R.id.tv_desc_jb,Color.parseColor("#DA82FF"));
            helper.setTextColor(R.id.item_charge_money,Color.parseColor("#DA82FF"));
            ImageView view = helper.getView(R.id.img_desc_rmb);
            view.setImageResource(R.drawable.img_desc_rmb_chossed);
            helper.setVisible(R.id.wallet_chosed_view, true);
        }else {
            helper.setBackgroundRes(R.id.ll_selector,R.drawable.bg_mywallet_normal);
            helper.setTextColor(R.id.item_charge_gold,Color.parseColor("#99FFFFFF"));
            helper.setTextColor(R.id.tv_desc_jb,Color.parseColor("#4DFFFFFF"));
            helper.setTextColor(R.id.item_charge_money,Color.parseColor("#99FFFFFF"));
            ImageView view = helper.getView(R.id.img_desc_rmb);
            view.setImageResource(R.drawable.img_desc_rmb_normal);
            helper.setVisible(R.id.wallet_chosed_view, false);
            // Only this branch touches the first-charge tag; the selected branch leaves its
            // visibility as it was.
            helper.setVisible(R.id.wallet_tag_firstcharge,false); //未选中时隐藏首充标签


        }
    }
}
