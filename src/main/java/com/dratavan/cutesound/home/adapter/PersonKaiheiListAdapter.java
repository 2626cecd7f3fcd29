/*
 * Binds each entry to a cell whose image shows a looping animation loaded from resources; no item
 * fields are read here beyond the base binding.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.drawable.AnimationDrawable;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.KaiheiBinding;
import com.dratavan.xchat_android_core.home.PersonKaiheiModel;

public class PersonKaiheiListAdapter extends BaseAdapter<PersonKaiheiModel> {

    @Override
    protected void convert(BindingViewHolder helper, PersonKaiheiModel item) {
        super.convert(helper, item);
        KaiheiBinding binding = (KaiheiBinding) helper.getBinding();
        // A new drawable is fetched on every bind, and the cast requires anim_living to be an
        // animation-list resource.
        AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_living);
        animationDrawable.start();
        // Turning off one-shot makes the frames loop instead of stopping on the last one.
        animationDrawable.setOneShot(false);
        binding.genderImage.setImageDrawable(animationDrawable);
    }

    /**
     * Both the layout and header ids passed to the base are zero.
     */
    protected PersonKaiheiListAdapter() {
        super(0, 0);
    }

}
