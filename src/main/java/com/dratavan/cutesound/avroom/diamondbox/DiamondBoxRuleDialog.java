/*
 * Shows the diamond box rules as one image fetched from the rule config. A tap on the background
 * closes the dialog, and the image is loaded as a center-cropped bitmap only when the config holds
 * a non-empty diamond rule URL.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.application.XChatApplication;
import com.dratavan.cutesound.avroom.goldbox.BaseBindingDialog;
import com.dratavan.cutesound.databinding.ImageViewerBinding;
import com.dratavan.cutesound.utils.RxHelper;
import com.dratavan.xchat_android_core.room.bean.ConfigImgUrl;
import com.dratavan.xchat_android_core.room.box.BoxModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;

import io.reactivex.functions.Consumer;

@ContentLayout(R.layout.dialog_diamond_box_help)
public class DiamondBoxRuleDialog extends BaseBindingDialog<ImageViewerBinding> {
    public DiamondBoxRuleDialog(Context context) {
        super(context);
    }
    @Override
    protected void init() {
        mBinding.ivBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        BoxModel.get()
                .getRule()
                .compose(new RxHelper.LoadingTransformer<ConfigImgUrl>(true))
                .subscribe(new Consumer<ConfigImgUrl>() {
                    @Override
                    public void accept(ConfigImgUrl result) throws Exception {
                        AbsNimLog.e(result.getDiamondRuleUrl());
                        // A null or empty URL skips the load, so the dialog shows no rule image.
                        if (!TextUtils.isEmpty(result.getDiamondRuleUrl())) {
                            // Glide is tied to the application instance rather than the dialog, so
                            // the request is not bound to the dialog's lifecycle. DiamondBoxBitmapTarget
                            // receives the dialog to deliver the bitmap.
                            Glide.with(XChatApplication.getInstance())
                                    .applyDefaultRequestOptions(new RequestOptions().centerCrop())
                                    .asBitmap().load(result.getDiamondRuleUrl())
                                    .into(new DiamondBoxBitmapTarget(DiamondBoxRuleDialog.this));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        AbsNimLog.e(String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
