/*
 * Binds a UserPhoto into one banner page by loading its URL into the image view of the item_net
 * layout.
 */
package com.dratavan.cutesound.user.view;

import android.view.View;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

public class PhotoBannerHolder implements com.zhpan.bannerview.holder.ViewHolder<UserPhoto> {

    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }

    @Override
    public void onBind(View view, UserPhoto data, int position, int size) {
        ImageView imageView = view.findViewById(R.id.banner_image);
        String photoUrl = data.getPhotoUrl();
        // For photo type 2 a fixed suffix is appended, joined with & when the URL already has a
        // query string and with ? otherwise; for example u?a=1 becomes u?a=1&vframe/jpg/offset/1
        // and u becomes u?vframe/jpg/offset/1.
        if (data.getPhotoType() == 2) {
          if (photoUrl.contains("?")) {
             photoUrl = photoUrl + "&vframe/jpg/offset/1";
          } else {
              photoUrl = photoUrl + "?vframe/jpg/offset/1";
          }
        }
        ImageLoadUtils.loadImage(imageView.getContext(),photoUrl,imageView);
    }
}
