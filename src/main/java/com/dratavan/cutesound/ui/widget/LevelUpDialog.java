/*
 * Fullscreen activity shown as a popup that announces a level or achievement gain. start packs a
 * name, a type code and an image URL into the intent. init picks the tip text from the type and
 * shows the name and image. The activity finishes either when the container is tapped or when a
 * timer fires; a tap also posts two string events on RxBus first.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.databinding.ImageLinearBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@ContentLayout(R.layout.dialog_level_up)
public class LevelUpDialog extends com.dratavan.cutesound.base.BaseBindingActivity<ImageLinearBinding> {
    private Observer<Long> subscribeWith;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature only works before a content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        mBinding.container.setOnClickListener(view -> {
            // Both events go out on RxBus before finish; they are plain strings, so subscribers
            // must match them exactly.
            RxBus.get().post("gift_small_hide");
            RxBus.get().post("level_small_hide");

            finish();
        });
        // A missing type extra defaults to 1, the wealth-level tip; a type other than 1, 2 or 3
        // leaves tvTip with its layout text.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mBinding.tvTip.setText("恭喜你，财富等级提升为");
        } else if (type == 2) {
            mBinding.tvTip.setText("恭喜你，魅力等级提升为");
        } else if (type == 3) {
            mBinding.tvTip.setText("恭喜你，获得成就");
        }
        mBinding.tvName.setText(getIntent().getStringExtra("name"));
        ImageLoadUtils.loadImage(mBinding.ivImage, getIntent().getStringExtra("image"));
        // closes itself after the first tick, 5 seconds in
        Observable.interval(5000, 1000, TimeUnit.MILLISECONDS)
                .take(1L)
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this from a Context that is not an Activity.
     */
    public static void start(Context mContext, String userName, int type, String url) {
        Intent intent = new Intent(mContext, LevelUpDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", userName);
        intent.putExtra("type", type);
        intent.putExtra("image", url);
        mContext.startActivity(intent);
    }

}
