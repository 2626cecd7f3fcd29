/*
 * Shows a full-screen, non-dimming overlay for a fortune-cat gift announcement. It inflates its
 * own layout instead of the base one, binds the gift data, and downloads an SVGA animation from
 * the gift's URL to play on a loop. Both the callback passed to the chain started with 8 seconds
 * and the close button go through dismisDialog, which only dismisses while the host activity is
 * alive. The dismiss listener disposes the Disposable kept from that chain, so its callback cannot
 * run after a manual close.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.NobleGiftBinding2;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.net.URL;
import java.util.concurrent.TimeUnit;

public class AllServiceFortuneCatDialog extends AllServiceGiftDialog {
    private NobleGiftBinding2 mBinding;
    private SVGAParser mSVGAParser;
    public AllServiceFortuneCatDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, dataBean);
    }

    /**
     * Does not call super.onCreate, so the base banner layout and its count-text room click are
     * never set up; this method's own layout and binding replace them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_all_service_fortune_cat, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = 0;
            // NOT_TOUCH_MODAL together with NOT_FOCUSABLE lets touches outside the dialog's views,
            // and key input, reach the room underneath, so the announcement does not block it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_left);
        }

        mSVGAParser = new SVGAParser(getContext());

        if (dataBean != null) {
            mBinding.setGiftData(dataBean);
            try {
                // A malformed URL throws before parsing and is caught below. A failed download
                // instead reaches onError, which only shows a toast and leaves the dialog open
                // until it is closed.
                mSVGAParser.b(new URL(dataBean.getSvgaImgUrl()), new SVGAParser.ParseCompletion(){
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        // -1 is passed as the loop count so that playback keeps repeating instead
                        // of ending after one pass.
                        mBinding.animView.setLoops(-1);
                        mBinding.animView.setImageDrawable(drawable);
                        mBinding.animView.d();
                        mBinding.animView.setClearsAfterStop(true);
                    }

                    @Override
                    public void onError() {
                        ToastUtils.showToast("网络异常");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The returned Disposable is captured by the dismiss listener below. The callback closes
        // through dismisDialog, so it does nothing when the activity is already finishing or
        // destroyed.
        Disposable timer = Observable.timer(8, TimeUnit.SECONDS)
                .subscribe(aLong -> {
                    dismisDialog();
                });
        setOnDismissListener(dialog -> {
            if (timer != null) timer.dispose();
        });


        findViewById(R.id.iv_close).setOnClickListener(v -> dismisDialog());
    }
}
