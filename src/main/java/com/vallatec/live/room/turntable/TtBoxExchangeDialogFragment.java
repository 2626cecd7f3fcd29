/*
 * Centered dialog that lets the user trade keys for one turntable box prize. It shows the prize
 * from a serialized TtBoxItemBean passed in through newInstance, and the count can be typed or set
 * with the min, minus, max and plus controls before the exchange request is sent. onViewCreated
 * reads the item and computes maxExchangeCount, which both the click handler and the text watcher
 * check. The watcher keeps the key total and the confirm button's selected state in step with the
 * typed count. On a successful response the optional ExchangeListener is told, and then the dialog
 * dismisses.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ui.errorview.ErrorViewFragment;
import com.dratavan.cutesound.net.api.ApiServiceHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vallatec.live.room.turntable.bean.TtBoxItemBean;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Instances should come from newInstance, because onViewCreated expects the prize under the "item"
 * argument.
 */
public class TtBoxExchangeDialogFragment extends ErrorViewFragment {

    @BindView(R.id.iv_tt_box_ex_img)
    ImageView ivTtBoxExImg;
    @BindView(R.id.tv_tt_box_ex_name)
    TextView tvTtBoxExName;
    @BindView(R.id.tv_tt_box_ex_count2)
    TextView tvTtBoxExCount2;
    @BindView(R.id.et_tt_box_ex_count)
    EditText etTtBoxExCount;
    @BindView(R.id.tv_tt_box_ex)
    TextView tvTtBoxEx;
    private Unbinder unbinder;
    /**
     * The number of whole exchanges the user's keys allow, set once in onViewCreated; 25 keys at
     * 10 per exchange gives 2.
     */
    private int maxExchangeCount;
    private TtBoxItemBean boxItem;
    private ExchangeListener exchangeListener;
    private Disposable exchangeDisposable;

    /**
     * One handler serves all six bound views, chosen by id; the stepper buttons hide the cursor
     * again, and tapping the field shows it.
     */
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.et_tt_box_ex_count, R.id.tv_tt_box_ex,
            R.id.dtv_tt_box_ex_min, R.id.dtv_tt_box_ex_lower,
            R.id.dtv_tt_box_ex_max, R.id.dtv_tt_box_ex_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_tt_box_ex_count:
                etTtBoxExCount.setCursorVisible(true);
                break;

