/*
 * Plays a blind-date match animation over a room's mic seats: for each queued pair, two hearts fly
 * between the two seats along curved paths, then a tiered SVGA result animation is played with
 * both avatars, nicknames, the date and the room ID drawn into it. Pairs come in through
 * setLoverInfoList, are posted to ViewHandler, and reach showLover; the second heart's end handler
 * reads currentLoverInfo, loads both avatars, picks a tier from the pair's summed gift values and
 * plays the SVGA. When playback finishes, playNextLover drops the head of the list and shows the
 * next pair, so the list works as a queue. RxBus ShowLoverEvent events also call showLover
 * directly, skipping both the queue and the handler. All Rx subscriptions share one
 * CompositeDisposable, which is disposed on detach.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.svga.SvgaPlaybackCallback;
import com.dratavan.cutesound.ui.widget.ShareDialog;
import com.dratavan.cutesound.utils.ImageUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.ShowLoverInfo;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.DisplayUtils;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BlindSVGAView extends FrameLayout implements ShareDialog.OnShareDialogItemClick {

    /**
     * Message code that ViewHandler handles; both setLoverInfoList and playNextLover use it to
     * deliver a ShowLoverInfo in msg.obj.
     */
    private static int showLoverWhat = 0x01;
    private SVGAParser svgaParser;
    private SVGAImageView svgaView;
    private ImageView girlAvatarView;
    private TextView girlNameView;
    private ImageView boyAvatarView;
    private TextView boyNameView;
    private LinearLayout closeButton;
    private TextView labelTextView;
    private TextView saveButton;
    private TextView countDownView;
    private TextView loverIdView;
    private TextView timeView;
    private List<ShowLoverInfo> loverInfoList;

    /**
     * Parsed SVGA entities keyed by URL, so a tier that has already played skips parsing the next
     * time; there are four tier URLs, which matches the initial capacity.
     */
    private HashMap<String, SVGAVideoEntity> svgaCache = new HashMap<>(4);
    /**
     * Seat positions keyed by mic position, read from AvRoomDataManager each time a pair is shown.
     */
    private SparseArray<Point> micPoints;
    private AvRoomDataManager avRoomDataManager;
    private ViewHandler handler;

    /**
     * Pair most recently delivered through ViewHandler or RxBus; the heart end handler and
     * buildSvgaDrawable read their mic positions from this field, not from the argument of
     * showLover.
     */
    private ShowLoverInfo currentLoverInfo;
    public Context context;
    private View rootView;

    /**
     * Captures the SVGA view as a bitmap, saves it through ImageUtils and inserts it into the
     * system image gallery, then emits the saved path.
     */
    private Single<String> getCacheBitmapFromView() {
        return Single.create(emitter -> {
            Bitmap bitmap = ImageUtils.getBitmapFromView(svgaView);
            String savedPath = ImageUtils.saveBitmap(bitmap, context);

            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    bitmap, "siyu", "file");
            if (bitmap != null) {
                emitter.onSuccess(savedPath);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Holds the view weakly, so a message still in the queue does not keep a detached view alive;
     * messages are dropped once the view is collected or its Activity is destroyed.
     */
    private static class ViewHandler extends Handler {
        private WeakReference<BlindSVGAView> viewRef;

        private ViewHandler(BlindSVGAView tip) {
            viewRef = new WeakReference<>(tip);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BlindSVGAView view = viewRef.get();
            if (view != null) {
                // The view's context must be an Activity, because it is cast here without a check.
                Activity activity = (Activity) view.context;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (msg.what == showLoverWhat) {
                    final ShowLoverInfo loverInfo = (ShowLoverInfo) msg.obj;
                    // A null payload still overwrites currentLoverInfo before returning, which
                    // clears the pair that later steps read.
                    view.currentLoverInfo = loverInfo;
                    if (loverInfo == null) {
                        return;
                    }

                    view.showLover(loverInfo);
                }
            }
        }
    }

    public BlindSVGAView(Context context) {
        this(context, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once this CompositeDisposable is disposed, RxJava disposes anything added to it later,
        // so countdowns, shares and avatar loads started after a re-attach are cancelled at once.
        disposables.dispose();
        release();
    }

    public BlindSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The countdown text is not among the hidden views, so it keeps its last value between
     * matches.
     */
    private void hideViews() {
        girlAvatarView.setVisibility(View.GONE);
        girlNameView.setVisibility(View.GONE);
        boyAvatarView.setVisibility(View.GONE);
        boyNameView.setVisibility(View.GONE);
        labelTextView.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        timeView.setVisibility(GONE);
        loverIdView.setVisibility(GONE);
        saveButton.setVisibility(GONE);
    }

    /**
     * The head of loverInfoList is the pair that just finished, so it is removed and the new head
     * is shown. For example, [A, B, C] becomes [B, C] and B plays. The message goes straight to
     * handleMessage, so the next pair runs at once on this thread instead of being queued.
     */
    private void playNextLover() {
        if (CollectionUtils.isEmpty(loverInfoList)) {
            return;
        }
        if (loverInfoList.size() > 0) {
            loverInfoList.remove(0);
            if (loverInfoList.size() > 0) {
                Message message = Message.obtain();
                message.what = showLoverWhat;
                message.obj = loverInfoList.get(0);
                handler.handleMessage(message);
            }
        }
    }

    private void stopAnimation() {
        hideViews();
        svgaView.e();
    }

    /**
     * The tick number n is mapped to 5 - n, so the first tick (at time 0) shows "5s", then "4s" a
     * second later, and so on.
     */
    private void startCountdown() {
        final Disposable disposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .take(5L)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap((Function<Long, ObservableSource<Long>>) aLong -> Observable.just(5L - aLong))
                .subscribe(num -> {
                    countDownView.setText(String.valueOf(num) + "s");
                });
        disposables.add(disposable);
    }

    /**
     * Re-enables the save button, which its click handler disables to block repeated taps until
     * the next result appears.
     */
    private void showSaveButton() {
        closeButton.setVisibility(VISIBLE);
        saveButton.setVisibility(VISIBLE);
        saveButton.setEnabled(true);
    }

    /**
     * The dialog opens only after the snapshot has been saved, and this view is registered as its
     * item-click listener.
     */
    private void shareImage() {
        final Disposable disposable = getCacheBitmapFromView()
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String localPath) {
                        ShareDialog shareDialog = new ShareDialog(context);
                        shareDialog.setType(1);
                        shareDialog.setOnShareDialogItemClick(BlindSVGAView.this);
                        shareDialog.show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        saveButton.setEnabled(true);
                    }
                });

        disposables.add(disposable);
    }

    private CompositeDisposable disposables;

    public BlindSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private SVGAVideoEntity getCachedSvga(String url) {
        return svgaCache.get(url);
    }

    /**
     * Builds all state and views before subscribing to RxBus, because an event calls showLover,
     * which needs the handler, the data manager and the SVGA view.
     */
    private void init(Context context) {
        avRoomDataManager = AvRoomDataManager.get();
        loverInfoList = new ArrayList<>();

        this.context = context;
        handler = new ViewHandler(this);
        disposables = new CompositeDisposable();

        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_svga, this, true);

        DisplayUtils.getScreenHeight(getContext());
        DisplayUtils.getStatusBarHeight(getContext());

        svgaView = findViewById(R.id.mSVGAImageView);
        girlAvatarView = findViewById(R.id.iv_avatar_girl);
        girlNameView = findViewById(R.id.tv_avatar_girl);
        boyAvatarView = findViewById(R.id.iv_avatar_boy);
        boyNameView = findViewById(R.id.tv_avatar_boy);

        closeButton = findViewById(R.id.btn_closed);
        labelTextView = findViewById(R.id.tv_lable1);
        saveButton = findViewById(R.id.btn_save);
        countDownView = findViewById(R.id.tv_count_down);
        loverIdView = findViewById(R.id.tv_lable_id);
        timeView = findViewById(R.id.tv_lable_time);
        rootView = findViewById(R.id.mRootView);

        svgaParser = new SVGAParser(context);

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAnimation();
            }
        });

        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                shareImage();
            }
        });

        hideViews();


        // Events are observed on the main thread because showLover adds views and starts
        // animators; this path sets currentLoverInfo too, for the heart end handler.
        final Disposable disposable = RxBus.get()
                .toObservable(ShowLoverEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShowLoverEvent>() {
                    @Override
                    public void accept(ShowLoverEvent event) {
                        currentLoverInfo = event.getShowLoverInfo();
                        showLover(event.getShowLoverInfo());
                    }
                });

        disposables.add(disposable);

    }

    /**
     * Keeps the caller's list itself rather than a copy, so playNextLover and release change the
     * caller's list as well. Only the head is posted; later pairs run one after another as each
     * SVGA playback finishes.
     */
    public void setLoverInfoList(List<ShowLoverInfo> loverInfos) {
        loverInfoList = loverInfos;

        if (loverInfoList == null) {
            return;
        }

        if (loverInfoList.size() > 0) {
            final ShowLoverInfo loverInfo = loverInfoList.get(0);
            int loverMicPosition = loverInfo.getLoverMicPosition();
            int myMicPosition = loverInfo.getMyMicPosition();

            micPoints = AvRoomDataManager.get().mMicPointMap;

            Point start = new Point(micPoints.get(myMicPosition));
            start.offset(dpToPx(30), dpToPx(30));

            Point endPoint = new Point(micPoints.get(loverMicPosition));
            endPoint.offset(dpToPx(30), dpToPx(30));

            Message message = Message.obtain();
            message.what = showLoverWhat;
            message.obj = loverInfo;

            // Sent through the handler rather than called directly, so showLover runs later on the
            // handler's thread.
            handler.sendMessage(message);
        }
    }

    /**
     * The 30dp offset moves each seat's point 30dp right and down before the hearts start. The
     * first heart flies from my seat to the lover's seat at once; the second flies back after
     * 1500ms. Each heart lasts 1000ms, so the second starts 500ms after the first ends, and only
     * the second one (isReversed true) triggers the match result.
     */
    public void showLover(ShowLoverInfo loverInfo) {
        micPoints = AvRoomDataManager.get().mMicPointMap;

        int loverMicPosition = loverInfo.getLoverMicPosition();
        int myMicPosition = loverInfo.getMyMicPosition();

        Point start = new Point(micPoints.get(myMicPosition));
        start.offset(dpToPx(30), dpToPx(30));

        Point endPoint = new Point(micPoints.get(loverMicPosition));
        endPoint.offset(dpToPx(30), dpToPx(30));

        SparseArray<RoomQueueInfo> mMicQueueMemberMap = avRoomDataManager.mMicQueueMemberMap;
        RoomQueueInfo infoA = mMicQueueMemberMap.get(myMicPosition);
        RoomQueueInfo infoB = mMicQueueMemberMap.get(loverMicPosition);
        if (infoA.mChatRoomMember == null || infoB.mChatRoomMember == null) {
            //消息中的麦位有空麦，此时不作处理
            playNextLover();
            return;
        }

        animateHeart(start, endPoint, 0, false);
        animateHeart(endPoint, start, 1500, true);
    }

    /**
     * Each call adds its own 24dp heart ImageView, placed at start with margins and moved with
     * translation along a path that starts at (0, 0). The view stays hidden until the animator
     * actually starts, so it does not sit visible during the start delay, and it is removed when
     * the animation ends.
     */
    private void animateHeart(final Point start, final Point endPoint, int startDelay, final Boolean isReversed) {
        final Path heartPath = createHeartPath(start, endPoint, false);

        final ImageView heartView = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dpToPx(24), dpToPx(24));
        params.topMargin = start.y;
        params.leftMargin = start.x;
        heartView.setLayoutParams(params);
        heartView.setImageResource(R.drawable.ic_love);
        heartView.setVisibility(View.GONE);
        addView(heartView);

        ValueAnimator heartAnimator;
        // Path-based ObjectAnimator.ofFloat needs API 21, so older devices walk the path by hand:
        // each frame maps the animated fraction to a distance along the path, e.g. 0.5 of a 400px
        // path gives the point 200px along.
        if (Build.VERSION_CODES.LOLLIPOP > Build.VERSION.SDK_INT) {
            heartAnimator = ObjectAnimator.ofFloat(0f, 1f);
            heartAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                float[] coords = new float[2];

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = animation.getAnimatedFraction();

                    PathMeasure measure = new PathMeasure(heartPath, false);
                    measure.getPosTan(value * measure.getLength(), coords, null);

                    heartView.setTranslationX(coords[0]);
                    heartView.setTranslationY(coords[1]);

                }
            });
        } else {
            heartAnimator = ObjectAnimator.ofFloat(heartView,
                    View.TRANSLATION_X, View.TRANSLATION_Y, heartPath);
        }
        heartAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                removeView(heartView);

                // Only the return heart moves on to the result; if either seat is empty or has no
                // avatar, it moves on to the next pair instead.
                if (isReversed) {

                    int loverMicPosition = currentLoverInfo.getLoverMicPosition();
                    int myMicPosition = currentLoverInfo.getMyMicPosition();

                    final RoomQueueInfo boyInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(myMicPosition);
                    final RoomQueueInfo girlInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(loverMicPosition);

                    if (boyInfo == null || girlInfo == null) {
                        playNextLover();
                        return;
                    }

                    ChatRoomMember boyMember = boyInfo.mChatRoomMember;
                    ChatRoomMember girlMember = girlInfo.mChatRoomMember;
                    if (boyMember == null || boyMember.getAvatar() == null) {
                        playNextLover();
                        return;
                    }

                    if (girlMember == null || girlMember.getAvatar() == null) {
                        playNextLover();
                        return;
                    }

                    // The tier comes from the sum of both members' gift values. For example,
                    // 300000 + 250000 = 550000 falls in the 500000 to 999999 range and plays the
                    // level-3 animation; anything below 100000 plays level 1.
                    long boyValue = boyInfo.giftValueData.getLdValue().getValue();
                    long girlValue = girlInfo.giftValueData.getLdValue().getValue();

                    if (boyValue + girlValue >= 1000000) {
                        // The member at my mic position is passed first, into the parameter named
                        // girl, so its avatar becomes bitmaps index 0.
                        startMatchResult("https://img.example/FgZZd6fNWkczL4J28RO_22tkz8NJ?imageslim", boyMember, girlMember);
                        StatisticManager.Instance().onEvent("matching_success_4", "配对成功(等级4)");
                    } else if (boyValue + girlValue >= 500000 && boyValue + girlValue < 1000000) {
                        startMatchResult("https://img.example/FvZeiuJEK2a0Ptxqk_LCDIKRh5xu?imageslim", boyMember, girlMember);
                        StatisticManager.Instance().onEvent("matching_success_3", "配对成功(等级3)");
                    } else if (boyValue + girlValue >= 100000 && boyValue + girlValue < 500000) {
                        startMatchResult("https://img.example/FkubJkMfE4W0fwtFoROhxGrhM0W-?imageslim", boyMember, girlMember);
                        StatisticManager.Instance().onEvent("matching_success_2", "配对成功+(等级2)");
                    } else {
                        startMatchResult("https://img.example/632916f27cbc48f2b153c51c2bb37554.svga", boyMember, girlMember);
                        StatisticManager.Instance().onEvent("matching_success_1", "配对成功+(等级1)");
                    }
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                heartView.setVisibility(View.VISIBLE);
            }
        });
        heartAnimator.setDuration(1000);
        heartAnimator.setStartDelay(startDelay);
        heartAnimator.start();
    }

    /**
     * Coordinates are relative to start, because the heart is already placed there. Start (100,
     * 400) and end (300, 200) give an end of (200, -200) and a control point of (100, -300 - r)
     * with r in [0, 200), so the curve bows upward. The end is then moved by the same random diff
     * in [-49, 49] on both axes; animateHeart always passes false here, so the jitter is always
     * applied.
     */
    private Path createHeartPath(Point start, Point endPoint, boolean isReversed) {
        Point point1 = new Point(endPoint.x - start.x, endPoint.y - start.y);
        Point point2 = new Point(point1.x / 2, 0 - (start.y + endPoint.y) / 2 - new Random().nextInt(200));

        Path path = new Path();
        path.moveTo(0, 0);

        boolean value = new Random().nextFloat() > 0.5f;
        int diff = new Random().nextInt(50);
        if (!value) {
            diff = -diff;
        }

        if (isReversed) {
            diff = 0;
        }

        path.quadTo(point2.x, point2.y, point1.x + diff, point1.y + diff);
        return path;
    }

    /**
     * Parsing completes before the countdown, the drawable and the save button are set up; the
     * finish callback hides the overlay and moves the queue on.
     */
    private void playMatchSvga(final String url, final List<Bitmap> bitmaps) {
        loadSvga(url, new EmptyParseCallback() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                super.onComplete(videoItem);

                startCountdown();

                cacheSvga(url, videoItem);

                SVGADrawable drawable = buildSvgaDrawable(videoItem, bitmaps);
                svgaView.setImageDrawable(drawable);
                svgaView.setLoops(1);
                svgaView.d();
                // With one loop, onFinished fires after a single play, which is what moves the
                // queue on.
                svgaView.setClearsAfterStop(true);


                showSaveButton();

                svgaView.setCallback(new SvgaPlaybackCallback() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        hideViews();
                        playNextLover();
                    }
                });

            }

            @Override
            public void onError() {
                super.onError();
                playNextLover();
            }
        });
    }

