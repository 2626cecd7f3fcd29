/*
 * Draws per-seat effects over a RecyclerView of mic seats: face animations, speaking waves and
 * slot-machine roll results. Once the seats are laid out, buildMicImageViews measures each child
 * on screen. It places one ImageView per seat into two sparse arrays keyed by mic position, and
 * publishes seat centre points to AvRoomDataManager. Room events from the chat-room observable and
 * EventBus face events look up a user's mic position and draw into those arrays. The event
 * subscriptions exist only between attach and detach, and the arrays are rebuilt whenever the
 * adapter is swapped or the list changes height.
 */
package com.dratavan.cutesound.avroom.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.BlindMicAdapter;
import com.dratavan.cutesound.avroom.adapter.MicActionListener;
import com.dratavan.cutesound.avroom.adapter.NormalMicAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomMicAdapter2;
import com.dratavan.cutesound.ui.face.AnimFactory;
import com.dratavan.cutesound.ui.widget.SlotMachine.SlotMachineView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.im.custom.bean.FaceAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceEvent;
import com.dratavan.xchat_android_core.room.event.ReceiveFaceGameRollEvent;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MicroView extends RelativeLayout implements View.OnLayoutChangeListener {
    private View partyView;
    private RecyclerView recyclerView;
    private TextView stateText;
    /**
     * Size of each overlay ImageView, set to 60dp in init.
     */
    private int iconWidth, iconHeight;
    /**
     * Holds the value of AvRoomDataManager.isOpenBlind() as last applied, so refreshBlindMode can
     * skip rebinding when nothing has changed.
     */
    private boolean blindMode = false;
    private Disposable chatRoomSubscription;
    private MicActionListener itemClickInterface;
    /**
     * Size subtracted when computing seat centre points for mMicPointMap, set to 80dp in init.
     */
    private int micWidth, micHeight;
    /**
     * Overlay image views keyed by mic position. The key is the child index minus one, so the
     * first child is -1, and key 8 is the VIP spot inside the first child. These views show
     * received faces and give the slot machine its placement.
     */
    private SparseArray<ImageView> micImageViews;
    /**
     * A second overlay set with the same keys. It shows face attachments from room events and is
     * the set cleared by clearFaceAt and clearFaceOfUser.
     */
    private SparseArray<ImageView> faceImageViews;
    private Context context;
    /**
     * False while a post-layout rebuild is queued, so a burst of layout changes causes only one
     * rebuild.
     */
    private boolean relayoutReady = true;

    public MicroView(Context context) {
       this(context, null);
    }

    public MicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Rebinding creates a new adapter and schedules an overlay rebuild, so it is done only when
     * the blind flag actually changes.
     */
    public void refreshBlindMode() {
        if (blindMode == AvRoomDataManager.get().isOpenBlind()) return;
        blindMode = AvRoomDataManager.get().isOpenBlind();
        applyBlindLayout();
    }

    /**
     * Blind mode uses a list with no side margins and shows the party entry. Normal mode uses 18dp
     * side margins and hides it. Each branch binds a fresh adapter.
     */
    private void applyBlindLayout() {
        if (blindMode) {
            RelativeLayout.LayoutParams params = (LayoutParams) recyclerView.getLayoutParams();
            params.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            params.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            recyclerView.setLayoutParams(params);
            partyView.setVisibility(VISIBLE);
            bindAdapter(new BlindMicAdapter());
        } else {
            RelativeLayout.LayoutParams params = (LayoutParams) recyclerView.getLayoutParams();
            params.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            params.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            recyclerView.setLayoutParams(params);
            partyView.setVisibility(GONE);
            bindAdapter(new NormalMicAdapter());
        }
    }

    /**
     * Releases adapter resources and resets every visible MicViewHolder. It then empties the mic
     * overlays, looking them up by key from -1 upward.
     */
    public void clearAllFaces() {
        getAdapter().releaseResources();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childView = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
            if (viewHolder instanceof RoomMicAdapter2.MicViewHolder) {
                RoomMicAdapter2.MicViewHolder micViewHolder = (RoomMicAdapter2.MicViewHolder) viewHolder;
                micViewHolder.reset();
            }
        }
        for (int i = -1; i < micImageViews.size() - 1; i++) {
            ImageView view = micImageViews.get(i);
            if (view != null) {
                view.setImageDrawable(null);
                view.clearAnimation();
            }
        }
    }

    /**
     * Passes null so a new array is built, which adds a new ImageView to this layout for every
     * visible seat.
     */
    public SparseArray<ImageView> createMicImageViews() {
        return buildMicImageViews(null);
    }

    /**
     * Refreshes blind mode first, then sets the step label for dating states 1 to 4. Any other
     * state leaves the label unchanged.
     */
    public void updateDatingState() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        refreshBlindMode();
        if (roomInfo.getDatingState() == 1) {
            stateText.setText("嘉宾上座");
        }else if (roomInfo.getDatingState() == 2) {
            stateText.setText("1.嘉宾交流");
        }else if (roomInfo.getDatingState() == 3) {
            stateText.setText("2.心动选人");
        }else if (roomInfo.getDatingState() == 4) {
            stateText.setText("3.公布结果");
        }
    }

    public RoomMicAdapter2 getAdapter() {
        return (RoomMicAdapter2) recyclerView.getAdapter();
    }

    /**
     * Registers here and unregisters in onDetachedFromWindow, so events reach only an attached
     * view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        recyclerView.addOnLayoutChangeListener(this);
        // Events are handled on whatever thread the observable emits on, since no scheduler is
        // applied here.
        chatRoomSubscription = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        handleRoomEvent(roomEvent);
                    }
                });
    }

    /**
     * Disposes the chat-room subscription and drops the click listener, so the detached view holds
     * no callbacks.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        recyclerView.removeOnLayoutChangeListener(this);
        itemClickInterface = null;
        if (chatRoomSubscription != null) {
            chatRoomSubscription.dispose();
            chatRoomSubscription=null;
        }
    }

    /**
     * Only vertical changes of the list trigger a rebuild. The rebuild is posted so it measures
     * children after the current layout pass. Both existing arrays are passed in, so their
     * ImageViews are moved instead of duplicated.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (top != oldTop || bottom != oldBottom) {
            if (relayoutReady) {
                relayoutReady = false;
                recyclerView.post(() -> {
                    relayoutReady = true;
                    micImageViews = buildMicImageViews(micImageViews);
                    faceImageViews = buildMicImageViews(faceImageViews);
                });
            }
        }
    }

    /**
     * Events 45, 46 and 47 all carry a FaceAttachment and differ only in the emoji, icon and SVGA
     * flags passed on. Event 48 clears one user's face and event 13 carries the speaking mic
     * positions. Event 0 and unlisted values are ignored.
     */
    private void handleRoomEvent(RoomEvent roomEvent) {
        if (roomEvent == null || roomEvent.getEvent() == RoomEvent.NONE) {
            return;
        }
        switch (roomEvent.getEvent()) {
            case 46:
                FaceAttachment faceAttachment =
                        (FaceAttachment) roomEvent.getChatRoomMessage().getAttachment();
                showFaceAttachment(faceAttachment, false, true, true);
                break;
            case 45:
                FaceAttachment faceAttachment2 =
                        (FaceAttachment) roomEvent.getChatRoomMessage().getAttachment();
                showFaceAttachment(faceAttachment2, true, false, false);
                break;
            case 47:
                FaceAttachment faceAttachment3 =
                        (FaceAttachment) roomEvent.getChatRoomMessage().getAttachment();
                showFaceAttachment(faceAttachment3, true, true, false);
                break;
            case 48:
                FaceAttachment faceAttachment4 =
                        (FaceAttachment) roomEvent.getChatRoomMessage().getAttachment();
                clearFaceOfUser(faceAttachment4);
                break;
            case RoomEvent.SPEAK_STATE_CHANGE:
                playWaves(roomEvent.getMicPositionList());
                break;
        }
    }

    /**
     * getMicPosition values below -1 mean the user has no seat here. The value -1 is kept because
     * it is the first child's key.
     */
    private void clearFaceOfUser(FaceAttachment attachment) {
        int targetMicPosition = AvRoomDataManager.get().getMicPosition(attachment.getUid());
        if (targetMicPosition < -1) {
            return;
        }
        ImageView imageView = faceImageViews.get(targetMicPosition);
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
    }

    /**
     * Null or empty receive lists are ignored. Otherwise faces go to faceImageViews, because
     * stopPreviousOnes is passed as true.
     */
    private void showFaceAttachment(FaceAttachment attachment, boolean showEmoji, boolean showIcon, boolean showSVGA) {
        List<FaceReceiveInfo> faceReceiveInfos = attachment.getFaceReceiveInfos();
        if (faceReceiveInfos == null || faceReceiveInfos.size() <= 0) {
            return;
        }
        showFaceAnimations(faceReceiveInfos, true, showEmoji, showIcon, showSVGA);
    }

    /**
     * Walks only the visible children, so only seats that are currently laid out get an overlay.
     * With no children, the array comes back unchanged. Passing an existing array reuses and
     * repositions its views.
     */
    public SparseArray<ImageView> buildMicImageViews(SparseArray<ImageView> constructedViews) {
        SparseArray<ImageView> array = constructedViews == null ? new SparseArray<>(10) : constructedViews;
        SparseArray<Point> pointMap = new SparseArray<>();

        int childCount = recyclerView.getChildCount();
        Log.d("GiftAnimation", "setMicCenterPoint: count of children: " + childCount);

        for (int i = 0; i < childCount; i ++) {
            View child = recyclerView.getChildAt(i);
            View micImageView = child.findViewById(R.id.micro_layout);
            View nickView = child.findViewById(R.id.nick);
            micImageView = micImageView == null ? child : micImageView;

            final int [] location = new int[2];
            final int [] location_name = new int[2];
            micImageView.getLocationOnScreen(location);
            nickView.getLocationOnScreen(location_name);
            // The stored point is the seat's screen centre less half of micWidth and micHeight.
            // Example: a mic view at screen x 100 with width 200 and micWidth 80 px gives 100 +
            // 100 - 40 = 160.
            int x = location[0] + micImageView.getWidth() / 2 - micWidth / 2;
            int y = location[1] + micImageView.getHeight() / 2 - micHeight / 2;

            // toChildIndex returns i unchanged, so child 0 maps to key -1, child 1 to key 0, and
            // so on.
            int position = toChildIndex(i) - 1;
            ImageView view = array.get(position);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
            micImageView.getLocationOnScreen(location);
            int leftMargin;
            int topMargin;
            int[] parentLocation = new int[2];
            getLocationOnScreen(parentLocation);
            // Margins are relative to this layout, so the overlay centres over the seat. Example:
            // a mic view at screen x 100 with width 200, a parent at x 20 and iconWidth 60 gives
            // 100 - 20 + 100 - 30 = 150.
            leftMargin = location[0] - parentLocation[0] + micImageView.getWidth() /2 - iconWidth / 2;
            topMargin = location[1] - parentLocation[1] + micImageView.getHeight() / 2 - iconHeight / 2;
            params.leftMargin = leftMargin;
            params.topMargin = topMargin;
            // An ImageView is added to this layout only once per key. Later calls just update its
            // layout params.
            if (view == null) {
                view = new ImageView(context);
                array.put(position, view);
                view.setLayoutParams(params);
                addView(view);
            } else {
                view.setLayoutParams(params);
            }
            Point p = new Point(x, y);
            layoutVipView(array, pointMap, micImageView, i, parentLocation);
            pointMap.put(position, p);
        }

        // If the first two seats share an x, the array is returned and mMicPointMap is left as
        // it was. When either key is absent, get returns null and the
        // field access throws. The catch then stores the new map anyway.
        try {
            if (pointMap.get(-1).x == pointMap.get(0).x)
                return array;
            AvRoomDataManager.get().mMicPointMap = pointMap;
        } catch (Exception e) {
            AvRoomDataManager.get().mMicPointMap = pointMap;
        }

        return array;
    }

    /**
     * Acts only for the first child. If that child has an fl_vip view, its centre is stored under
     * key 8 and an overlay 20 px smaller in each dimension is placed there.
     */
    private void layoutVipView(SparseArray<ImageView> array, SparseArray<Point> pointMap, View micImageView, int childIndex, int[] parentPos) {
        if (childIndex == 0) {
            View view = recyclerView.getChildAt(childIndex);
            View vipView = view.findViewById(R.id.fl_vip);
            if (vipView == null) return;
            final int [] vipPos = new int[2];
            vipView.getLocationOnScreen(vipPos);
            int x = vipPos[0] + vipView.getWidth() / 2 - micWidth / 2;
            int y = vipPos[1] + vipView.getHeight() / 2 - micHeight / 2;
            pointMap.put(8, new Point(x, y));
            ImageView vipImageView = array.get(8);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconWidth - 20, iconHeight - 20);
            params.leftMargin = vipPos[0] - parentPos[0] + vipView.getWidth() / 2 - (iconWidth - 20) / 2;
            params.topMargin = y - parentPos[1] + micImageView.getHeight() / 2 - iconHeight / 2;
            if (vipImageView == null) {
                vipImageView = new ImageView(context);
                array.put(8, vipImageView);
                vipImageView.setLayoutParams(params);
                addView(vipImageView);
            } else {
                vipImageView.setLayoutParams(params);
            }
        }
    }

    private int toChildIndex(int i) {
        return i;
    }

    /**
     * Inflates the layout, wires the views, binds the adapter for the current blind mode and sets
     * the sizes. The adapter's rebuild is delayed by 500 ms, so it runs after the sizes and arrays
     * below are assigned.
     */
    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.layout_micro_view, this);
        recyclerView = findViewById(R.id.recycler_view);
        stateText = findViewById(R.id.tv_state);
        recyclerView.addOnLayoutChangeListener(this);
        partyView = findViewById(R.id.fl_party);
        partyView.setOnClickListener(v -> {
            new PartyDialog(getContext()).showDialog();
        });
        blindMode = AvRoomDataManager.get().isOpenBlind();
        applyBlindLayout();
        micWidth = UIUtil.dip2px(this.context, 80);
        micHeight = UIUtil.dip2px(this.context, 80);
        iconWidth = UIUtil.dip2px(this.context, 60);
        iconHeight = UIUtil.dip2px(this.context, 60);
        micImageViews = new SparseArray<>(10);
        faceImageViews = new SparseArray<>(10);
    }

    /**
     * Passes the stored listener to each new adapter, so it survives a blind-mode switch. The 500
     * ms delay gives the RecyclerView time to lay out the new children before they are measured.
     */
    private void bindAdapter(RoomMicAdapter2 adapter) {
        adapter.bindToRecyclerView(recyclerView);
        adapter.setListener(itemClickInterface);
        recyclerView.postDelayed(() -> {
            this.micImageViews = buildMicImageViews(this.micImageViews);
            this.faceImageViews = buildMicImageViews(this.faceImageViews);
        }, 500);
    }

    /**
     * Adding one to a mic position gives the child index, since child 0 holds position -1.
     * Example: position 2 maps to child 3. Position 8 also starts the VIP wave inside the first
     * child.
     */
    public void playWaves(List<Integer> micPositions) {
        int childCount = recyclerView.getChildCount();
        if (micPositions.contains(8) && childCount > 0) {
            WaveView vipWaveView = recyclerView.getChildAt(0).findViewById(R.id.waveview_vip);
            if (vipWaveView != null) {
                vipWaveView.start();
            }
        }
        for (int i = 0; i < micPositions.size(); i++) {
            int position = micPositions.get(i) + 1;
            // Positions whose child is not laid out are skipped.
            if (position >= childCount) {
                continue;
            }
            RoomQueueInfo roomQueueInfo =
                    AvRoomDataManager
                    .get()
                    .getRoomQueueMemberInfoByMicPosition(position - 1);
            // A position with no seated member is skipped.
            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                continue;
            }
            int gender = roomQueueInfo.gender;
            // The normal adapter is given the gender through updateGender. With any other adapter,
            // the wave is started directly on the child's iv_wave and speak_bg views. If there is
            // no wave view, speak_bg is hidden.
            if (recyclerView.getAdapter() instanceof NormalMicAdapter) {
                ((NormalMicAdapter) recyclerView.getAdapter()).updateGender(position, gender);
            } else {
                ImageView waveImageView = recyclerView.getChildAt(position).findViewById(R.id.iv_wave);
                ImageView bg =recyclerView.getChildAt(position).findViewById(R.id.speak_bg);
                if (waveImageView != null) {
                    showSpeaking(waveImageView,bg, gender);
                } else if (bg != null) {
                    bg.setVisibility(GONE);
                }
            }
        }
    }

    private void showSpeaking(ImageView waveView,ImageView bg, int gender) {
        waveView.setVisibility(VISIBLE);
        bg.setVisibility(VISIBLE);
        startWaveAnimation(waveView, false);
    }

    /**
     * Fades from half to full opacity and then out, while scaling from 0.7 to 1.19, over 1200 ms.
     * When fast is true, the start is delayed by 266 ms.
     */
    private void startWaveAnimation(ImageView waveView, boolean fast) {
        AnimatorSet withAnimator = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(waveView, "alpha",  0.5f,1, 1, 0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(waveView, "scaleX", 0.7f,1f, 1.19f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(waveView, "scaleY", 0.7f,1f, 1.19f);
        alpha.setDuration(1200);
        scaleX.setDuration(1200);
        scaleY.setDuration(1200);
        if (fast) {
            withAnimator.setStartDelay(266);
        }
        withAnimator.play(alpha)
                .with(scaleX)
                .with(scaleY);
        withAnimator.start();

    }

    /**
     * stopPreviousOnes selects faceImageViews; otherwise micImageViews is used. Each face is built
     * asynchronously at the target view's current size. The callback stops any running
     * AnimationDrawable before replacing it, then plays the new one once.
     */
    private void showFaceAnimations(List<FaceReceiveInfo> faceReceiveInfos, boolean stopPreviousOnes, boolean showEmoji,
                                    boolean showIcon, boolean showSVGA) {
        for (FaceReceiveInfo faceReceiveInfo : faceReceiveInfos) {
            int targetMicPosition =
                    AvRoomDataManager.get().getMicPosition(faceReceiveInfo.getUid());
            if (targetMicPosition < -1) {
                continue;
            }
            ImageView imageView;
            if (stopPreviousOnes) {
                imageView = faceImageViews.get(targetMicPosition);
            } else {
                imageView = micImageViews.get(targetMicPosition);
            }
            if (imageView == null) {
                continue;
            }
           AnimFactory.getFaceAnimation(faceReceiveInfo, context,
                   imageView.getWidth(), imageView.getHeight(), showEmoji, showIcon, showSVGA)
                   .subscribe((faceAnimation, throwable) -> {
                       if (faceAnimation != null) {
                           Drawable previous = imageView.getDrawable();
                           if (previous != null && previous instanceof AnimationDrawable) {
                               ((AnimationDrawable) previous).stop();
                               imageView.clearAnimation();
                           }
                           imageView.setImageDrawable(faceAnimation);
                           imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                           faceAnimation.setOneShot(true);
                           faceAnimation.start();
                       }
                   });
        }
    }

    /**
     * If fewer than 9 seat points are known, both overlay arrays are rebuilt before drawing, so
     * faces still find views when the seat map is incomplete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceEvent event) {
        List<FaceReceiveInfo> faceReceiveInfos = event.getFaceReceiveInfos();
        if (AvRoomDataManager.get().mMicPointMap == null ||
                AvRoomDataManager.get().mMicPointMap.size() < 9) {
            micImageViews = buildMicImageViews(micImageViews);
            faceImageViews = buildMicImageViews(faceImageViews);
        }
        if (faceReceiveInfos != null && faceReceiveInfos.size() > 0) {
            showFaceAnimations(faceReceiveInfos, false, true, true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceGameRollEvent event) {
        showRollResult(event.getNick(), event.getResult(), event.getUid());
    }

    /**
     * Gives the slot machine the layout params of the seat's mic overlay, so it covers the same
     * spot as that seat's face view.
     */
    private void showRollResult(String nick, String result, long uid) {
        int targetMicPosition =
                AvRoomDataManager.get().getMicPosition(uid);
        if (targetMicPosition < -1) {
            return;
        }
        if (micImageViews.get(targetMicPosition) == null) {
            return;
        }
        ViewGroup.LayoutParams params =
                micImageViews.get(targetMicPosition).getLayoutParams();
        showSlotMachine(params, result);
    }

    /**
     * The one-element array is shared with SlotResultListener and SlotClearTask. The clear task
     * nulls it after removing the view, so the removal happens only once.
     */
    private void showSlotMachine(ViewGroup.LayoutParams params, String res) {
        final SlotMachineView[] slotMachineView = {new SlotMachineView(context)};
        slotMachineView[0].setLayoutParams(params);
        addView(slotMachineView[0]);
        slotMachineView[0].start(res);
        slotMachineView[0].setShowResultListener(new SlotResultListener(this, slotMachineView));
    }

    /**
     * Does nothing when no face overlay exists at that key.
     */
    public void clearFaceAt(int position) {
        ImageView faceImageView = faceImageViews.get(position);
        if (faceImageView == null) {
            return;
        }

        faceImageView.setImageDrawable(null);
        faceImageView.clearAnimation();
    }

    /**
     * Stored so that adapters created later in bindAdapter receive it. It is also applied to the
     * current adapter right away.
     */
    public void setOnMicroItemClickListener(MicActionListener callback) {
        itemClickInterface = callback;
        if (recyclerView != null && recyclerView.getAdapter() instanceof RoomMicAdapter2) {
            ((RoomMicAdapter2) recyclerView.getAdapter()).setListener(callback);
        }
    }
}