            case R.id.tv_tt_box_ex:
                // The checks run in order: empty input, then keys, then stock; a stock of zero or
                // less skips the stock limit entirely.
                Editable text = etTtBoxExCount.getText();
                if (text == null || TextUtils.isEmpty(text.toString())) {
                    ToastUtils.showToast("请输入兑换数量");
                    return;
                }
                int count = Integer.parseInt(text.toString());
                if (count > maxExchangeCount) {
                    ToastUtils.showToast("钥匙不足");
                    return;
                }
                if (boxItem.getStock() > 0 && count > boxItem.getStock()) {
                    ToastUtils.showToast("库存不足");
                    return;
                }
                // The count is sent as the field's raw text, and the room uid is turned into a
                // string by concatenation.
                ApiServiceHolder.getInstance()
                        .getApi()
                        .exchangeTtBoxPrize(AuthModel.get().getCurrentUid(),
                                etTtBoxExCount.getText().toString(),
                                boxItem.getPrizeId(),
                                AvRoomDataManager.get().getRoomUid() + ""
                        )
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new SingleObserver<ServiceResult>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                exchangeDisposable = disposable;
                                // The confirm button stays unclickable while the request is in
                                // flight, so it cannot be sent twice; both success and error make
                                // it clickable again.
                                tvTtBoxEx.setClickable(false);
                            }

                            @Override
                            public void onSuccess(ServiceResult result) {
                                tvTtBoxEx.setClickable(true);
                                // A failed result keeps the dialog open and shows the server's
                                // message, so the user can change the count and retry.
                                if (result.isSuccess()) {
                                    if (exchangeListener != null) {
                                        exchangeListener.onExchanged();
                                    }
                                    ToastUtils.showToast("兑换成功");
                                    dismiss();
                                } else {
                                    ToastUtils.showToast(result.getMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                tvTtBoxEx.setClickable(true);
                                ToastUtils.showToast("网络异常，请查看");
                            }
                        });

                break;
            case R.id.dtv_tt_box_ex_min:
                etTtBoxExCount.setText("1");
                etTtBoxExCount.setCursorVisible(false);
                break;
            // Steps down by one but never below 1: 5 becomes 4 and 1 stays 1; an empty field
            // becomes 1.
            case R.id.dtv_tt_box_ex_lower:
                if (isCountEmpty()) {
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setCursorVisible(false);
                    return;
                }
                int countLower = Integer.parseInt(etTtBoxExCount.getText().toString());
                if (countLower != 1) {
                    countLower -= 1;
                }
                etTtBoxExCount.setText(countLower + "");
                etTtBoxExCount.setCursorVisible(false);
                break;
            // Writes the key-limited maximum without checking stock or the 999 cap; the text
            // watcher then clamps and recolours, so a maximum of 0 ends up as 1.
            case R.id.dtv_tt_box_ex_max:
                etTtBoxExCount.setText(maxExchangeCount + "");
                etTtBoxExCount.setCursorVisible(false);
                break;
            // Steps up by one and caps at 999: 998 becomes 999 and 999 stays 999; an empty field
            // becomes 1.
            case R.id.dtv_tt_box_ex_more:
                if (isCountEmpty()) {
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setCursorVisible(false);
                    return;
                }
                int countMore = Integer.parseInt(etTtBoxExCount.getText().toString()) + 1;
                if (countMore > 999) {
                    countMore = 999;
                }
                etTtBoxExCount.setText(countMore + "");
                etTtBoxExCount.setCursorVisible(false);
                break;
            default:
        }
    }

    /**
     * Lets the stepper cases start from 1 instead of parsing an empty field.
     */
    private boolean isCountEmpty() {
        Editable text = etTtBoxExCount.getText();
        return text == null || TextUtils.isEmpty(text.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ErbanBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is a fixed 280 by 254 dp box in the center of the screen, and a tap outside
        // cancels it.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fragment_dialog_box_exchange_turntable,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setLayout(UIUtil.dip2px(getContext(), 280), UIUtil.dip2px(getContext(), 254));
        window.setGravity(Gravity.CENTER);
        // Binding has to come before the cursor and selected-state setup below, because those
        // fields are null until bound; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        etTtBoxExCount.setCursorVisible(false);
        tvTtBoxEx.setSelected(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exchangeDisposable != null) {
            exchangeDisposable.dispose();
        }
        // Drops the bound views and their click listeners once the fragment's view is gone.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The prize data arrives only through the "item" argument that newInstance writes.
        boxItem = (TtBoxItemBean) getArguments().getSerializable("item");
        ImageLoadUtils.loadImage(ivTtBoxExImg, boxItem.getPrizeImgUrl());
        // The count label starts as the cost of a single exchange, before anything is typed.
        tvTtBoxExCount2.setText(boxItem.getKeyNum() + "");
        tvTtBoxExName.setText(boxItem.getPrizeName());
        // myKeyNum is parsed from a string and divided as integers, so the result rounds down:
        // "25" keys at 10 each gives 2.
        maxExchangeCount = Integer.parseInt(boxItem.getMyKeyNum()) / boxItem.getKeyNum();
        etTtBoxExCount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows 0 keys needed and deselects the confirm button.
                if (TextUtils.isEmpty(s)) {
                    tvTtBoxExCount2.setText("0");
                    tvTtBoxEx.setSelected(false);
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                    return;
                }
                int count = Integer.parseInt(etTtBoxExCount.getText().toString());
                // Zero and values above 999 are rewritten in place. Each setText runs this watcher
                // again, and that run sees the clamped text; setSelection puts the cursor after
                // the new digits.
                if (count == 0) {
                    count = 1;
                    etTtBoxExCount.setText("1");
                    etTtBoxExCount.setSelection(1);
                }
                if (count > 999) {
                    count = 999;
                    etTtBoxExCount.setText("999");
                    etTtBoxExCount.setSelection(3);
                }
                // The key total turns orange when the user can afford the count and dark when they
                // cannot.
                if (count > maxExchangeCount) {
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                    tvTtBoxEx.setSelected(false);
                } else {
                    tvTtBoxExCount2.setTextColor(getResources().getColor(R.color.color_ffff783a));
                    tvTtBoxEx.setSelected(true);
                }
                // Shows the total keys needed: 3 exchanges at 10 keys each shows 30.
                tvTtBoxExCount2.setText((count * boxItem.getKeyNum()) + "");
                // The stock limit is checked last and only when stock is positive; going over it
                // turns the typed count red.
                if (boxItem.getStock() > 0 && count > boxItem.getStock()) {
                    etTtBoxExCount.setTextColor(getResources().getColor(R.color.color_FF4D4D));
                    tvTtBoxEx.setSelected(false);
                } else {
                    etTtBoxExCount.setTextColor(getResources().getColor(R.color.color_1A1A1A));
                    tvTtBoxEx.setSelected(count <= maxExchangeCount);
                }
            }
        });
    }

    /**
     * Stores the prize as a Serializable under "item", which onViewCreated reads back.
     */
    public static TtBoxExchangeDialogFragment newInstance(TtBoxItemBean boxItem) {
        Bundle args = new Bundle();
        args.putSerializable("item", boxItem);
        TtBoxExchangeDialogFragment fragment = new TtBoxExchangeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional; when it is unset, a successful exchange only shows the toast and dismisses.
     */
    public void setExchangeListener(ExchangeListener exchangeListener) {
        this.exchangeListener = exchangeListener;
    }

    /**
     * Called once per successful exchange, before the dialog dismisses.
     */
    interface ExchangeListener {
        void onExchanged();
    }
}