//    hong-tou-xiang 头像
//    lan-tou-xiang 头像
//    xiao-wen-zi 昵称
//    xiao-li-zi 昵称
//    shi-jian 时间
//    wo-men 我们id
//    xiang-yu 相遇相知，牵手成功

    private SVGADrawable buildSvgaDrawable(SVGAVideoEntity svgaVideoItem, List<Bitmap> bitmaps) {
        // The keys must match the layer names inside the SVGA file, as the list above shows. Index
        // 0 fills the first avatar slot, so the list order from startMatchResult decides which
        // face appears where.
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();

        Bitmap girlBitmap = bitmaps.get(0);
        Bitmap boyBitmap = bitmaps.get(1);

        //图片
        dynamicEntity.setDynamicImage(girlBitmap, "hong-tou-xiang");
        dynamicEntity.setDynamicImage(boyBitmap, "lan-tou-xiang");

        int loverMicPosition = currentLoverInfo.getLoverMicPosition();
        int myMicPosition = currentLoverInfo.getMyMicPosition();

        RoomQueueInfo myInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(myMicPosition);
        RoomQueueInfo loverInfo = avRoomDataManager.getRoomQueueMemberInfoByMicPosition(loverMicPosition);

        // If either member or avatar is missing, only the two images are filled in and every text
        // slot keeps the file's default.
        if (myInfo == null || loverInfo == null) {
            return new SVGADrawable(svgaVideoItem, dynamicEntity);
        }

        ChatRoomMember myMember = myInfo.mChatRoomMember;
        if (myMember == null || myMember.getAvatar() == null) {
            return new SVGADrawable(svgaVideoItem, dynamicEntity);
        }
        ChatRoomMember girlMember = loverInfo.mChatRoomMember;
        if (girlMember == null || girlMember.getAvatar() == null) {
            return new SVGADrawable(svgaVideoItem, dynamicEntity);
        }

        //昵称
        TextPaint textPaint1 = new TextPaint();
        // TextPaint sizes are in pixels, so the text keeps the same pixel size on every screen
        // density.
        textPaint1.setTextSize(24);
        textPaint1.setColor(Color.WHITE);

        String name1 = myMember.getNick();
        // Nicknames longer than three characters are cut to three plus an ellipsis, e.g.
        // "Alexander" becomes "Ale...".
        if (name1.length() > 3) {
            name1 = name1.substring(0, 3) + "...";
        }
        String name2 = girlMember.getNick();
        if (name2.length() > 3) {
            name2 = name2.substring(0, 3) + "...";
        }

        dynamicEntity.setDynamicText(name1, textPaint1, "xiao-wen-zi");
        dynamicEntity.setDynamicText(name2, textPaint1, "xiao-li-zi");


        TextPaint textPaint2 = new TextPaint();
        textPaint2.setTextSize(36);
        textPaint2.setColor(Color.WHITE);

        TextPaint textPaint3 = new TextPaint();
        textPaint3.setTextSize(40);
        textPaint3.setColor(Color.WHITE);

        //日期格式化
        Date date = new Date();
        // Formats today's date with the device's default locale and time zone.
        String dateStr = new SimpleDateFormat("yyyy.MM.dd").format(date);

        //房间号
        long gerCurrentRoomId = UserModel.get().gerCurrentRoomId();

        dynamicEntity.setDynamicText(dateStr, textPaint3, "shi-jian");
        dynamicEntity.setDynamicText("我们在畅玩语音相亲交友房ID:" + gerCurrentRoomId, textPaint2, "wo-men");

        dynamicEntity.setDynamicText("相遇相知，牵手成功", textPaint2, "xiang-yu");

        return new SVGADrawable(svgaVideoItem, dynamicEntity);
    }

    /**
     * On a cache hit the callback runs at once on the calling thread. A malformed URL or another
     * exception thrown here is printed and reported through the callback's onError.
     */
    private void loadSvga(String url, EmptyParseCallback callback) {
        try {
            SVGAVideoEntity entity = getCachedSvga(url);
            if (entity != null) {
                callback.onComplete(entity);
            } else {
                URL url1 = new URL(url);
                svgaParser.b(url1, callback);
            }

        } catch (Exception e) {
            e.printStackTrace();
            callback.onError();
        }
    }

    /**
     * No-op base for SVGAParser.ParseCompletion, so callers override only what they need; a parse
     * error does nothing unless onError is overridden.
     */
    private static class EmptyParseCallback implements SVGAParser.ParseCompletion {
        @Override
        public void onComplete(SVGAVideoEntity videoItem) {

        }

        @Override
        public void onError() {

        }
    }

    private void cacheSvga(String url, SVGAVideoEntity entity) {
        svgaCache.put(url, entity);
    }

    /**
     * Rounds to the nearest pixel: 30dp at density 3.0 gives 90.5, which truncates to 90; 24dp at
     * density 2.75 gives 66.5, which gives 66.
     */
    public int dpToPx(float dp) {
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dp * scale + 0.5f);
    }

    /**
     * Clearing loverInfoList also empties the caller's list, since setLoverInfoList stored that
     * reference.
     */
    public void release() {
        loverInfoList.clear();
        handler.removeCallbacksAndMessages(null);
        handler.removeMessages(0);

        svgaView.e();
    }

    /**
     * Both avatars are loaded in parallel, and the SVGA plays only when both bitmaps arrive; the
     * list keeps the argument order, with the first member at index 0.
     */
    public void startMatchResult(String svgaUrl, ChatRoomMember girl, ChatRoomMember boy) {
        if (girl == null || boy == null) {
            return;
        }

        String girlAvatar = girl.getAvatar();
        String boyAvatar = boy.getAvatar();
        final Disposable disposable = Single.zip(
                loadAvatarBitmap(girlAvatar),
                loadAvatarBitmap(boyAvatar),
                new BiFunction<Bitmap, Bitmap, List<Bitmap>>() {

                    @Override
                    public List<Bitmap> apply(Bitmap bitmap1, Bitmap bitmap2) throws Exception {
                        List<Bitmap> bitmaps = new ArrayList<>(2);
                        bitmaps.add(bitmap1);
                        bitmaps.add(bitmap2);
                        return bitmaps;
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Bitmap>>() {

                    @Override
                    public void accept(List<Bitmap> bitmaps) throws Exception {
                        playMatchSvga(svgaUrl, bitmaps);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        playNextLover();
                    }
                });

        disposables.add(disposable);

    }

    /**
     * Glide's blocking get() must not run on the main thread, so this Single has to be subscribed
     * on a background scheduler. A fixed processing suffix is appended to the avatar address, and
     * the image is circle-cropped.
     */
    private Single<Bitmap> loadAvatarBitmap(String avatar) {
        StringBuilder url = new StringBuilder(avatar).append("|imageView2/1/w/100/h/100");
        return Single.create(
                emitter -> {
                    Bitmap bitmap = drawableToBitmap(com.bumptech.glide.Glide.with(context)
                            .load(url.toString())
                            .circleCrop()
                            .submit()
                            .get()
                    );

                    if (bitmap != null) {
                        emitter.onSuccess(bitmap);
                    } else {
                        emitter.onError(new NullPointerException());
                    }
                }
        );
    }

    /**
     * Returns the backing bitmap of a BitmapDrawable when there is one. Otherwise it draws into a
     * new ARGB_8888 bitmap at the drawable's intrinsic size, or 1×1 when that size is unknown
     * (zero or negative). The drawable's bounds are changed as a side effect.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = ((BitmapDrawable) drawable);
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
