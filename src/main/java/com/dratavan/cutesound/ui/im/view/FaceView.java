/*
 * Builds a paged face-picker panel: it inflates the bottom-face layout, reads the face list from
 * DynamicFaceModel, splits it into pages of 15 and puts one grid per page into a ViewPager, with a
 * row of dot indicators below. Clicking a grid cell comes back through onFaceItemClick, which
 * forwards the face on RxBus. The selected page index is static, so it carries over to later
 * FaceView instances. init(View) runs once from the constructors and again when a FaceIsReadyEvent
 * arrives on the main thread.
 */
package com.dratavan.cutesound.ui.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.dynamicface.DynamicFaceAdapter;
import com.dratavan.cutesound.ui.widget.marqueeview.Utils;
import com.dratavan.xchat_android_core.im.event.FaceEvent;
import com.dratavan.xchat_android_core.room.event.FaceIsReadyEvent;
import com.dratavan.xchat_android_core.room.face.DynamicFaceModel;
import com.dratavan.xchat_android_core.room.face.FaceInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.config.BasicConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceView extends RelativeLayout implements DynamicFaceAdapter.OnFaceItemClickListener{
    private static final int IMAGE_COUNT_PER_PAGE = 15;
    private static final int TYPE_NORMAL_FACE = 0;
    private static final int TYPE_LUCKY_FACE = 1;
    private Context context;
    /**
     * Static and shared by every FaceView; -1 means no page has been chosen yet, and otherwise it
     * holds the last page the user swiped to.
     */
    private static int USER_SELECTED_POS = -1;

    public FaceView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FaceView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.dialog_bottom_face, this);
        init(this);
    }

    /**
     * Returns pages of at most 15 faces, with all normal faces before all lucky ones. Only faces
     * whose face type is 1 are kept, and lucky faces are dropped while BasicConfig reports check
     * mode. For example, 20 normal and 5 lucky faces give a first page of 15 normal faces and a
     * second page of 5 normal plus 5 lucky.
     */
    private List<List<FaceInfo>> resolveData(List<FaceInfo> list) {
        int count = list.size();
        List<List<FaceInfo>> dataList = new ArrayList<>();
        List<List<FaceInfo>> finalList = new ArrayList<>();
        // Index 0 collects normal faces and index 1 collects lucky faces, matching the TYPE_
        // constants used below.
        dataList.add(new ArrayList<FaceInfo>());
        dataList.add(new ArrayList<FaceInfo>());

        for (int i = 0; i < count; ++i) {
            if (list.get(i).getFaceType() == 1) {
                if (list.get(i).isLuckFace()) {
                    if (!BasicConfig.INSTANCE.isCheck()) {
                        dataList.get(TYPE_LUCKY_FACE).add(list.get(i));
                    }
                } else {
                    dataList.get(TYPE_NORMAL_FACE).add(list.get(i));
                }
            }
        }

        finalList.add(new ArrayList<>());
        // The loop runs once per input item, which is enough to move every eligible face, since
        // there are never more eligible faces than inputs.
        for (int i = 0; i < count; ++i) {
            if (finalList.get(finalList.size() - 1).size() == IMAGE_COUNT_PER_PAGE
                    && dataList.get(TYPE_NORMAL_FACE).size() + dataList.get(TYPE_LUCKY_FACE).size() > 0) {
                finalList.add(new ArrayList<>());
            }

            // Normal faces are drained first, so lucky faces always end up after them.
            if (dataList.get(TYPE_NORMAL_FACE).size() > 0) {
                finalList.get(finalList.size() - 1).add(dataList.get(TYPE_NORMAL_FACE).remove(0));
            } else if (dataList.get(TYPE_LUCKY_FACE).size() > 0) {
                finalList.get(finalList.size() - 1).add(dataList.get(TYPE_LUCKY_FACE).remove(0));
            }
        }

        return finalList;
    }

    /**
     * Marks only the child at postion as selected, so the selector drawable highlights a single
     * dot.
     */
    private void selectIndicator(ViewGroup viewGroup, int postion) {
        int childViewCount = viewGroup.getChildCount();
        for (int i = 0; i < childViewCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setSelected(postion == i);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFaceItemClick(FaceInfo faceInfo) {
        if (faceInfo == null){
            return;
        }

        // No FaceEvent is posted while the model reports that a face is already showing.
        if (!DynamicFaceModel.get().isShowingFace()) {
            RxBus.get().post(new FaceEvent(faceInfo));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeceIsReady(FaceIsReadyEvent isReady){
        init(findViewById(R.id.rl_dynamic_face_dialog_root));
    }

    /**
     * All page views are built in advance, so instantiateItem only attaches the prebuilt view and
     * destroyItem detaches it. The view itself is the page key, which is why isViewFromObject
     * compares by identity.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> mLists;

        MyViewPagerAdapter(List<View> mListViews) {
            this.mLists = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mLists.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mLists.get(position));
            return mLists.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void init(View view) {
        findViewById(R.id.rl_dynamic_face_dialog_root);
        List<FaceInfo> imageInfoList = DynamicFaceModel.get().getFaceInfos();
        // On a null or empty list the panel shows a toast and builds neither pages nor dots.
        if (imageInfoList == null || imageInfoList.size() == 0) {
            Toast.makeText(context, "表情准备中...", Toast.LENGTH_SHORT).show();
            return;
        }
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        List<View> viewLists = new ArrayList<>();// 定义一个布局集合，用于装载图片
        List<List<FaceInfo>> finalList = resolveData(imageInfoList);

        int pageCount = finalList.size();
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own grid and adapter holding one slice from resolveData, and this
            // view is the click listener.
            View gridView = LayoutInflater.from(context).inflate(R.layout.layout_face_grid_view, viewPager, false);
            GridView gv = (GridView) gridView.findViewById(R.id.gridView);
            DynamicFaceAdapter adapter = new DynamicFaceAdapter(context, finalList.get(i));
            adapter.setIm(true);
            adapter.setOnFaceItemClickListener(FaceView.this);
            gv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            viewLists.add(gridView);
        }

        PagerAdapter mPagerAdapter = new MyViewPagerAdapter(viewLists);
        viewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();

        /**
         * 初始化小圆点
         */
        final LinearLayout llIndicator = (LinearLayout) view.findViewById(R.id.ll_dynamic_face_dialog_indicator);
        // Dots are 6dp squares, and every dot after the first has a 5dp left margin.
        int width = Utils.dip2px(context, 6.0F);
        int leftMargin = Utils.dip2px(context, 5.0F);
        for (int i = 0; i < pageCount; i++) {
            View indicator = new View(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            if (i != 0) {
                lp.leftMargin = leftMargin;
            }

            indicator.setLayoutParams(lp);
            indicator.setBackgroundResource(R.drawable.bg_im_face_dialog_selector);
            llIndicator.addView(indicator);
        }

        // A saved page that no longer exists resets to the first page; for example, with a saved
        // index of 3 and only 2 pages, 3 + 1 > 2 gives 0.
        if (USER_SELECTED_POS == -1) {
            USER_SELECTED_POS = 0;
        } else {
            if (USER_SELECTED_POS + 1 > pageCount) {
                USER_SELECTED_POS = 0;
            }
        }
        selectIndicator(llIndicator, USER_SELECTED_POS);
        viewPager.setCurrentItem(USER_SELECTED_POS);

        /**
         * 添加页卡滑动监听器
         */
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // Keeps the dots in step with swipes and stores the page in the shared static field,
            // so the next panel opens on it.
            @Override
            public void onPageSelected(int currentIndex) {
                selectIndicator(llIndicator, currentIndex);
                USER_SELECTED_POS = currentIndex;
            }
        });

    }

}
