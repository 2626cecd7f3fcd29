/*
 * Shows the prizes from the latest turntable draw, read from TurnTableResultManager, as a
 * three-column grid, with the key reward pulled out into a separate counter. onCreateView builds
 * the adapter, resets skillPrize and reads the draw count; onViewCreated then calls fillResults,
 * which depends on all three. fillResults picks the background and button images from the prize
 * count, then turns each prize into a TtResultBean whose span size decides the grid layout.
 * Confirm opens TtOpenSkillDialogFragment when a skill prize was drawn, draw-again notifies the
 * OnGetAgainListener, and both then dismiss.
 */
package com.vallatec.live.room.turntable;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.errorview.ErrorViewFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallatec.live.room.turntable.adapter.TtGetResultAdapter;
import com.vallatec.live.room.turntable.bean.TtResultBean;
import com.vallatec.live.room.turntable.bean.TurnTableTurnResult;
import com.vallatec.live.room.turntable.bean.TurntablePrize;
import com.vallatec.live.room.turntable.manager.TurnTableResultManager;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_library.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TtGetResultDialogFragment extends ErrorViewFragment {
    @BindView(R.id.dtv_tt_get)
    ImageView dtvGet;
    @BindView(R.id.dtv_tt_get_again)
    ImageView getAgain;
    @BindView(R.id.rv_tt_skill_list)
    RecyclerView rvTtSkillList;
    @BindView(R.id.iv_tt_result_bg)
    ImageView ivTtResultBg;
    @BindView(R.id.tv_tt_skill_use)
    TextView tvTtSkillUse;
    @BindView(R.id.ic_key_container)
    View icKeyContainer;
    List<TtResultBean> adapterData;
    /**
     * Rebuilt by every fillResults call and read by the span lookup, so its positions must match
     * the adapter's data.
     */
    List<TtResultBean> resultList;
    private BaseMultiItemQuickAdapter<TtResultBean, BaseViewHolder> adapter;
    /**
     * The last prize whose getSkillPointedPrize is set; when there is one, the again button is
     * hidden and confirm opens the skill dialog.
     */
    TurntablePrize skillPrize;
    private Unbinder unbinder;
    private OnGetAgainListener againListener;
    /**
     * Read from the "startType" argument; 1, 10 or any other value picks the again-button image.
     */
    private int drawCount;

    @SuppressLint("SetTextI18n")
    private void fillResults() {
        resultList = new ArrayList<>();
        // With no result or no prize list, the dialog closes at once.
        TurnTableTurnResult result = TurnTableResultManager.getInstance().getResult();
        if (result == null || result.getPrizeItemList() == null) {
            dismiss();
            return;
        }
        TurntablePrize prizeKeyBean = null;
        List<TurntablePrize> prizeList = new ArrayList<>(result.getPrizeItemList());
        Iterator<TurntablePrize> iterator = prizeList.iterator();
        // listSize holds the count before the key is removed, and the background choice below uses
        // that count.
        int listSize = prizeList.size();
        // Prize type 18 is the key reward, taken out of the list and shown on its own
        while (iterator.hasNext()) {
            TurntablePrize next = iterator.next();
            if (next.getPrizeType() == 18) {
                iterator.remove();
                prizeKeyBean = next;
            }
            if (next.getSkillPointedPrize() != null) {
                skillPrize = next;
            }
        }
        // A skill prize swaps the pair of buttons for a single confirm button.
        if (skillPrize != null) {
            getAgain.setVisibility(View.GONE);
            dtvGet.setImageResource(R.mipmap.ic_tt_result_ensure);
        } else {
            dtvGet.setImageResource(R.mipmap.ic_tt_result_ensure_again);
            // Any draw count other than 1 or 10 uses the 30 image.
            if (drawCount == 1) {
                getAgain.setImageResource(R.mipmap.ic_tt_result_again_1);
            } else if (drawCount == 10) {
                getAgain.setImageResource(R.mipmap.ic_tt_result_again_10);
            } else {
                getAgain.setImageResource(R.mipmap.ic_tt_result_again_30);
            }
            getAgain.setVisibility(View.VISIBLE);
        }
        // The background follows the count before removal: one prize uses bg_01, more than three
        // uses bg_04, and two or three use bg_02. Four prizes with a key also use bg_02, since
        // only three gifts remain.
        if (listSize == 1) {
            ivTtResultBg.setImageResource(R.mipmap.ic_tt_result_bg_01);
        } else {
            if (listSize == 4 && prizeKeyBean != null) {
                ivTtResultBg.setImageResource(R.mipmap.ic_tt_result_bg_02);
            } else {
                if (listSize > 3) {
                    ivTtResultBg.setImageResource(R.mipmap.ic_tt_result_bg_04);
                } else {
                    ivTtResultBg.setImageResource(R.mipmap.ic_tt_result_bg_02);
                }
            }
        }
        LogUtils.info("fetchBoxList", ":listSize= " + listSize + ",prizeKeyBean=" + prizeKeyBean);
        // When the key was the only prize, it goes back into the list as the single grid item and
        // the counter is hidden. Otherwise the key's number goes to the counter and listSize drops
        // by one, so the loop covers only the remaining gifts. For example, ten prizes including a
        // key give nine cells plus the counter.
        if (prizeKeyBean != null && listSize == 1) {
            prizeList.add(prizeKeyBean);
            icKeyContainer.setVisibility(View.INVISIBLE);
        } else {
            if (prizeKeyBean != null) {
                tvTtSkillUse.setText(prizeKeyBean.getPrizeNum() + "");
                icKeyContainer.setVisibility(View.VISIBLE);
                listSize--;
            } else {
                icKeyContainer.setVisibility(View.INVISIBLE);
            }
        }
        // Span sizes count against three columns: span 1 puts gifts three to a row, and span 3
        // fills a whole row.
        for (int i = 0; i < listSize; i++) {
            TtResultBean ttResultBean = new TtResultBean();
            ttResultBean.setSkillPrizeFlag(prizeList.get(i).isSkillPrizeFlag());
            ttResultBean.setGiftName(prizeList.get(i).getPrizeName());
            ttResultBean.setGiftImageUrl(prizeList.get(i).getPrizeImgUrl());
            ttResultBean.setGiftCount(prizeList.get(i).getPrizeNum() + "");
            if (listSize == 4 && prizeList.get(i).getPrizeType() == 18) {
                ttResultBean.setItemType(3);
                ttResultBean.setSpanSize(3);
            } else {
                if (listSize == 7 && prizeList.get(i).getPrizeType() == 18) {
                    ttResultBean.setItemType(3);
                    ttResultBean.setSpanSize(3);
                } else {
                    if (listSize == 1) {
                        ttResultBean.setItemType(1);
                        ttResultBean.setSpanSize(3);
                    } else {
                        // Two prizes become one type 2 item that holds both and spans the row; the
                        // break keeps the second prize from being added again.
                        if (listSize == 2) {
                            ttResultBean.setItemType(2);
                            ttResultBean.setSpanSize(3);
                            ttResultBean.setSecGiftName(prizeList.get(i + 1).getPrizeName());
                            ttResultBean.setSecGiftImageUrl(prizeList.get(i + 1).getPrizeImgUrl());
                            ttResultBean.setSecGiftCount(prizeList.get(i + 1).getPrizeNum() + "");
                            ttResultBean.setSecSkillPrizeFlag(prizeList.get(i + 1).isSkillPrizeFlag());
                            resultList.add(ttResultBean);
                            break;
                        }
                        // Three or more gifts become single-cell items, so nine gifts fill three
                        // rows.
                        ttResultBean.setItemType(1);
                        ttResultBean.setSpanSize(1);
                    }
                }
            }
            resultList.add(ttResultBean);
        }
        adapter.setNewData(resultList);
    }

    /**
     * The count is stored under "startType" and read back in onCreateView.
     */
    public static TtGetResultDialogFragment newInstance(int drawCount) {
        TtGetResultDialogFragment fragment = new TtGetResultDialogFragment();
        Bundle args = new Bundle();
        args.putInt("startType", drawCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TurntableResultDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.fragment_dialog_get_result_turntable,
                (ViewGroup) window.findViewById(android.R.id.content), false);
        // Full width, height fitted to the content, centered on screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setAttributes(wlp);
        unbinder = ButterKnife.bind(this, view);
        adapter = new TtGetResultAdapter(adapterData);
        // Cleared before fillResults runs, so a skill prize from an earlier view cannot carry
        // over.
        skillPrize = null;
        // The lookup reads resultList, which fillResults fills before it hands the same list to
        // the adapter, so the positions match.
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> resultList.get(i).getSpanSize());
        rvTtSkillList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTtSkillList.setAdapter(adapter);
        drawCount = getArguments().getInt("startType");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.dtv_tt_get, R.id.dtv_tt_get_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss; with no listener set, the button just closes the
            // dialog.
            case R.id.dtv_tt_get_again:
                if (againListener != null) {
                    againListener.onGetAgain();
                }
                dismiss();
                break;
            case R.id.dtv_tt_get:
                // The skill dialog is shown through this fragment's manager before this dialog
                // dismisses.
                if (skillPrize != null) {
                    TtOpenSkillDialogFragment.newInstance(skillPrize)
                            .show(getFragmentManager(), "ttopenskill");
                }
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the adapter, the skillPrize reset and drawCount are all in
        // place.
        fillResults();
    }

    /**
     * Optional; without it, draw-again only closes the dialog.
     */
    public void setAgainListener(OnGetAgainListener againListener) {
        this.againListener = againListener;
    }

    interface OnGetAgainListener {
        void onGetAgain();
    }
}
