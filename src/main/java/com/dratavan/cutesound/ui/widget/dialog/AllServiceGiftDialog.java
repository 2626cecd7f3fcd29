/*
 * Base class for the server-wide gift announcement dialogs. It holds the gift data and a level
 * value that subclasses can set, and its own onCreate shows a default banner pinned near the top
 * of the screen. Subclasses that skip super.onCreate inflate their own layout and must do their
 * own window setup and binding. In the default banner, tapping the count text opens the room
 * identified by the gift's room number.
 */
package com.dratavan.cutesound.ui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.databinding.NobleGiftBinding;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.noble.AllServiceGiftProtocol;

/**
 * <pre>
 *     desc  : 全服礼物 基类
 *
 * </pre>
 */
public class AllServiceGiftDialog extends BaseDialog {

    /**
     * 全服礼物等级样式 从小要到大
     */
    public static final int ALL_SERVICE_GIFT_LEVEL_1 = 1;
    public static final int ALL_SERVICE_GIFT_LEVEL_2 = 2;

    public static final int ALL_SERVICE_GIFT_LEVEL_3 = 3;

    public static final int ALL_SERVICE_GIFT_LEVEL_4 = 4;
    private NobleGiftBinding binding;
    /**
     * Starts at level 1 and can be overwritten by a subclass constructor after the base
     * constructor has run.
     */
    protected int giftLevel = ALL_SERVICE_GIFT_LEVEL_1;
    /**
     * May be null. Every onCreate that uses it checks first, and skips binding and click setup
     * when it is absent.
     */
    protected AllServiceGiftProtocol.DataBean dataBean;

    /**
     * Chains to the theme constructor with 0, which selects the context's default dialog theme,
     * and only then stores the data. This way dataBean is set before onCreate can run on show.
     */
    public AllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean allServiceGifts) {
        this(context, 0);

        this.dataBean = allServiceGifts;
    }

    public AllServiceGiftDialog(Context context, int themeResId, AllServiceGiftProtocol.DataBean allServiceGifts) {
        super(context,themeResId);
        this.dataBean = allServiceGifts;
    }


    public AllServiceGiftDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service, null);
        setContentView(view.getRootView());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DataBindingUtil.bind(view);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0f;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            // The banner sits 62dp below the top, for example 186 px on a density-3 screen, and
            // its height wraps its content.
            lp.y = UIUtil.dip2px(getContext(), 62);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(lp);
            //动画效果
            window.setWindowAnimations(R.style.anim_left);
        }

        if (dataBean != null){
            // The listener is attached only when data exists, because it reads the room number
            // from dataBean at click time.
            binding.countText.setOnClickListener(v -> {
                AVRoomActivity.start2(getContext(), dataBean.getRoomErbanNo());
            });
            binding.setGiftData(dataBean);
        }
    }

}
