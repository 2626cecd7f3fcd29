package com.dratavan.cutesound.ui.im.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;

/**
 * A chat row shown as a card: title, text, an optional picture and an optional action line.
 * Subclasses fill it in bindCard through show; tapping the card runs onCardClick.
 */
public abstract class MsgViewHolderCard extends MsgViewHolderBase {
    private TextView title;
    private TextView content;
    private ImageView image;
    private TextView action;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_msg_card;
    }

    @Override
    protected void inflateContentView() {
        title = findViewById(R.id.card_title);
        content = findViewById(R.id.card_content);
        image = findViewById(R.id.card_image);
        action = findViewById(R.id.card_action);
    }

    @Override
    protected final void bindContentView() {
        bindCard();
    }

    /** Fills the card from message; a null or empty part is hidden. */
    protected abstract void bindCard();

    protected void show(String titleText, String contentText, String imageUrl, String actionText) {
        title.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        title.setText(titleText);
        content.setText(contentText);
        image.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(image);
        }
        action.setVisibility(TextUtils.isEmpty(actionText) ? View.GONE : View.VISIBLE);
        action.setText(actionText);
    }
}
