/*
 * Full-screen pager over a list of image URLs, with a shared-element entry animation. The caller
 * passes the URL list, a start index and a flag through startWithTransition. init builds the
 * pager, keeps currentPosition in step with the selected page and shows a 1-based counter. On
 * Lollipop and later the enter transition waits until the adapter reports a loaded photo, and the
 * shared-element callback maps the current page's view so the transition targets the image on
 * screen. Saving downloads the current image through Glide and writes it into the public DCIM
 * folder.
 */
package com.mellador.siyu.circle.activity;

import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.ImageTextPagerBinding;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.utils.ToastUtils;
import com.dratavan.xchat_android_library.utils.file.FileUtil;
import com.mellador.siyu.circle.adapter.PhotoPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ContentLayout(R.layout.activity_preview_photo)
public class PreviewPhotoActivity extends BaseVmActivity<ImageTextPagerBinding, BaseViewModel> {
    /**
     * Required: init reads its size, so the imgUrlList extra must be present.
     */
    private ArrayList<String> imageUrls;
    private int initialPosition;
    /**
     * Follows the selected page and is the index the save action uses.
     */
    private int currentPosition;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        setSwipeBackEnable(false);
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            // Holds the enter animation until a photo is ready, so the shared element does not
            // animate onto an empty page.
            postponeEnterTransition();
        }

        boolean showDownload = getIntent().getBooleanExtra("showDownload", true);

        // The showDownload flag, default true, controls whether closeImage is visible.
        mBinding.closeImage.setVisibility(showDownload ? View.VISIBLE : View.GONE);
        imageUrls = getIntent().getStringArrayListExtra("imgUrlList");

        initialPosition = getIntent().getIntExtra("currentPosition", 0);

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, imageUrls);
        // Tapping a photo closes the screen the same way the back action does.
        adapter.setPhotoClickListener(v -> onBackPressed());
        adapter.setPhotoLoadedListener(new PhotoPagerAdapter.OnPhotoLoadedListener() {
            @Override
            public void onLoaded() {
                if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                    startPostponedEnterTransition();
                }
            }
        });

        mBinding.pager.setAdapter(adapter);
        mBinding.pager.setCurrentItem(initialPosition);
        currentPosition = initialPosition;
        // The counter is 1-based: start index 2 with 5 URLs shows "3/5".
        mBinding.titleText.setText(currentPosition + 1 + "/" + imageUrls.size());

        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                mBinding.titleText.setText(position + 1 + "/" + imageUrls.size());
            }
        });

        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // The caller's shared-element name is mapped to the page view on screen,
                    // replacing whatever mapping the framework proposed.
                    View selectedView = findCurrentPageView();
                    sharedElements.clear();
                    if (!names.isEmpty() && selectedView != null) {
                        sharedElements.put(names.get(0), selectedView);
                    }
                }
            });
        }
    }

    private View findCurrentPageView() {
        ViewPager pager = mBinding.pager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() - pager.getPaddingLeft() == pager.getScrollX()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.iv_save) {
            saveImage(currentPosition);
        }
    }

    private void saveImage(int position) {
        Glide.with(this).asBitmap().load(imageUrls.get(position)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                try {
                    // The file name is the current millisecond time plus .jpg inside DCIM, so each
                    // save gets a new name.
                    String saveImgPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".jpg";

                    FileUtil.saveBitmap(bitmap, saveImgPath);

                    // The media scan broadcast lets the gallery pick up the new file.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(saveImgPath));
                    intent.setData(uri);
                    context.sendBroadcast(intent);
                    ToastUtils.showToast("已保存");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast("保存图片失败");
                }
            }
        });
    }


    public static void startWithTransition(Context context, View shareImage, ArrayList<String> mediaBeans, int currentPosition, boolean showDownload) {
        Intent intent = new Intent(context, PreviewPhotoActivity.class);

        intent.putExtra("currentPosition", currentPosition);
        intent.putExtra("showDownload", showDownload);
        intent.putStringArrayListExtra("imgUrlList", mediaBeans);
        // The scene transition needs an Activity context and a non-null view, named circleImage;
        // otherwise the screen opens without the animation.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP && shareImage != null) {
            context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, shareImage, "circleImage").toBundle());
        } else {
            context.startActivity(intent);
        }

    }
}
