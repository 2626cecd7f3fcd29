/*
 * Binds the eight view fields of RoomTopUpGuardFragment from an inflated view and clears them
 * again. The constructor fills each field by resource id through Utils.b. unbind nulls the stored
 * target first and then every field, so the fragment keeps no view references afterwards.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomTopUpGuardFragment_ViewBinding implements Unbinder {
  private RoomTopUpGuardFragment target;

  public RoomTopUpGuardFragment_ViewBinding(RoomTopUpGuardFragment target, View source) {
    this.target = target;

    // Ids and field names here must match the @BindView declarations in the fragment. The string
    // names each field.
    target.mInfoTextView = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTextView'", TextView.class);
    target.mShouHuWeiTextView = Utils.findRequiredViewAsType(source, R.id.tv_shouHuWei, "field 'mShouHuWeiTextView'", TextView.class);
    target.mShouXunZhangTextView = Utils.findRequiredViewAsType(source, R.id.tv_shouXunZhang, "field 'mShouXunZhangTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceTextView'", TextView.class);
    target.mTopUpButton = Utils.findRequiredViewAsType(source, R.id.btn_topUP, "field 'mTopUpButton'", Button.class);
    target.Mup_image = Utils.findRequiredViewAsType(source, R.id.up_image, "field 'Mup_image'", ImageView.class);
    target.mIcRadioLevelAnimal = Utils.findRequiredViewAsType(source, R.id.mic_radio_level_animal, "field 'mIcRadioLevelAnimal'", ImageView.class);
    target.mLevelImageView = Utils.findRequiredViewAsType(source, R.id.ic_level, "field 'mLevelImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomTopUpGuardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoTextView = null;
    target.mShouHuWeiTextView = null;
    target.mShouXunZhangTextView = null;
    target.mPriceTextView = null;
    target.mTopUpButton = null;
    target.Mup_image = null;
    target.mIcRadioLevelAnimal = null;
    target.mLevelImageView = null;
  }
}
