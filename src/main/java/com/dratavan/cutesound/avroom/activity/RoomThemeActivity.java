/*
 * Lists the backgrounds the current room can use in a three-column grid, previews them, and
 * applies or cancels one. init runs initView and then loadBgList, which fetches the list for the
 * room uid held by AvRoomDataManager and hands it to the adapter. Tapping an item cancels it
 * through the view model if it is already in use, or applies it through BackgroundModel otherwise.
 * The play button on an item shows its SVGA effect or its picture in a shared preview layer, and
 * tapping the mask clears that layer.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomThemeAdapter;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.SvgaListBaseBinding;
import com.dratavan.cutesound.roomviewmodel.RoomBackgroundViewModel;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.LoadingDialog;
import com.dratavan.cutesound.utils.rx.LoadingTransformer;
import com.dratavan.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.net.URL;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_room_bg)
public class RoomThemeActivity extends BaseVmActivity<SvgaListBaseBinding, RoomBackgroundViewModel> {

    private RoomThemeAdapter adapter;
    /**
     * Built once in initView and reused by every playEffect call.
     */
    private SVGAParser svgaParser;
    /**
     * Set in creatModel from the current room info and passed to the view model. The apply path
     * below reads the uid from AvRoomDataManager again instead of using this field.
     */
    private long roomUid;
    /**
     * Package visibility lets RoomThemeDismissAction read this dialog and reset it to null.
     */
    LoadingDialog loadingDialog;
    /**
     * Created with the activity. onDestroy disposes it and sets it to null.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void init() {
        initTitleBar("更换房间背景");
        initView();
        loadBgList();
    }

    private void initView() {
        svgaParser = new SVGAParser(this);

        // Tapping the preview mask is the only way the preview layer gets closed.
        mBinding.previewMask.setOnClickListener(view -> clearBackground());
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RoomThemeAdapter(R.layout.item_room_theme, BR.bgInfo);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // isUsed picks the path. A used background is cancelled by its id, turned into a
            // string. An unused one is applied with the current room uid and the item id, both as
            // strings.
            if (adapter.getData().get(position).isUsed()) {
                disposables.add(getViewModel().cancelBg(adapter.getData().get(position).getId()+"")
                        .doOnSubscribe(new RoomThemeSubscribeConsumer(this)).doOnError(new RoomThemeErrorConsumer(this)).doAfterTerminate(new RoomThemeDismissAction(this))
                        .compose(new LoadingTransformer<String>(true))
                        .subscribe(content -> {
                            ToastUtils.showToast(content);
                            // On success the returned text is shown and the screen closes, so the
                            // grid is never refreshed in place.
                            finish();
                        }, Throwable::printStackTrace));
            }else {
                disposables.add(BackgroundModel.get()
                        .userBg("" + AvRoomDataManager.get().mCurrentRoomInfo.getUid(),adapter.getData().get(position).getId()+"")
                        .doOnSubscribe(new RoomBgSubscribeConsumer(this)).doOnError(new RoomBgErrorConsumer(this)).doAfterTerminate(new RoomBgDismissAction(this))
                        .subscribe(content -> {
                            ToastUtils.showToast(content);
                            // Same outcome as the cancel path: the server's message is toasted and
                            // the screen finishes.
                            finish();
                        }, Throwable::printStackTrace));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.theme_play_btn) {
                    // The parameter named adapter hides the field, so the field is reached through
                    // RoomThemeActivity.this.
                    BgInfo asset = RoomThemeActivity.this.adapter.getData().get(position);
                    // An effect wins over the picture. For example, an item whose effect is empty
                    // but which has a pic goes to showImage. An item with a non-empty effect URL
                    // is played as an animation even if it also has a pic.
                    if (!TextUtils.isEmpty(asset.getEffect())) {
                        playEffect(asset.getEffect());
                    } else {
                        showImage(asset.getPic());
                    }
                }
            }
        });

        // No-op handlers: tapping the previewed image or animation view itself does nothing.
        mBinding.previewImage.setOnClickListener(view -> {});
        mBinding.svgaImageView.setOnClickListener(view -> {});

        getBinding().recyclerView.setAdapter(adapter);
    }

    private void loadBgList() {
        // The room uid is sent as a string. The whole list replaces the adapter data through
        // setNewData, so repeated loads never append.
        disposables.add( BackgroundModel.get()
                .getBgListCanUse( AvRoomDataManager.get().mCurrentRoomInfo.getUid()+"")
                .compose(RxHelper.handleBeanData())
                .subscribe(assets -> adapter.setNewData(assets), Throwable::printStackTrace));
    }

    private void showImage(String pic) {
        // The layer is made visible before the image load starts, so the picture appears inside
        // it.
        mBinding.previewLayout.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this, pic, mBinding.previewImage);
    }

    private void playEffect(String url) {
        try {

            // A string that is not a valid URL throws MalformedURLException here. The catch below
            // then hides the preview layer instead of showing an empty one.
            URL aurl = new URL(url);
            svgaParser.b(aurl, new SVGAParser.ParseCompletion() {
                @Override
                public void onError() {
                    // The toast reads "network error". It is shown for any parse failure, and the
                    // preview layer is left as it was.
                    Toast.makeText(RoomThemeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The layer is revealed only after parsing succeeds, so a failed load never
                    // shows a blank preview.
                    mBinding.previewLayout.setVisibility(View.VISIBLE);
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    mBinding.svgaImageView.setLoops(-1);
                    mBinding.svgaImageView.setImageDrawable(drawable);
                    mBinding.svgaImageView.d();
                    mBinding.svgaImageView.setClearsAfterStop(true);
                }


            });
        } catch (Exception e) {
            mBinding.previewLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomThemeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the first run the field is null, and this check avoids disposing it a second time.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }

    }

    @Override
    protected RoomBackgroundViewModel creatModel() {
        // mCurrentRoomInfo must already be set when this screen is created, because its uid feeds
        // the view model.
        roomUid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        return new RoomBackgroundViewModel(roomUid);
    }

    private void clearBackground() {
        // Both preview views are emptied and the layer hidden, so the next preview starts blank
        // whichever kind it is.
        mBinding.svgaImageView.a(true);
        mBinding.svgaImageView.setImageDrawable(null);
        mBinding.previewLayout.setVisibility(View.GONE);
        mBinding.previewImage.setImageDrawable(null);
    }
}
