/*
 * Chat row that plays face animations from a face attachment. Binding tags the ImageView with the
 * message uuid and posts the work so that it runs after layout, when the view has a real width and
 * height. faceAnima then asks AnimFactory for one animation per face info and shows each drawable
 * as it arrives.
 */
package com.dratavan.cutesound.ui.im.chat;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.face.AnimFactory;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

public class MsgViewHolderFace extends MsgViewHolderBase {
    private ImageView imageView;

    public MsgViewHolderFace(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @SuppressLint("CheckResult")
    private void faceAnima(List<FaceReceiveInfo> faceReceiveInfos, boolean isLocalAudio, boolean isRepeat, boolean showFullScreen, boolean isTextFace) {
        String uuid = message.getUuid();
        for (FaceReceiveInfo faceReceiveInfo : faceReceiveInfos) {
            AnimFactory.getFaceAnimation(faceReceiveInfo, context, imageView.getWidth(), imageView.getHeight(), isRepeat, showFullScreen, isTextFace)
                    .setListener(((drawable, cacheKey) -> {
                        if (drawable != null && uuid.equals(imageView.getTag())) {
                            Drawable current = imageView.getDrawable();
                            // A running AnimationDrawable is stopped before it is replaced, so it
                            // no longer drives the view.
                            if (current != null && current instanceof AnimationDrawable) {
                                ((AnimationDrawable) current).stop();
                                imageView.clearAnimation();
                            }
                            imageView.setImageDrawable(drawable);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            // Faces that have result indexes play once; faces without them loop.
                            drawable.setOneShot(!CollectionUtils.isEmpty(faceReceiveInfo.getResultIndexes()));
                            drawable.start();
                        }
                    }));
        }
    }

    @Override
    protected void bindContentView() {
        contentContainer.setBackground(null);
        FaceAttachment faceAttachment = (FaceAttachment) message.getAttachment();
        imageView.setTag(message.getUuid());
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // If the holder was bound to another message before this ran, the tag no longer
                // matches and the stale animation is skipped.
                if (imageView.getTag().equals(message.getUuid())) {
                    faceAnima(faceAttachment.getFaceReceiveInfos(), false, true, true, false);
                }
            }
        });
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.iv_face);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_msg_face;
    }
}
