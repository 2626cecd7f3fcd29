/*
 * Shows the ingot treasure box rules as one image in a small, transparent, undimmed dialog.
 * Loading takes two requests: the rules list is searched for the entry with a fixed description,
 * and that entry's key is then used to fetch the rule. The fetched data is passed to
 * ImageLoadUtils to load into the right icon. The close button dismisses the dialog.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.tiaopi.live.R;
import com.dratavan.cutesound.databinding.ClickableImagesBinding;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.cutesound.ingot.model.IngotRepository;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

public class TreasureRulesDialog extends AppCompatDialog implements View.OnClickListener {

    ClickableImagesBinding binding;

    public TreasureRulesDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is routed here; any other id is ignored.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_treasure_rules_box, null);
        setContentView(view.getRootView());
        // The window is set up after the content view, before the binding is made.
        setupWindow();
        binding = androidx.databinding.DataBindingUtil.bind(view);
        binding.setClickListener(this);

        // Both requests run on every onCreate, so the rule image is fetched again each time the
        // dialog is created.
        IngotRepository.get().loadRules()
                .subscribe(listServiceResult -> {
                    if (listServiceResult.isSuccess()) {
                        int size = listServiceResult.getData().size();
                        List<RuleBean> list = listServiceResult.getData();
                        String key = "";

                        // Stops at the first entry whose description equals the fixed text, so
                        // with duplicates only the earliest key is used.
                        for (int i = 0; i < size; i++) {
                            if (list.get(i).getDesc().equals("元宝宝箱说明")) {
                                key = list.get(i).getKey();
                                break;
                            }
                        }

                        // Nested inside the success branch, so the second request runs only after
                        // the list loads.
                        IngotRepository.get().loadRule(key)
                                .subscribe(stringServiceResult -> {
                                    if (stringServiceResult.isSuccess()) {
                                        // The string returned for the rule is treated as an image
                                        // source for the right icon.
                                        ImageLoadUtils.loadImage(getContext(), stringServiceResult.getData(), binding.rightIcon);
                                    }
                                }, throwable -> {
                                });
                    }
                }, throwable -> {
                });
    }


    /**
     * The transparent background lets the layout's own shape show instead of the default dialog
     * frame.
     */
    private void setupWindow() {

        ColorDrawable transparentBackground = new ColorDrawable(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(transparentBackground);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A dim amount of 0 leaves the screen behind the rules fully visible.
        params.dimAmount = 0;
        getWindow().setAttributes(params);
    }


}
