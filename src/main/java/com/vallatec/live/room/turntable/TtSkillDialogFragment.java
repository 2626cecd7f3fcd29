/*
 * Shows a small dialog listing the current user's turntable skills, each marked as activated or
 * not. onCreateView fixes the window size, lifts the window above the bottom edge, binds the views
 * and builds the row adapter. onViewCreated then sends a single request whose data replaces the
 * adapter contents. There is no paging, refresh or empty page, and a failed or unsuccessful
 * response leaves the list unchanged.
 */
package com.vallatec.live.room.turntable;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.turntable.bean.TtSkillBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import app.media.DisplayHelper;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtSkillDialogFragment extends ErrorViewFragment{
    @BindView(R.id.rv_tt_skill_list)
    RecyclerView rvTtSkillList;
    private Unbinder unbinder;
    List<TtSkillBean> skills;
    private BaseQuickAdapter<TtSkillBean, BaseViewHolder> adapter;

    /**
     * 获取实例
     */
    public static TtSkillDialogFragment newInstance() {
        // Takes no arguments, because this dialog's size is fixed rather than passed in.
        return new TtSkillDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View rootView = inflater.inflate(R.layout.fragment_dialog_skill_turntable, (ViewGroup) window.findViewById(android.R.id.content), false);
        // Width and height are 275 and 255 dp, converted to pixels for the current screen density.
        window.setLayout(UIUtil.dip2px(getContext(),275), UIUtil.dip2px(getContext(),255));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With bottom gravity the y offset counts up from the bottom edge, so the window sits 200
        // dp above it.
        attributes.y = (int) DisplayHelper.getInstance().dipToPx(200.0F);
        window.setAttributes(attributes);
        unbinder = ButterKnife.bind(this, rootView);
        //初始化列表适配器
        adapter = new BaseQuickAdapter<TtSkillBean,BaseViewHolder>(R.layout.item_turntable_skill,skills) {
            @Override
            protected void convert(BaseViewHolder helper, TtSkillBean item) {
                ImageView ivImg = helper.itemView.findViewById(R.id.iv_tt_skill_img);
                TextView tvName = helper.itemView.findViewById(R.id.tv_tt_skill_name);
                TextView tvDesc = helper.itemView.findViewById(R.id.tv_tt_skill_desc);
                TextView tvUse = helper.itemView.findViewById(R.id.tv_tt_skill_use);
                // The description first gets the skill name, but both branches below replace it
                // with the introduction parsed as HTML.
                tvDesc.setText(item.getSkillName());
                tvName.setText(item.getSkillName());
                ImageLoadUtils.loadImage(ivImg,item.getSkillImg());
                // An activated skill gets an orange status label and a dark description. Any other
                // skill shows both in the same grey.
                if(item.isActivation()){
                    tvUse.setText("（已激活）");
                    tvUse.setTextColor(getResources().getColor(R.color.color_FF783A));
                    tvDesc.setTextColor(getResources().getColor(R.color.text_1A1A1A));
                    tvDesc.setText(Html.fromHtml(item.getIntroduction()));
                }else{
                    tvUse.setText("（未激活）");
                    tvUse.setTextColor(getResources().getColor(R.color.color_848C99));
                    tvDesc.setText(Html.fromHtml(item.getIntroduction()));
                    tvDesc.setTextColor(getResources().getColor(R.color.color_848C99));
                }
            }
        };
        rvTtSkillList.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the skills once each time the view is created. The rows stay empty until the
        // response arrives.
        loadSkills();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.iv_tt_skill_close)
    public void onViewClicked() {
        dismiss();
    }

    private void loadSkills(){
        ApiServiceHolder.getInstance().getApi().getTurntableSkills(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new SingleObserver<ServiceResult<List<TtSkillBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ServiceResult<List<TtSkillBean>> listServiceResult) {
                        // Only a successful response with a non-null list replaces the rows. An
                        // empty list clears them.
                        if(listServiceResult.isSuccess()&&listServiceResult.getData() != null ){
                            adapter.setNewData(listServiceResult.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
