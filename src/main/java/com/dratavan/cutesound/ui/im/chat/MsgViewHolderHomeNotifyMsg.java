/*
 * Renders a home notification as a centred system card. bindContentView reads the HMNoticeItem
 * carried by a HomeNotifyMsgAttachment and shows the title row, the body text and the cover image
 * only when their fields are non-empty. It also installs a click handler on the root that routes
 * by the item's routerType. inflateContentView must run first so that the view fields are set, and
 * the overrides below turn off the avatar, nickname, bubble, read receipt and long-click handling
 * for this item.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.business.bean.HMNoticeItem;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ui.im.RouterHandler;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.im.custom.bean.HomeNotifyMsgAttachment;
import com.dratavan.xchat_android_library.utils.DensityUtils;
import com.mellador.siyu.circle.activity.DynamicTopicDetailActivity;

public class MsgViewHolderHomeNotifyMsg extends MsgViewHolderBase implements View.OnClickListener {

    private ConstraintLayout root;
    private TextView create_time;
    private RelativeLayout title_container;
    private TextView title;
    private TextView content;
    private ImageView coverImg;
    private RelativeLayout review_failed;
    private TextView del_smg;

    public MsgViewHolderHomeNotifyMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        HomeNotifyMsgAttachment attachment = (HomeNotifyMsgAttachment) message.getAttachment();

        HMNoticeItem item = attachment.getItem();
        // A missing item returns before any view or listener is touched, so the card keeps
        // whatever this recycled holder showed for its previous message.
        if (item == null)return;


        // The whole title container is hidden, not just the text, so an empty title takes no
        // vertical space.
        if (!TextUtils.isEmpty(item.getTitle())) {
            title_container.setVisibility(View.VISIBLE);
            title.setText(item.getTitle());
        } else {
            title_container.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            // Only routerType 5 parses the content as HTML markup through Html.fromHtml; every
            // other type shows the string verbatim, tags included.
            if (item.getRouterType() == 5) {
                content.setText(Html.fromHtml(item.getContent()));
            } else {
                content.setText(item.getContent());
            }
        }

        if (TextUtils.isEmpty(item.getCoverImg())) {
            coverImg.setVisibility(View.GONE);
        } else {
            coverImg.setVisibility(View.VISIBLE);
            // The corner radius is 5 dp converted to pixels for the current device, and
            // R.drawable.default_cover is passed as the placeholder resource.
            ImageLoadUtils.loadRectImage(context, item.getCoverImg(), coverImg, R.drawable.default_cover, DensityUtils.dp2px(context, 5.0F));
        }

        // A new lambda is set on each bind and captures this item, so a tap always acts on the
        // notice currently shown.
        root.setOnClickListener(v -> {
            // Types 2, 3 and 4 need a non-empty routerValue. Type 2 parses it as a long room id
            // for AVRoomActivity, 3 opens it as a web address and 4 passes it to
            // DynamicTopicDetailActivity. For type 2, a non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(item.getRouterValue())) {
                if (item.getRouterType() == 2) {
                    AVRoomActivity.start2(context, Long.parseLong(item.getRouterValue()));
                } else if (item.getRouterType() == 3) {
                    CommonWebViewActivity.start(context, item.getRouterValue());
                } else if (item.getRouterType() == 4) {
                    DynamicTopicDetailActivity.start(context, item.getRouterValue());
                }
            }

            // Types 25 and 26 are checked outside the empty-value guard, so RouterHandler receives
            // them even when routerValue is empty or null.
            if (item.getRouterType() == 25 || item.getRouterType() == 26) {
                RouterHandler.handle(context, item.getRouterType(), item.getRouterValue());
            }

        });
    }

    @Override
    protected void inflateContentView() {
        root = (ConstraintLayout) findViewById(R.id.root);
        create_time = (TextView) findViewById(R.id.create_time);
        title_container = (RelativeLayout) findViewById(R.id.title_container);
        title = (TextView) findViewById(R.id.title);
        content = (TextView) findViewById(R.id.content);
        coverImg = (ImageView) findViewById(R.id.coverImg);
        review_failed = (RelativeLayout) findViewById(R.id.review_failed);
        del_smg = (TextView) findViewById(R.id.del_smg);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getContentResId() {
        return R.layout.item_home_msg_notice_sys_rec;

    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
    @Override
    protected boolean shouldDisplayNick()  {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return false;
    }
}
