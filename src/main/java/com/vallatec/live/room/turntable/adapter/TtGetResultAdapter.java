/*
 * Binds turntable draw results into a list with several layouts. The constructor registers one
 * layout per TtResultBean item type, and convert fills each row by the view type the base adapter
 * derives from the bean's getItemType. Normal rows show one prize. Second-prize rows show two
 * prizes, each bound by the same rules. Special-key rows show only a count. A prize flagged as a
 * skill prize gets highlight colours, a looping SVGA background and a count divided by ten.
 */
package com.vallatec.live.room.turntable.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.widget.DrawableTextView;
import com.vallatec.live.room.turntable.bean.TtResultBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.LogUtils;

import app.media.SvgaLoader;

import java.util.List;

public class TtGetResultAdapter extends BaseMultiItemQuickAdapter<TtResultBean, BaseViewHolder> {
    /**
     * Each addItemType ties a TtResultBean type constant to its layout, and convert has a case
     * only for these three types.
     */
    public TtGetResultAdapter(List<TtResultBean> data){
        super(data);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_NORMAL,R.layout.item_turntable_get_result);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_ONLY_SECOND,R.layout.item_turntable_get_result_sec);
        addItemType(TtResultBean.ITEM_TYPE_RESULT_WITH_SPECIAL_KEY,R.layout.item_turntable_get_result_key);
    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, TtResultBean item) {
        ImageView skillImg;
        TextView skillName;
        DrawableTextView skillUse;
        SVGAImageView skillBg;
        // Looked up once before the switch because all three branches write to it; the other views
        // are looked up inside the cases that use them.
        skillUse = helper.itemView.findViewById(R.id.tv_tt_skill_use);
        LogUtils.info(BaseQuickAdapter.TAG,":item= "+item.getGiftCount());
        // getItemViewType returns the type the base adapter took from TtResultBean.getItemType for
        // this row; any other value matches no case and the row gets only the log line above.
        switch (helper.getItemViewType()){
            case TtResultBean.ITEM_TYPE_RESULT_NORMAL:
                skillImg = helper.itemView.findViewById(R.id.iv_tt_skill_img);
                skillName = helper.itemView.findViewById(R.id.tv_tt_skill_name);
                skillBg = helper.itemView.findViewById(R.id.svga_tt_result_bg);
                skillName.setText(item.getGiftName());
                ImageLoadUtils.loadImage(skillImg,item.getGiftImageUrl());
                // For a skill prize the count shown is the integer tenth of giftCount, so "30"
                // shows "x 3" and "25" shows "x 2". giftCount must be a decimal integer string
                // here, because Integer.parseInt throws on anything else, including null.
                if(item.isSkillPrizeFlag()){
                    skillBg.setVisibility(View.VISIBLE);
                    skillName.setTextColor(Color.parseColor("#FFE65B"));
                    SvgaLoader.getInstance().playWithLoops(skillBg,"SVGA/turntable_result_skill_prize.svga", 9999, null);
                    skillUse.setDrawableColor(Color.parseColor("#ffFFF152"));
                    skillUse.setText("x "+Integer.parseInt(item.getGiftCount())/10);

                }else {
                    skillBg.setVisibility(View.INVISIBLE);
                    skillName.setTextColor(Color.parseColor("#ffffffff"));
                    skillUse.setDrawableColor(Color.parseColor("#ffffffff"));
                    skillUse.setText("x "+item.getGiftCount());
                }


                break;
            // The first half repeats the normal-row binding; the second prize further down is read
            // from the sec fields of the same bean.
            case TtResultBean.ITEM_TYPE_RESULT_ONLY_SECOND:
                skillImg = helper.itemView.findViewById(R.id.iv_tt_skill_img);
                skillName = helper.itemView.findViewById(R.id.tv_tt_skill_name);
                skillBg = helper.itemView.findViewById(R.id.svga_tt_result_bg);
                skillName.setText(item.getGiftName());
                ImageLoadUtils.loadImage(skillImg,item.getGiftImageUrl());
                if(item.isSkillPrizeFlag()){
                    skillBg.setVisibility(View.VISIBLE);
                    skillName.setTextColor(Color.parseColor("#FFE65B"));
                    SvgaLoader.getInstance().playWithLoops(skillBg,"SVGA/turntable_result_skill_prize.svga", 9999, null);
                    skillUse.setDrawableColor(Color.parseColor("#ffFFF152"));
                    skillUse.setText("x "+Integer.parseInt(item.getGiftCount())/10);
                }else {
                    skillBg.setVisibility(View.INVISIBLE);
                    skillName.setTextColor(Color.parseColor("#ffffffff"));
                    skillUse.setDrawableColor(Color.parseColor("#ffffffff"));
                    skillUse.setText("x "+item.getGiftCount());
                }

                ImageView skillImg1 = helper.itemView.findViewById(R.id.iv_tt_skill_img_sec);
                TextView skillName1 = helper.itemView.findViewById(R.id.tv_tt_skill_name_sec);
                DrawableTextView skillUse1= helper.itemView.findViewById(R.id.tv_tt_skill_use_sec);
                SVGAImageView skillBg1 = helper.itemView.findViewById(R.id.svga_tt_result_bg_sec);
                ImageLoadUtils.loadImage(skillImg1,item.getSecGiftImageUrl());
                skillName1.setText(item.getSecGiftName());
                // Same rule as the first prize, driven by secSkillPrizeFlag and secGiftCount: a
                // secGiftCount of "40" shows "x 4", and a non-integer value makes parseInt throw.
                if(item.isSecSkillPrizeFlag()){
                    skillBg1.setVisibility(View.VISIBLE);
                    skillName1.setTextColor(Color.parseColor("#FFE65B"));
                    skillUse1.setDrawableColor(Color.parseColor("#ffFFF152"));
                    SvgaLoader.getInstance().playWithLoops(skillBg1,"SVGA/turntable_result_skill_prize.svga", 9999, null);
                    skillUse1.setText("x "+ Integer.parseInt(item.getSecGiftCount())/10);
                }else {
                    skillBg1.setVisibility(View.INVISIBLE);
                    skillName1.setTextColor(Color.parseColor("#ffffffff"));
                    skillUse1.setDrawableColor(Color.parseColor("#ffffffff"));
                    skillUse1.setText("x "+item.getSecGiftCount());
                }
                break;
            case TtResultBean.ITEM_TYPE_RESULT_WITH_SPECIAL_KEY:
                // Special-key rows set only the count text, with one space on each side, so "5"
                // becomes " 5 "; no image, name or colour is touched.
                skillUse.setText(" "+item.getGiftCount()+" ");
                break;
        }
    }
}
