package com.dratavan.cutesound.ui.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a user's photos. On one's own page (setSelf(true)) an add tile follows the photos.
 * Taps report the photo and its index in the list given, or the add tile.
 */
public class UserPhotoAdapter extends BaseQuickAdapter<UserPhoto, BaseViewHolder> {
    /**
     * Stands for the add tile in the adapter's own copy of the list.
     */
    private final UserPhoto addItem = new UserPhoto();
    private ImageClickListener imageClickListener;

    public UserPhotoAdapter(List<UserPhoto> data, int type) {
        super(R.layout.item_user_photo, data == null ? new ArrayList<>() : new ArrayList<>(data));
    }

    public void setSelf(boolean self) {
        getData().remove(addItem);
        if (self && canAdd()) {
            getData().add(addItem);
        }
        notifyDataSetChanged();
    }

    /**
     * Whether one more photo may be added; the edit page limits the count.
     */
    protected boolean canAdd() {
        return true;
    }

    public void setImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhoto item) {
        ImageView photo = helper.getView(R.id.iv_photo);
        if (item == addItem) {
            photo.setImageResource(R.drawable.ic_add_photo);
        } else {
            ImageLoadUtils.loadImage(mContext, item.getPhotoUrl(), photo);
        }
        helper.itemView.setOnClickListener(v -> {
            if (imageClickListener == null) return;
            if (item == addItem) {
                imageClickListener.addClick();
            } else {
                imageClickListener.click(getData().indexOf(item), item);
            }
        });
    }

    public interface ImageClickListener {
        void addClick();

        void click(int position, UserPhoto photo);
    }
}
