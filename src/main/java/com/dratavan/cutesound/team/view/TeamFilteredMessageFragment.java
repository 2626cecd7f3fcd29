/*
 * Read-only message fragment that prunes loaded history before display and refuses every send.
 * filterLoadedMessage hands non-null lists to filterCustomMessages, which deletes matching custom
 * messages in place and returns the same list. Which type 58 sub types are dropped depends on
 * enterType, read from the arguments in onActivityCreated, so pages filtered before then use the
 * default of 0.
 */
package com.dratavan.cutesound.team.view;

import android.os.Bundle;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

import java.util.Iterator;
import java.util.List;

public class TeamFilteredMessageFragment extends NimMessageFragment {

    /**
     * Read from the "enterType" argument; getInt yields 0 when the key is missing, so only values
     * 0 and 1 change the filtering.
     */
    private int enterType = 0;

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        if (messages != null) {
            filterCustomMessages(messages);
        }
        return messages;
    }

    /**
     * Removes custom messages of type 64, and of type 58 depending on enterType
     * (sub type 581 when enterType is 1; 580 and 587-589 when enterType is 0).
     */
    public List<IMMessage> filterCustomMessages(List<IMMessage> messages) {
        if (messages != null) {
            // Removal goes through the iterator so the list can shrink during the walk without a
            // ConcurrentModificationException.
            Iterator<IMMessage> iterator = messages.iterator();
            while (iterator.hasNext()) {
                IMMessage imMessage = iterator.next();
                if (imMessage.getMsgType() == MsgTypeEnum.custom) {
                    // Only custom messages are inspected; messages with a null attachment are
                    // kept.
                    CustomAttachment attachment = (CustomAttachment) imMessage.getAttachment();
                    if (attachment != null) {
                        int second = attachment.getSecond();
                        switch (attachment.getFirst()) {
                            // Example: an attachment with first 58 and second 581 is removed when
                            // enterType is 1 and kept when it is 0, while first 58 and second 588
                            // is removed only when enterType is 0. Other sub types of 58 are
                            // always kept.
                            case 58:
                                switch (second) {
                                    case 581:
                                        if (enterType == 1) {
                                            iterator.remove();
                                        }
                                        break;
                                    case 580:
                                    case 587:
                                    case 588:
                                    case 589:
                                        if (enterType == 0) {
                                            iterator.remove();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            // Type 64 is removed whatever enterType is.
                            case 64:
                                iterator.remove();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        return messages;
    }

    /**
     * Always false, so no message can be sent from this fragment.
     */
    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            enterType = getArguments().getInt("enterType");
        }
    }
}
