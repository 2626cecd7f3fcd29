/*
 * Chat row for a gift-package message: it always shows the same fixed congratulation text and
 * opens MyDecorationActivity with argument 0 when the container is tapped. Its layout comes from
 * layout_msg_view_holder_name_plate.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.decoration.view.MyDecorationActivity;
import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;

public class MsgViewHolderGiftPackeg extends MsgViewHolderBase {
    private ImageView avatar;
    private LinearLayout container;
    private TextView giftName;

    public MsgViewHolderGiftPackeg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        GiftPackageAttachment attachment = (GiftPackageAttachment) message.getAttachment();

        giftName.setText("恭喜你获得礼包");
        // The listener is set again on each bind and uses the holder's context, so the screen
        // opens from whichever chat holds the row.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDecorationActivity.start(context, 0);
            }
        });
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        container = findViewById(R.id.layout_container);
        giftName = findViewById(R.id.gift_name);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_name_plate;
    }

}
