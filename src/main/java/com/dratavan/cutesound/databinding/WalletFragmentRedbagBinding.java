/*
 * Binds a red packet wallet screen to a RedPacketInfo and one shared click listener. Setters store
 * the value, set a dirty bit under the object lock and request a rebind. executeBindings later
 * takes and clears the bits and updates only the views whose inputs changed. Bit 0x1 tracks the
 * info, 0x2 the listener and 0x4 a full refresh; the constructor requests a full refresh so the
 * first pass fills every view.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.DMTextView;
import com.dratavan.cutesound.ui.widget.marqueeview.MarqueeView;
import com.dratavan.xchat_android_core.BR;

public class WalletFragmentRedbagBinding extends WalletFragmentRedbagBaseBinding
{
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views with ids but no bound values go in slots 14 to 20 of the bindings array; slots 0 to 13
     * hold the root and the views this class updates.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {

        sViewsWithIds.put( R.id.title_bar,14);
        sViewsWithIds.put( R.id.img_trumpet,15);
        sViewsWithIds.put( R.id.marqueeView,16);
        sViewsWithIds.put( R.id.tv_s,17);
        sViewsWithIds.put( R.id.tv_people,18);
        sViewsWithIds.put( R.id.tv_share_tv,19);
        sViewsWithIds.put( R.id.tv_share_code,20);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    /**
     * Fills a 21-slot array with the layout's views: slots 0 to 13 are found by their tags and the
     * rest through sViewsWithIds.
     */
    public WalletFragmentRedbagBinding( DataBindingComponent bindingComponent, View root )
    {
        this( bindingComponent, root,
                ViewDataBinding.mapBindings( bindingComponent, root, 21,
                        sIncludes, sViewsWithIds ) );
    }
    /**
     * Casts each slot to its view type and passes the views to the base class by position, so
     * changing a slot number or the order breaks a cast or puts a view in the wrong field.
     */
    private WalletFragmentRedbagBinding( DataBindingComponent bindingComponent, View root, Object[] bindings )
    {
        super( bindingComponent, root, 0,
                (ImageView) bindings[15],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (MarqueeView) bindings[16],
                (LinearLayout) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (LinearLayout) bindings[7],
                (TextView) bindings[13],
                (TitleBar) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (DMTextView) bindings[2],
                (TextView) bindings[17],
                (DMTextView) bindings[8],
                (TextView) bindings[20],
                (DMTextView) bindings[6],
                (TextView) bindings[19] );
        // Clears the tag each bound view carried for mapBindings; the views are now held in
        // fields, so the tag is no longer needed to find them.
        this.packetHintText.setTag( null );
        this.packetActionText.setTag( null );
        this.headerImage.setTag( null );
        this.firstActionLayout.setTag( null );
        this.thirdActionText.setTag( null );
        this.firstActionText.setTag( null );
        this.secondActionText.setTag( null );
        this.secondActionLayout.setTag( null );
        this.fifthActionText.setTag( null );
        this.fourthActionText.setTag( null );
        this.packetNumText.setTag( null );
        this.chargeBonusText.setTag( null );
        this.registerCountText.setTag( null );
        this.rootLayout =  ( FrameLayout ) bindings[0];
        this.rootLayout.setTag( null );
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Uses the same lock as the setters and executeBindings; any set bit means a pass is still
        // owed.
        synchronized( this )
        {
            if( dirtyFlags != 0 )
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized( this )
        {
                // Replaces all flags with 0x4, which both masks tested in executeBindings (0x5 and
                // 0x6) include, so every view group is refreshed.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable( int variableId, Object variable )
    {
        // Id 83 goes to setRedPacketInfo and id 20 to setClickListener; any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.redPacketInfo == variableId) {
                setRedPacketInfo( ( com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo) variable );
            }
            else if (BR.click == variableId) {
                setClickListener( ( android.view.View.OnClickListener) variable );
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRedPacketInfo(com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo RedPacketInfo)
    {
        // Only the dirty bit is written under the lock. Bit 0x1 makes the next pass redo the texts
        // and visibilities but not the listeners.
        this.redPacketInfo = RedPacketInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for variable 83, then schedules a pass instead of
        // running one now.
        notifyPropertyChanged( 83 );
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 20 );
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        int viewVISIBILITY1 = 0;
        String androidSettextStringRegisterCout = null;
        String androidSettextStringChargeBonus = null;
        int viewVISIBILITY2 = 0;
        double packetNum = 0;
        String androidSettextStringPacketNum = null;
        int registerCout = 0;
        double chargeBonus = 0;
        boolean isAtLeast100 = false;

        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits and gets a later pass instead of being lost.
        synchronized( this )
        {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one pair of values
        // even if a setter replaces them meanwhile.
        com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfo redPacketInfo = this.redPacketInfo;
        android.view.View.OnClickListener clickListener = this.clickListener;
        if( (dirtyFlags & 0x5L) != 0) {


                    // With a null info the numbers stay at zero, so the texts read 0.0, 0.0 and 0,
                    // and the packet count is treated as below 100.
                    if (redPacketInfo != null) {
                        // read redPacketInfo.chargeBonus
                        chargeBonus = redPacketInfo.getChargeBonus();
                        // read redPacketInfo.packetNum
                        packetNum = redPacketInfo.getPacketNum();
                        // read redPacketInfo.registerCout
                        registerCout = redPacketInfo.getRegisterCout();
                    }


                    // read String.valueOf(redPacketInfo.chargeBonus)
                    androidSettextStringChargeBonus = String.valueOf(chargeBonus);


                    // read redPacketInfo.packetNum >= 100
                    isAtLeast100 = (packetNum) >= (100.0);
                    // read String.valueOf(redPacketInfo.packetNum)
                    androidSettextStringPacketNum = String.valueOf(packetNum);
                    // read String.valueOf(redPacketInfo.registerCout)
                    androidSettextStringRegisterCout = String.valueOf(registerCout);
                if((dirtyFlags & 0x5L) != 0) {
                    if(isAtLeast100) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read redPacketInfo.packetNum >= 100 ? View.VISIBLE : View.GONE
                    viewVISIBILITY2 = ((isAtLeast100) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read redPacketInfo.packetNum >= 100 ? View.GONE : View.VISIBLE
                viewVISIBILITY1 = ((isAtLeast100) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // Example: a packetNum of 150.0 makes packetHintText GONE, packetActionText VISIBLE and
        // packetNumText read 150.0. A value of 99.5 gives the reverse, and exactly 100.0 counts as
        // at least 100. The two views always get opposite states.
        if ((dirtyFlags & 0x5L) != 0) {

                this.packetHintText.setVisibility(viewVISIBILITY1);
                this.packetActionText.setVisibility(viewVISIBILITY2);
                TextViewBindingAdapter.setText(this.packetNumText, androidSettextStringPacketNum);
                TextViewBindingAdapter.setText(this.chargeBonusText, androidSettextStringChargeBonus);
                TextViewBindingAdapter.setText(this.registerCountText, androidSettextStringRegisterCout);
        }
        // All nine views get the same listener, so the handler must tell them apart by the view
        // passed to it.
        if ((dirtyFlags & 0x6L) != 0) {

                this.packetActionText.setOnClickListener(clickListener);
                this.headerImage.setOnClickListener(clickListener);
                this.firstActionLayout.setOnClickListener(clickListener);
                this.thirdActionText.setOnClickListener(clickListener);
                this.firstActionText.setOnClickListener(clickListener);
                this.secondActionText.setOnClickListener(clickListener);
                this.secondActionLayout.setOnClickListener(clickListener);
                this.fifthActionText.setOnClickListener(clickListener);
                this.fourthActionText.setOnClickListener(clickListener);
        }
    }
    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId )
    {
        // No observable fields are watched, so there is never a field change to handle and false
        // is always returned.
        return false;
    }

}
