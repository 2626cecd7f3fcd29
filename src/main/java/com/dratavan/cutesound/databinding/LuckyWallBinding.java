/*
 * Binds one home page wall entry: the constructor finds 18 views, keeps three text views that the
 * base class isn't given, and schedules a first bind. setEntity stores a HomePageWallEntity, sets
 * bit 0x1 and requests a rebind. executeBindings then reads every field of that entity once,
 * derives the gift count text and the wall title, and pushes avatars, gift and prize images and
 * nicknames into the views. A null entity still binds: the strings stay null, the count shows "x0"
 * and the title takes the non-1 branch.
 */
package com.dratavan.cutesound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseBindingAdapter;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.cutesound.home.bean.HomePageWallEntity;
import com.dratavan.xchat_android_core.BR;

/**
 * Binding for a home page wall entry; wall type 1 shows the confession wall title, any other the lucky wall title.
 */
public class LuckyWallBinding extends HomeWallBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views that only have an id, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_wall_live, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.iv_home_page_right, 13);
        sViewsWithIds.put(R.id.cl_lucky_wall, 14);
        sViewsWithIds.put(R.id.tv_wall_lucky_nick_tips, 15);
        sViewsWithIds.put(R.id.cl_gift_wall, 16);
        sViewsWithIds.put(R.id.tv_gift_send, 17);
    }

    /**
     * Text views that are not passed to the super constructor, so this class holds them itself for
     * executeBindings to fill.
     */
    private final TextView tvGiftNum;
    private final TextView tvSenderNick;
    private final TextView tvRecvNick;

    /**
     * Bits: 0x1 means the entity changed and 0x2 means a full rebind from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private HomePageWallEntity mEntity;

    public LuckyWallBinding(androidx.databinding.DataBindingComponent sc, View root) {
        // Fills an 18-slot array: slots 0–10 are tagged views and slots 11–17 come from
        // sViewsWithIds.
        this(sc, root, mapBindings(sc, root, 18, sIncludes, sViewsWithIds));
    }
    private LuckyWallBinding(androidx.databinding.DataBindingComponent sc, View root, Object[] bindings) {
        super(sc, root, 0
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            );
        this.constraintLayout2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView7.setTag(null);
        this.imageView6.setTag(null);
        this.imageView5.setTag(null);
        this.imageView2.setTag(null);
        // Slots 10, 6 and 8 are taken straight from the array, and each tag is cleared right
        // after.
        this.tvGiftNum = (TextView) bindings[10];
        this.tvGiftNum.setTag(null);
        this.tvSenderNick = (TextView) bindings[6];
        this.tvSenderNick.setTag(null);
        this.tvRecvNick = (TextView) bindings[8];
        this.tvRecvNick.setTag(null);
        this.textView5.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 114 is accepted. Its value must be a HomePageWallEntity, or the cast throws.
        if (BR.vm == variableId) {
            setEntity((com.dratavan.cutesound.home.bean.HomePageWallEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(HomePageWallEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // Setting the bit before requestRebind ensures the pending pass reads the new entity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the super call), so changes made inside the
        // entity don't rebind; setEntity must be called again to refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setEntity call during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityGiftNumText = null;
        int entityGiftNum = 0;
        java.lang.String entityDrawAvatar = null;
        boolean wallTypeIsOne = false;
        // Read once into a local so the whole pass works on one entity even if setEntity swaps it
        // meanwhile.
        com.dratavan.cutesound.home.bean.HomePageWallEntity entity = mEntity;
        int entityWallType = 0;
        java.lang.String entitySenderAvatar = null;
        java.lang.String wallTitleText = null;
        java.lang.String entityRecvNick = null;
        java.lang.String entityDrawNick = null;
        java.lang.String entityGiftPicUrl = null;
        java.lang.String entitySenderNick = null;
        java.lang.String entityRecvAvatar = null;
        java.lang.String entityPrizeImgUrl = null;

        // 0x3 covers both the entity bit and the invalidateAll bit, so either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults above stay in place: null strings, giftNum 0 and
                // wallType 0.
                if (entity != null) {
                    // read entity.giftNum
                    entityGiftNum = entity.getGiftNum();
                    // read entity.drawAvatar
                    entityDrawAvatar = entity.getDrawAvatar();
                    // read entity.recvNick
                    entityRecvNick = entity.getRecvNick();
                    // read entity.drawNick
                    entityDrawNick = entity.getDrawNick();
                    // read entity.senderNick
                    entitySenderNick = entity.getSenderNick();
                    // read entity.senderAvatar
                    entitySenderAvatar = entity.getSenderAvatar();
                    // read entity.giftPicUrl
                    entityGiftPicUrl = entity.getGiftPicUrl();
                    // read entity.wallType
                    entityWallType = entity.getWallType();
                    // read entity.recvAvatar
                    entityRecvAvatar = entity.getRecvAvatar();
                    // read entity.prizeImgUrl
                    entityPrizeImgUrl = entity.getPrizeImgUrl();
                }


                // read ("x") + (entity.giftNum)
                entityGiftNumText = "x" + entityGiftNum;
            // read (entity.wallType) == (1)
            wallTypeIsOne = (entityWallType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(wallTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (entity.wallType) == (1) ? "表白墙" : "幸运墙"
                wallTitleText = ((entityWallType) == (1)) ? "表白墙" : "幸运墙";
        }

        // Applies all values together. For example, an entity with giftNum 5 and wallType 1 gives
        // tvGiftNum the text "x5" and the type-1 title; any other wallType gives the second title.
        if ((dirtyFlags & 0x3L) != 0) {
            // The three avatars go through BaseBindingAdapter.setImgUrlRound with the same color
            // string and 1f, while the gift and prize images use ViewAdapter.setNomalUrl.
            BaseBindingAdapter.setImgUrlRound(this.imageView3, entityDrawAvatar, null, "#F1EDFF", 1f);
            ViewAdapter.setNomalUrl(this.imageView7, entityGiftPicUrl);
            ViewAdapter.setNomalUrl(this.imageView6, entityPrizeImgUrl);
            BaseBindingAdapter.setImgUrlRound(this.imageView5, entityRecvAvatar, null, "#F1EDFF", 1f);
            BaseBindingAdapter.setImgUrlRound(this.imageView2, entitySenderAvatar, null, "#F1EDFF", 1f);
            TextViewBindingAdapter.setText(this.tvGiftNum, entityGiftNumText);
            TextViewBindingAdapter.setText(this.tvSenderNick, entitySenderNick);
            TextViewBindingAdapter.setText(this.tvRecvNick, entityRecvNick);
            // tvGiftTitle1 receives the draw nickname.
            TextViewBindingAdapter.setText(this.textView5, entityDrawNick);
            TextViewBindingAdapter.setText(this.textView3, wallTitleText);
        }
    }
}
