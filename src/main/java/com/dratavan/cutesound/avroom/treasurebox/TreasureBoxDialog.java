/*
 * Shows the treasure box bottom sheet, a full-screen, undimmed three-column grid of boxes whose
 * data comes from the shared TreasureBoxModel bean. After each successful claim in the adapter,
 * the wallet is queried again so the subtitle shows the new red diamond balance. Header taps open
 * the wallet web page, the rules dialog or the ingot screen. Callers can call refreshData after
 * the model changes to rebind the grid.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.ListHeaderBinding2;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.cutesound.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.dratavan.xchat_android_core.UriProvider;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;

/**
 * The grid adapter, binding and disposables are created in onCreate, so refreshData before the
 * dialog is first shown only skips its work.
 */
public class TreasureBoxDialog extends BottomSheetDialog implements View.OnClickListener {


    TreasureBoxAdapter adapter;
    ListHeaderBinding2 binding;
    /**
     * Holds the wallet requests started by this dialog; it is created fresh in each onCreate.
     */
    io.reactivex.disposables.CompositeDisposable disposables;

    Context context;

    public TreasureBoxDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
    }

    /**
     * Stretches the sheet to the full window with no dim and no decor padding, so the layout draws
     * the whole background itself.
     */
    private void setupWindow() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
        getWindow().setDimAmount(0);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The three money views share one target, so tapping the icon, the amount or its arrow all
        // open the same wallet list page.
        switch (v.getId()) {
            case R.id.ic_money:
            case R.id.tv_money:
            case R.id.money_right:
                CommonWebViewActivity.start(getContext(), UriProvider.JAVA_WEB_URL + "/changwan/app/ingot/list");
                break;
            case R.id.question:
                // The rules dialog gets the constructor's context, not getContext(), which a
                // BottomSheetDialog may wrap in a themed context.
                new TreasureRulesDialog(context).show();
                break;
            case R.id.ic_entrance:
                IngotOpenActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_treasure_box, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Window attributes are set after setContentView so they apply to the window that now
        // holds this content.
        setupWindow();
        binding = DataBindingUtil.bind(view);
        binding.setClickHandler(this);

        // Three columns here must match the span count given to the spacing decoration on the next
        // line.
        binding.itemList.setLayoutManager(new GridLayoutManager(context, 3));
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(context, 3, 9);
        binding.itemList.addItemDecoration(decoration);

        adapter = new TreasureBoxAdapter(R.layout.item_treasure_box);
        binding.itemList.setAdapter(adapter);



        // If the model has not loaded a bean yet, the grid starts empty until refreshData is
        // called.
        if (TreasureBoxModel.get().getmTreasureBoxBean() != null && TreasureBoxModel.get().getmTreasureBoxBean().getBoxes() != null) {
            adapter.setNewData(TreasureBoxModel.get().getmTreasureBoxBean().getBoxes());
        }

        // A claim changes the balance, so the wallet is read again; the first request below fills
        // the subtitle when the dialog opens.
        adapter.setListener(() -> {
            disposables.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                    .subscribe(walletInfo -> {
                        binding.subtitleText.setText(walletInfo.getRedDiamond());
                    }, throwable -> {
                    }));
        });

        disposables.add(PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid())
                .subscribe(walletInfo -> {
                    binding.subtitleText.setText(walletInfo.getRedDiamond());
                }, throwable -> {
                }));

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }


    /**
     * Swaps in the model's current box list wholesale, which rebinds every row and re-picks the
     * countdown box.
     */
    public void refreshData() {
        if (adapter != null) {
            adapter.setNewData(TreasureBoxModel.get().getmTreasureBoxBean().getBoxes());
        }
    }
}
