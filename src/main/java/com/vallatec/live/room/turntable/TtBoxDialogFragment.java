/*
 * Shows a bottom dialog for the turntable treasure box: the user's points, the key count, the time
 * until the box is cleared and a list of prizes, some exchangeable and some not. onViewCreated
 * starts loadData, which fetches the current user's box info and fills the adapter and header
 * views. Pull-to-refresh and a finished exchange call loadData again. Tapping an exchangeable
 * prize opens TtBoxExchangeDialogFragment with that prize and the key count shown in the header.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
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
import com.common.widget.DrawableTextView;
import com.vallatec.live.room.turntable.bean.TtBoxBean;
import com.vallatec.live.room.turntable.bean.TtBoxItemBean;
import com.vallatec.live.room.turntable.widget.TtBoxProgressWidget;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.widget.MessageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.LogUtils;

import com.dratavan.cutesound.net.api.ApiServiceHolder;
import app.media.TimeFormatter;
import ui.errorview.ErrorViewFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class TtBoxDialogFragment extends ErrorViewFragment {
    private BaseQuickAdapter<TtBoxItemBean, BaseViewHolder> adapter;
    /**
     * This class never assigns it. The adapter is built from it and only gets rows through
     * setNewData in loadData.
     */
    List<TtBoxItemBean> items;
    @BindView(R.id.iv_tt_box_close)
    ImageView ivTtBoxClose;
    @BindView(R.id.rv_tt_box_list)
    RecyclerView rvTtBoxList;
    @BindView(R.id.sfl_tt_box)
    SwipeRefreshLayout sflTtBox;
    private Unbinder unbinder;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.tpw_tt)
    TtBoxProgressWidget tpwTt;
    @BindView(R.id.dtv_tt_box_key)
    DrawableTextView dtvBoxKey;
    @BindView(R.id.tv_tt_box_sub)
    TextView tvBoxSub;


    public TtBoxDialogFragment() {
    }

    /**
     * Every outcome dismisses the progress dialog and stops the refresh spinner, so loadData is
     * the one place that ends both after a pull-to-refresh or an exchange starts them.
     */
    private void loadData() {
        ApiServiceHolder.getInstance().getApi().getTreasureInfo(AuthModel.get().getCurrentUid()).compose(RxHelper.handleSchedulers()).subscribe(new SingleObserver<ServiceResult<TtBoxBean>>() {

            @SuppressLint({"SetTextI18n"})
            public void onSuccess(ServiceResult<TtBoxBean> ttBoxBean) {
                // A reply that is not successful, or that carries no data, is treated as empty and
                // shows the no-data state.
                if (ttBoxBean.isSuccess()&&ttBoxBean.getData() != null) {
                    List<TtBoxItemBean> treasureItemVos = ttBoxBean.getData().getTreasureItemVos();

                    adapter.setNewData(treasureItemVos);
                    tpwTt.setKeyCount(ttBoxBean.getData().getUserTreasurePoints());
                    // The row click reads this text back as the key count handed to the exchange
                    // dialog, so it must hold the value from the latest load.
                    dtvBoxKey.setText(ttBoxBean.getData().getKeyNum());

                    // Only the first two slots of the split are shown, as days and hours. For
                    // example, 2 and 5 give 距离清空还有2天5小时, with the numbers in color_FFCF27 and the
                    // labels in white_transparent_70.
                    int[] duration = TimeFormatter.getInstance().splitDuration(ttBoxBean.getData().getExpiredTime());
                    MessageView.SpannableBuilder spannableBuilder = new MessageView.SpannableBuilder(tvBoxSub);
                    spannableBuilder.appendWithSpans("距离清空还有", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.white_transparent_70))});
                    spannableBuilder.appendWithSpans(duration[0] + "", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.color_FFCF27))});
                    spannableBuilder.appendWithSpans("天", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.white_transparent_70))});
                    spannableBuilder.appendWithSpans(duration[1] + "", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.color_FFCF27))});
                    spannableBuilder.appendWithSpans("小时", new Object[]{new ForegroundColorSpan(getResources().getColor(R.color.white_transparent_70))});
                    tvBoxSub.setText(spannableBuilder.getText2());
                } else {
                    showNoData(null);
                }
                getDialogManager().dismissDialog();
                sflTtBox.setRefreshing(false);
            }

            public void onError(Throwable e) {
                getDialogManager().dismissDialog();
                // The retry action runs loadData again, so a failed request can be repeated from
                // the error view.
                showError(null, (v) -> {
                    loadData();
                });
                sflTtBox.setRefreshing(false);
            }

            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
        });
    }

    /**
     * onCreateView uses height as the window height in pixels, so the fragment must be created
     * here to carry that argument.
     */
    public static TtBoxDialogFragment newInstance(int height) {
        TtBoxDialogFragment fragment = new TtBoxDialogFragment();
        Bundle args = new Bundle();
        args.putInt("height", height);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.ErbanBottomSheetDialog);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        ViewGroup contentContenner = (ViewGroup) window.findViewById(android.R.id.content);
        View root = inflater.inflate(R.layout.fragment_dialog_box_turntable, contentContenner, false);
        // Reads the height from newInstance's arguments. A fragment created without them throws
        // here.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getArguments().getInt("height"));
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.0F);
        unbinder = ButterKnife.bind(this, root);
        adapter = new BaseQuickAdapter<TtBoxItemBean, BaseViewHolder>(R.layout.item_turntable_box, items) {
            protected void convert(BaseViewHolder helper, TtBoxItemBean item) {
                View llTtBox = helper.itemView.findViewById(R.id.tv_tt_box_exchange);
                View ivTtBoxSelect = helper.itemView.findViewById(R.id.iv_tt_box_select);
                View tvTtBoxExchangeNormal = helper.itemView.findViewById(R.id.tv_tt_box_exchange_normal);
                View dtvTtBoxExchangeNormal = helper.itemView.findViewById(R.id.dtv_tt_box_normal);
                ImageView ivTtBoxImg=helper.itemView.findViewById(R.id.iv_tt_box_img);
                ImageLoadUtils.loadImage(ivTtBoxImg, item.getPrizeImgUrl());
                LogUtils.info(TAG, ":item==== " + item.toString());


                // Non-exchangeable prizes show their display text in the normal label and hide the
                // exchange button and selection mark. Exchangeable ones show the opposite and get
                // a click handler.
                if (!item.isIsConvertible()) {
                    tvTtBoxExchangeNormal.setVisibility(View.VISIBLE);
                    dtvTtBoxExchangeNormal.setVisibility(View.VISIBLE);
                    llTtBox.setVisibility(View.GONE);
                    ivTtBoxSelect.setVisibility(View.GONE);
                    helper.itemView.setOnClickListener(null);
                    TextView textView = helper.itemView.findViewById(R.id.tv_tt_box_exchange_normal);

                    textView.setText(item.getDisplay());


                } else {
                    tvTtBoxExchangeNormal.setVisibility(View.GONE);
                    dtvTtBoxExchangeNormal.setVisibility(View.GONE);
                    llTtBox.setVisibility(View.VISIBLE);
                    ivTtBoxSelect.setVisibility(View.VISIBLE);
                    helper.itemView.setOnClickListener(v -> {
                        // The current header key text is copied into the item before the exchange
                        // dialog is built, so the dialog sees the key count from the last
                        // successful load.
                        item.setMyKeyNum(dtvBoxKey.getText().toString());
                        TtBoxExchangeDialogFragment fragment = TtBoxExchangeDialogFragment.newInstance(item);
                        fragment.show(getChildFragmentManager(), "tt_box_ex");
                        // After an exchange, a progress dialog is shown and the box reloaded.
                        // loadData dismisses it on both success and failure.
                        fragment.setExchangeListener(() -> {
                            getDialogManager().showProgressDialog(TtBoxDialogFragment.this.getContext());
                            loadData();
                        });
                    });
                }


                // A stock of -1 shows as 无限制. Any other value, 0 included, shows as 库存 followed by
                // the number, e.g. 库存12.
                if(item.getStock()==-1){
                    TextView textView = helper.itemView.findViewById(R.id.tv_tt_box_count);
                    textView.setText("无限制");
                }else{
                    TextView textView = helper.itemView.findViewById(R.id.tv_tt_box_count);
                    textView.setText("库存"+item.getStock());
                }



            }
        };
        rvTtBoxList.setAdapter(adapter);
        // Pull-to-refresh reloads everything, and loadData's callbacks stop the spinner.
        sflTtBox.setOnRefreshListener(() -> {
            loadData();
        });
        setRootView(root);
        return root;
    }

    public void onDestroyView() {
        super.onDestroyView();
        compositeDisposable.clear();
        unbinder.unbind();
    }

    @OnClick({R.id.iv_tt_box_close, R.id.sfl_tt_box})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_tt_box_close) {
            dismiss();
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load runs here, after onCreateView, so the adapter and bound views already
        // exist when the callbacks fill them.
        loadData();
    }
}
