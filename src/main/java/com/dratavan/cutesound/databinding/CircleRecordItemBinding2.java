/*
 * Binds a circle-record item from two inputs, a RecordBean and a list position. Each setter stores
 * its value, sets its own dirty bit and asks for a rebind; executeBindings later turns those bits
 * into text and visibility on the inherited views. Bit 0x1 tracks the record, 0x2 the position,
 * and 0x4 is set by invalidateAll. Because both masks in executeBindings include 0x4, a full
 * refresh updates both groups. The record drives avatar, nick, texts, relative time and which
 * media, action and delete views show; the position only toggles mediaLayout2 and mediaLayout3.
 */
package com.dratavan.cutesound.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.circle.text.TextBinder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.ViewAdapter;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;
import com.dratavan.xchat_android_core.circle.bean.RecordBean;
import com.dratavan.xchat_android_core.BR;

public class CircleRecordItemBinding2 extends RecordDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the bound views fill slots 1 to 15; these four id-only views take 16
     * to 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.thumb_recycler_view, 16);
        sViewsWithIds.put(R.id.cv_circle_photo, 17);
        sViewsWithIds.put(R.id.iv_circle_photo, 18);
        sViewsWithIds.put(R.id.rl_circle_content, 19);
    }

    // views
    private final LinearLayout rootLayout6;

    /**
     * dirtyBits
     */
    private long mDirtyFlags = -1L;

    public CircleRecordItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 slots are needed: the root at 0 plus every index up to 19 used in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 响应数据与对应字段
        if (BR.recordInfo == variableId) {
            setRecord((RecordBean) value);
        } else if (BR.contentType == variableId){
            // The cast unboxes an Integer, so passing null for this id throws a
            // NullPointerException.
            setPosition((Integer) value);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(RecordBean recordBean) {
        // The field is written before the dirty bit is set, so the rebind it triggers reads the
        // new record.
        this.recordBean = recordBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under the same id, 82, that setVariable matches for the record.
        notifyPropertyChanged(BR.recordInfo);
        super.requestRebind();

    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Only the position bit is set, so the next pass touches just the two media layouts
            // (mask 0x6), not the record views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentType);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks 0x5 and 0x6 below, so one call rebinds the record views
            // and the position views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CircleRecordItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast to the parent's matching parameter type in order; for example
        // slot 17 is passed as the CardView and slot 1 as the CircleImageView.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[17], (android.widget.FrameLayout) bindings[14], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[3], (com.dratavan.cutesound.common.widget.CircleImageView) bindings[1], (android.widget.ImageView) bindings[18], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2]);
        this.mediaLayout1.setTag(null);
        this.mediaLayout2.setTag(null);
        this.mediaLayout3.setTag(null);
        this.avatarImage.setTag(null);
        this.actionLayout1.setTag(null);
        this.actionLayout2.setTag(null);
        this.rootLayout6 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while binding sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 字段
        RecordBean recordBean = this.recordBean;
        int position = this.position;

        String avatar = null;
        String textView7Text = null;
        String momentsText;
        int type1Visibility;
        int type2Visibility;
        int deleteVisibility;
        int status0Visibility;
        String textView5Text;
        String content;
        String nick;
        String textView6Text;
        long createTime;

        // dirty bit 0x1: recordBean
        if ((dirtyFlags & 0x5L) != 0) {
            // Reached on a record change or a full refresh. With a null record every field falls
            // back to 0 or null. Type and status are then 0, so only the status-0 views show and
            // the delete texts are hidden.
            int type;
            MeCircleBean item;
            int status;
            RecordBean.SendUserBean sendUser;
            if (recordBean != null) {
                type = recordBean.getType();
                item = recordBean.getMomentEntity();
                content = recordBean.getContent();
                status = recordBean.getStatus();
                sendUser = recordBean.getSendUser();
                createTime = recordBean.getCreateTime();
            } else {
                createTime = 0L;
                item = null;
                content = null;
                sendUser = null;
                type = 0;
                status = 0;
            }

            // Example: type 1 shows textView4 and picks the delete_circle and thumb_circle
            // strings. Type 2 shows textView2 and textView3. Any other type shows none of these
            // three and uses the comment strings.
            boolean type1 = type == 1;
            boolean type2 = type == 2;
            boolean status0 = status == 0;

            if ((dirtyFlags & 0x5L) != 0) {
                if (type1) {
                    dirtyFlags |= 0x10L | 0x4000L | 0x10000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x8L | 0x2000L | 0x8000L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (type2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (status0) {
                    dirtyFlags |= 0x40L | 0x1000L;
                } else {
                    dirtyFlags |= 0x20L | 0x800L;
                }
            }

            // A null moment entity leaves textView1 with null text.
            momentsText = item != null ? item.getText() : null;
            // avatar keeps its null start value when there is no sender, and the adapter receives
            // null.
            if (sendUser != null) {
                avatar = sendUser.getAvatar();
                nick = sendUser.getNick();
            } else {
                nick = null;
            }

            Resources textView7Resources = textView7.getResources();
            textView7Text = type1 ? textView7Resources.getString(R.string.delete_circle)
                    : textView7Resources.getString(R.string.delete_comment);
            textView6Text = type1 ? textView6.getResources().getString(R.string.thumb_circle)
                    : textView6.getResources().getString(R.string.thumb_comment);
            Resources textView5Resources = textView5.getResources();
            textView5Text = type1 ? textView5Resources.getString(R.string.delete_circle)
                    : textView5Resources.getString(R.string.delete_comment);

            type1Visibility = type1 ? View.VISIBLE : View.GONE;
            type2Visibility = type2 ? View.VISIBLE : View.GONE;
            // Status 0 shows mediaLayout1 and both action layouts and hides textView5 and
            // textView7; any other status does the opposite.
            deleteVisibility = status0 ? View.GONE : View.VISIBLE;
            status0Visibility = status0 ? View.VISIBLE : View.GONE;
        } else {
            // These defaults only make the variables definitely assigned; the view writes that use
            // them are skipped by the same 0x5 mask below.
            content = null;
            textView6Text = null;
            momentsText = null;
            textView5Text = null;
            nick = null;
            type1Visibility = 0;
            type2Visibility = 0;
            deleteVisibility = 0;
            status0Visibility = 0;
            createTime = 0L;
        }

        // dirty bit 0x2: position
        int mediaLayout2Visibility;
        int mediaLayout3Visibility;
        // Example: position 0 shows only mediaLayout3, position 1 only mediaLayout2, and any other
        // position hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean position1 = position == 1;
            boolean position0 = position == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= position1 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= position0 ? 0x100L : 0x80L;
            }
            mediaLayout2Visibility = position1 ? View.VISIBLE : View.GONE;
            mediaLayout3Visibility = position0 ? View.VISIBLE : View.GONE;
        } else {
            mediaLayout3Visibility = 0;
            mediaLayout2Visibility = 0;
        }

        // Uses the same mask as the computing block, so views only receive values computed in this
        // pass.
        if ((dirtyFlags & 0x5L) != 0) {
            mediaLayout1.setVisibility(status0Visibility);
            ViewAdapter.setAvatarUrl(avatarImage, avatar);
            actionLayout1.setVisibility(status0Visibility);
            actionLayout2.setVisibility(status0Visibility);
            TextViewBindingAdapter.setText(textView1, momentsText);
            textView2.setVisibility(type2Visibility);
            TextViewBindingAdapter.setText(textView3, content);
            textView3.setVisibility(type2Visibility);
            textView4.setVisibility(type1Visibility);
            TextViewBindingAdapter.setText(textView5, textView5Text);
            textView5.setVisibility(deleteVisibility);
            TextViewBindingAdapter.setText(textView6, textView6Text);
            TextViewBindingAdapter.setText(textView7, textView7Text);
            textView7.setVisibility(deleteVisibility);
            // A null record still passes a createTime of 0 to the relative-time formatter.
            TextBinder
            .setRelativeTime(textView8, createTime);
            TextViewBindingAdapter.setText(textView9, nick);
        }
        // Position-driven views are written separately, so a setPosition call alone leaves the
        // record views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            mediaLayout2.setVisibility(mediaLayout2Visibility);
            mediaLayout3.setVisibility(mediaLayout3Visibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // There are no observable sub-fields, so nothing here schedules a rebind.
            return false;
    }
}
