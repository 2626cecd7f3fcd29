/*
 * Shows a gift's room VIP card full screen over a transparent, undimmed window. If the gift has an
 * effect URL, the card plays as an SVGA animation with the card image passed under the user-img
 * key. Otherwise the static card image is loaded into an image view. Tapping the name, the effect,
 * the icon or outside the card closes the dialog.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.SvgaTextBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.utils.StringUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import app.media.SvgaLoader;

@ContentLayout(R.layout.dialog_vip_card)
public class VipCardDialog extends BaseBindingDialog<SvgaTextBinding> {
    private final GiftInfo gift;

    public VipCardDialog(Context context, GiftInfo gift) {
        super(context);
        this.gift = gift;
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.nameText.setOnClickListener(view -> closeDialog());
        mBinding.effectView.setOnClickListener(view -> closeDialog());
        mBinding.iconView.setOnClickListener(view -> closeDialog());
        //动态显示用户数据
        if (!StringUtils.isEmpty(gift.getRoomVipCardEffectUrl())) {
            mBinding.effectView.setVisibility(View.VISIBLE);
            mBinding.iconView.setVisibility(View.GONE);
            // The trailing pair gives the loader the card image URL for the user-img slot of the
            // animation.
            SvgaLoader.getInstance().playUrlWithParams(mBinding.effectView, gift.getRoomVipCardEffectUrl(), 999, 1, null, new Object[]{gift.getRoomVipCardUrl(), "user-img"});
        } else {
            mBinding.effectView.setVisibility(View.GONE);
            mBinding.iconView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(getContext(), gift.getRoomVipCardUrl(), mBinding.iconView);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // A fully transparent background plus zero dim keeps the room visible behind the card.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams params = window.getAttributes();
            // Sized to the full display in pixels, with zero offsets, on every start, so the card
            // fills the screen whatever the theme's window defaults are.
            params.width = getContext().getResources()
                    .getDisplayMetrics().widthPixels;
            params.height = getContext().getResources()
                    .getDisplayMetrics().heightPixels;
            params.gravity = Gravity.CENTER | Gravity.FILL;
            params.x = 0;
            params.y = 0;
            window.setAttributes(params);
            window.setDimAmount(0f);
        }
    }
}
