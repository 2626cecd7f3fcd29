package com.dratavan.cutesound.share.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A voice work shared into the chat: shown and opened like the other shared things. */
public class InAppSharingMsgViewHolderVoice extends InAppSharingMsgViewHolder {
    public InAppSharingMsgViewHolderVoice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
}
