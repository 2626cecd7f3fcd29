/*
 * Pages through a list of image URLs in a ViewPager. Each page inflates item_photo, loads its URL
 * into a ZoomImageView with Glide, and forwards taps to the click listener set by the caller.
 * Every successful image load calls the loaded listener, so it can fire once per page, including
 * neighbouring pages the pager builds ahead. Pages are created on demand and removed from the
 * container when the pager destroys them.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tiaopi.live.R;
import com.mellador.siyu.circle.widget.ZoomImageView;

import java.util.List;

/**
 *   图集的 Adapter
 *
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * The list is stored as given, so later changes to it need notifyDataSetChanged to be seen.
     */
    private List<String> photoUrls;

    private OnPhotoLoadedListener photoLoadedListener;
    private View.OnClickListener clickListener;
    public PhotoPagerAdapter(Context context, List<String> urls){
        this.context = context;
        this.photoUrls = urls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so removing it undoes the
        // addView there.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return photoUrls == null ? 0 : photoUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, then added once below, so the view is not added to the
        // container twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, container, false);
        ZoomImageView photoView = view.findViewById(R.id.iv_photo);
        photoView.setOnClickListener(v -> {

            // The listener is read at tap time, so one set after the pages exist still receives
            // clicks.
            if (clickListener != null){
                clickListener.onClick(v);
            }
        });
        Glide.with(context)
                .load(photoUrls.get(position))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, so the target still
                        // gets its usual error treatment.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (photoLoadedListener != null){
                            photoLoadedListener.onLoaded();
                        }
                        // Returning false lets Glide still place the drawable into photoView after
                        // the callback.
                        return false;
                    }
                })
                .into(photoView);
        container.addView(view);
        return view;
    }

    public void setPhotoLoadedListener(OnPhotoLoadedListener photoLoadedListener) {
        this.photoLoadedListener = photoLoadedListener;
    }

    public void setPhotoClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnPhotoLoadedListener{
        void onLoaded();
    }
}
