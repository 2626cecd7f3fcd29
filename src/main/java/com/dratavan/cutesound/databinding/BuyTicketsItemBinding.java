/*
 * Holds the ticket image and count text of one ticket-purchase item, together with the
 * BuyTicketsModel a subclass binds into them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;

public abstract class BuyTicketsItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTicket;

    @NonNull
    public final TextView tvTicketCount;

    /**
     * Protected, with no setter on this type, so only subclasses or code in the same package can
     * assign it.
     */
    @Bindable
    protected BuyTicketsModel mTicketModel;

    protected BuyTicketsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTicket, TextView tvTicketCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTicket = ivTicket;
        this.tvTicketCount = tvTicketCount;
    }
}
