/*
 * Holds one gift-record row: two avatars, name and user-name texts, price and count texts, badge,
 * level, gift and tag images, a tag layout, and two RelativeLayouts. All are set once in the
 * constructor. An AllServiceGiftProtocol.DataBean is kept in the protected data field, which has
 * no setter here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

public abstract class ServiceGiftItemBinding extends ViewDataBinding {
   public final CircleImageView avatarImage;

   public final RelativeLayout root;

   public final TextView nameText;

   public final ImageView badgeImage;

   public final ImageView levelImage;

   public final TextView priceText;

   public final TextView countText;

   public final ImageView giftImage;

   public final CircleImageView userAvatar;

   public final RelativeLayout userLayout;

   public final TextView userName;

   public final LinearLayout tagLayout;

   public final ImageView tagIcon;

   protected AllServiceGiftProtocol.DataBean data;

   /**
    * Inside this constructor the name root means the Object parameter, which goes to
    * ViewDataBinding. The RelativeLayout for the field of the same name therefore arrives as
    * root1.
    */
   protected ServiceGiftItemBinding(Object root, View view, int index,
            CircleImageView avatarImage, RelativeLayout root1, TextView nameText, ImageView badgeImage,
            ImageView levelImage, TextView priceText, TextView countText, ImageView giftImage,
            CircleImageView userAvatar, RelativeLayout userLayout, TextView userName,
            LinearLayout tagLayout, ImageView tagIcon) {
      super(root, view, index);
      this.avatarImage = avatarImage;
      // Must read root1. The Object parameter root cannot be assigned to this RelativeLayout
      // field.
      this.root = root1;
      this.nameText = nameText;
      this.badgeImage = badgeImage;
      this.levelImage = levelImage;
      this.priceText = priceText;
      this.countText = countText;
      this.giftImage = giftImage;
      this.userAvatar = userAvatar;
      this.userLayout = userLayout;
      this.userName = userName;
      this.tagLayout = tagLayout;
      this.tagIcon = tagIcon;
   }

}
