/*
 * Binds one BuyTicketsModel to a ticket row. The row shows an image loaded from keyImg, a label
 * made of the string_X text followed by num, and the money text, and its root background switches
 * between a selected and a normal drawable on choose. setBuyTicketsModel (reached through
 * setVariable with id 15) stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * every model field once when either bit is set, and then pushes all four values to the views.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.room.bean.BuyTicketsModel;
import com.dratavan.xchat_android_core.BR;

public class ItemBuyTicketsBinding extends BuyTicketsItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone, so mapBindings fills its four slots only from
     * the bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    @SuppressWarnings("all") private long mDirtyFlags = -1L;

    public ItemBuyTicketsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an array of 4 views. Slots 1 and 3 go to the base
        // class fields ivTicket and tvTicketCount, and slots 0 and 2 stay in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBuyTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Each bound view's layout tag is cleared, then setRootTag ties the root to this binding,
        // and invalidateAll comes last so the first full bind runs only after every field is
        // assigned.
        this.ivTicket.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTicketCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the model bit 0x1 it forms the 0x3
                // mask that executeBindings tests, so an invalidate re-reads the model even if no
                // setter has run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, and any other id returns false. A value of the wrong type for id
        // 15 fails the cast with ClassCastException.
        if (BR.buyTickets == variableId) {
            setBuyTicketsModel((BuyTicketsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyTicketsModel(BuyTicketsModel ticketModel) {
        // Null is allowed and is not rejected here; executeBindings then binds defaults instead.
        this.mTicketModel = ticketModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buyTickets);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that a setter sets during this
        // pass stay in mDirtyFlags and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketModelKeyImg = null;
        java.lang.String javaLangStringTicketModelMoney = null;
        java.lang.String stringValueOfTicketModelNum = null;
        java.lang.String stringValueOfTicketModelNumMboundView2AndroidStringStringXInt0x7f130207 = null;
        int ticketModelNum = 0;
        android.graphics.drawable.Drawable bgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseSelect = null;
        com.dratavan.xchat_android_core.room.bean.BuyTicketsModel ticketModel = mTicketModel;
        boolean ticketModelChoose = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults above stay in place: keyImg and money are null,
                // num is 0 and choose is false.
                if (ticketModel != null) {
                    // read ticketModel.keyImg
                    ticketModelKeyImg = ticketModel.getKeyImg();
                    // read ticketModel.num
                    ticketModelNum = ticketModel.getNum();
                    // read ticketModel.money
                    javaLangStringTicketModelMoney = ticketModel.getMoney();
                    // read ticketModel.choose
                    ticketModelChoose = ticketModel.isChoose();
                }
            // Records which branch of the choose ternary was taken, 0x8 for select and 0x4 for
            // normal. Nothing later in this method tests these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketModelChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(ticketModel.num)
                stringValueOfTicketModelNum = String.valueOf(ticketModelNum);


                // read ticketModel.choose ? @drawable/bg_ticket_choose_select : @drawable/bg_ticket_choose_normal
                bgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseSelect = ticketModelChoose ? ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.bg_ticket_choose_select) : ViewDataBinding.getDrawableFromResource(mboundView0, R.drawable.bg_ticket_choose_normal);
                // read @string/string_X
                stringValueOfTicketModelNumMboundView2AndroidStringStringXInt0x7f130207 = mboundView2.getResources().getString(R.string.string_X);
            // read (@string/string_X) + (String.valueOf(ticketModel.num))
            stringValueOfTicketModelNumMboundView2AndroidStringStringXInt0x7f130207 = (stringValueOfTicketModelNumMboundView2AndroidStringStringXInt0x7f130207) + (stringValueOfTicketModelNum);
        }
        // Example: num 3 with choose true gives the string_X text followed by "3" and the
        // bg_ticket_choose_select background. A null model gives the string_X text followed by "0"
        // and the normal background.
        if ((dirtyFlags & 0x3L) != 0) {

            // keyImg is passed to setNomalUrl as it is, including null when the model is null.
            ViewAdapter.setNomalUrl(this.ivTicket, ticketModelKeyImg);
            ViewBindingAdapter.setBackground(this.mboundView0, bgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseNormalMboundView0AndroidDrawableBgTicketChooseSelect);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfTicketModelNumMboundView2AndroidStringStringXInt0x7f130207);
            TextViewBindingAdapter.setText(this.tvTicketCount, javaLangStringTicketModelMoney);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
