/*
 * Shows a bottom dialog listing the records of one turntable gift, each row with that gift's name
 * and picture, a count and how long it stays valid. newInstance packs the list, name and image URL
 * into the arguments. onCreateView sizes the window and builds the adapter, and onViewCreated
 * reads the arguments back and hands the list to the adapter, so rows appear only after both have
 * run. ButterKnife binds the views on creation, and onDestroyView releases them.
 */
package com.vallatec.live.room.turntable;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.gift.bean.GiftDetails;
import com.dratavan.xchat_android_library.utils.TimeUtils;
import com.mellador.siyu.circle.widget.LoadMoreFooterView;

import app.media.DisplayHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 转盘礼物详情
 */

public class GiftTurntableDialogFragment extends DialogFragment {
    /**
     * Created in onCreateView and filled in onViewCreated. Its rows use the fragment's giftName
     * and giftUrl rather than anything from the item, so every row shows the same name and
     * picture.
     */
    private BaseQuickAdapter<GiftDetails, BaseViewHolder> adapter;
    /**
     * Still null when onCreateView builds the adapter, because onViewCreated only reads it from
     * the arguments later, so the adapter starts with no rows.
     */
    List<GiftDetails> giftList;

    private String giftName, giftUrl;
    @BindView(R.id.rv_tt_record_list)
    RecyclerView rvTtBoxList;
    private Unbinder unbinder;
    @BindView(R.id.srf_record)
    SwipeRefreshLayout srfRecord;

    public GiftTurntableDialogFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created from it ahead of
        // onCreateView.
        setStyle(0, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = this.getDialog().getWindow();
        this.getDialog().setCanceledOnTouchOutside(true);
        ViewGroup contentContenner = window.findViewById(android.R.id.content);
        View root = inflater.inflate(R.layout.fragment_dialog_gift_tt_desc, contentContenner, false);
        // The height is a fixed 495 dp converted to pixels for the current screen, and
        // setDimAmount(0) leaves the content behind undimmed.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayHelper.getInstance().dipToPx(495.0f));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.0F);
        // Binding must come before the adapter setup below, which uses rvTtBoxList and srfRecord.
        unbinder = ButterKnife.bind(this, root);
        adapter = new BaseQuickAdapter<GiftDetails, BaseViewHolder>(R.layout.item_gift_tt_desc, giftList) {
            @Override
            protected void convert(BaseViewHolder helper, GiftDetails item) {
                ImageView view = helper.itemView.findViewById(R.id.iv_tt_record_img);
                TextView tvTtGiftName = helper.itemView.findViewById(R.id.tv_tt_gift_name);
                TextView tvTTRecordTime = helper.itemView.findViewById(R.id.tv_tt_record_time);
                TextView tvTtRecordCount = helper.itemView.findViewById(R.id.tv_tt_record_count);
                ImageView iVTtTimeIcon = helper.itemView.findViewById(R.id.iv_tt_time_icon);
                // Gold colour_FFCF27 is the default here, and only the expired branch overrides it
                // with white. Recycled rows are therefore recoloured on every bind.
                tvTtGiftName.setText(giftName);
                tvTtGiftName.setTextColor(getResources().getColor(R.color.color_FFCF27));
                ImageLoadUtils.loadImage(view.getContext(), giftUrl, view);
                tvTtRecordCount.setText("x" + item.getCount());
                //-1已过期
                if (item.getEffectiveTime() == -1) {
                    tvTtGiftName.setTextColor(getResources().getColor(R.color.white));
                    tvTTRecordTime.setText("已过期");
                    tvTTRecordTime.setTextColor(getResources().getColor(R.color.white_transparent_40));
                    iVTtTimeIcon.setVisibility(View.GONE);

                    //大于三天
                } else if (item.getEffectiveTime() > 1000 * 60 * 60 * 24 * 3L) {
                    tvTTRecordTime.setTextColor(getResources().getColor(R.color.white_transparent_80));
                    iVTtTimeIcon.setImageResource(R.mipmap.ic_gift_tt_time_normal);
                    iVTtTimeIcon.setVisibility(View.VISIBLE);
                    tvTTRecordTime.setText("有效期剩余: " + TimeUtils.formatDuration(item.getEffectiveTime(), "day天hour小时min分"));
                } else {
                    tvTTRecordTime.setTextColor(getResources().getColor(R.color.color_FF59B7));
                    iVTtTimeIcon.setImageResource(R.mipmap.ic_gift_tt_time);
                    iVTtTimeIcon.setVisibility(View.VISIBLE);
                    tvTTRecordTime.setText("有效期剩余: " + TimeUtils.formatDuration(item.getEffectiveTime(), "day天hour小时min分"));
                }
            }
        };
        // The load-more listener does nothing, so no paging request is ever made. onViewCreated
        // ends load-more as soon as the full list is set.
        adapter.setLoadMoreView(new LoadMoreFooterView(2));
        rvTtBoxList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() ->
                {
                }
                , rvTtBoxList);
        //禁用下拉刷新
        srfRecord.setEnabled(false);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. A second unbind throws, so this must run once per created
        // view.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_tt_record_close})
    public void onViewClicked() {
        // Wired to the close icon by the binding class.
        this.dismiss();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Arguments must come from newInstance. A fragment built with the bare constructor has
        // null arguments and fails here.
        giftList = (List<GiftDetails>) bundle.getSerializable("giftlist");
        giftName = bundle.getString("giftName");
        giftUrl = bundle.getString("giftUrl");
        adapter.setNewData(giftList);
        // The whole list arrives at once, so load-more is marked finished straight away.
        adapter.loadMoreEnd();
    }

    public static GiftTurntableDialogFragment newInstance(List<GiftDetails> giftDetails, String giftName, String giftUrl) {
        Bundle args = new Bundle();
        // The caller's list must itself be Serializable, or this cast throws ClassCastException.
        args.putSerializable("giftlist", (Serializable) giftDetails);
        args.putString("giftName", giftName);
        args.putString("giftUrl", giftUrl);
        GiftTurntableDialogFragment fragment = new GiftTurntableDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
