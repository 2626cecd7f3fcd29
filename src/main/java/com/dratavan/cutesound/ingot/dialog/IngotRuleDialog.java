/*
 * Bottom dialog that shows a rule as an image, loaded through two chained requests. The first
 * request fetches the rule list and picks a key from it. The second request fetches that rule's
 * string and loads it into the content ImageView. The second request starts only after the first
 * reports success, and a thrown error from either request is shown as a toast with its message.
 * The window is sized the same way as the record dialog: full width, bottom gravity, 109 dp short
 * of the screen height, transparent and undimmed.
 */
package com.dratavan.cutesound.ingot.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ingot.bean.RuleBean;
import com.dratavan.cutesound.ingot.model.IngotRepository;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

import java.util.List;

public class IngotRuleDialog extends AppCompatDialog {

    public IngotRuleDialog(Context context) {
        super(context, com.tiaopi.live.R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_ingot_rule);
        ImageView content = (ImageView) findViewById(R.id.content);
        setupWindow();

        findViewById(R.id.close).setOnClickListener(view -> dismiss());
        IngotRepository.get().loadRules().subscribe(rules -> {
            if (rules.isSuccess()) {
                int size = rules.getData().size();
                String ruleKey = "";
                List<RuleBean> ruleBeans = rules.getData();
                // The loop scans in list order and stops at the first rule whose description is
                // empty. If no rule matches, ruleKey keeps its initial value and is still passed
                // to loadRule.
                for (int i = 0; i < size; i++) {
                    String desc = ruleBeans.get(i).getDesc();
                    if (desc.equals("")) {
                        ruleKey = ruleBeans.get(i).getKey();
                        break;
                    }
                }

                // The rule's string data is handed to ImageLoadUtils as the image source for
                // content. A ServiceResult that reports failure is dropped silently; only a thrown
                // error reaches the toast.
                IngotRepository.get().loadRule(ruleKey).subscribe(rule -> {
                    if (rule.isSuccess()) {
                        ImageLoadUtils.loadImage(getContext(), rule.getData(), content);
                    }
                }, throwable -> Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }, throwable -> Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private void setupWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        display.getRealMetrics(dm);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //对话框宽度填满屏幕宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //对话框的高度
        int displayHeight = ScreenUtil.screenHeight;
        // This uses the same height rule as the record dialog: screen height in dp minus 109 dp,
        // converted back to pixels.
        params.height = ScreenUtil.dip2px(ScreenUtil.px2dip(displayHeight) - 109);
        params.horizontalMargin = 0;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0);
        getWindow().setGravity(Gravity.BOTTOM);

    }
}
