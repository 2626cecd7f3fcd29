/*
 * Lays out up to five recommendation cards from home_hot_recommend_layout and feeds them a room
 * list. setData shows as many cards as there are rooms and binds each visible card with its index,
 * which picks its background. It also attaches a click listener that opens the room at that index.
 * init must run before setData, because setData relies on mItemList and the item fields.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.home.bean.HomeRoom;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门推荐
 */
public class HotRecommendView extends LinearLayout {
    private Context mContext;
    private HomeRecommendItemView mItem1;
    private HomeRecommendItemView mItem2;
    private HomeRecommendItemView mItem3;
    private HomeRecommendItemView mItem4;
    private HomeRecommendItemView mItem5;
    /**
     * Cards in display order, so index j of the room list maps to mItemList.get(j).
     */
    private List<HomeRecommendItemView> mItemList;

    public HotRecommendView(Context context) {
        this(context, null);
    }

    public HotRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HotRecommendView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        inflate(context, R.layout.home_hot_recommend_layout, this);
        // Vertical orientation stacks the cards top to bottom.
        setOrientation(LinearLayout.VERTICAL);

        mItem1 = findViewById(R.id.item_1);
        mItem2 = findViewById(R.id.item_2);
        mItem3 = findViewById(R.id.item_3);
        mItem4 = findViewById(R.id.item_4);
        mItem5 = findViewById(R.id.item_5);
        mItemList = new ArrayList<>(5);
        mItemList.add(mItem1);
        mItemList.add(mItem2);
        mItemList.add(mItem3);
        mItemList.add(mItem4);
        mItemList.add(mItem5);
    }

    /**
     * Shows the first size cards and hides the rest: with size 3, cards 1 to 3 are visible and 4
     * and 5 are GONE; any size above 5 shows all five.
     */
    private void setItemVisible(int size) {
        mItem1.setVisibility(size >= 1 ? VISIBLE : GONE);
        mItem2.setVisibility(size >= 2 ? VISIBLE : GONE);
        mItem3.setVisibility(size >= 3 ? VISIBLE : GONE);
        mItem4.setVisibility(size >= 4 ? VISIBLE : GONE);
        mItem5.setVisibility(size >= 5 ? VISIBLE : GONE);
    }

    public void setData(List<HomeRoom> homeRoomList) {
        // A null or empty list returns early, leaving the cards as the last call set them.
        if (CollectionUtils.isEmpty(homeRoomList)) {
            return;
        }
        int size = homeRoomList.size();
        setItemVisible(size);
        // Caps the loop at the five cards, so a list of eight binds only its first five rooms.
        int s = Math.min(size, 5);
        for (int j = 0; j < s; j++) {
            HomeRecommendItemView child = mItemList.get(j);
            child.setData(homeRoomList.get(j), j);
            // Copies the loop index into an effectively final variable so the listener can capture
            // it.
            int finalI = j;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the room from the list when the click happens, using the index
                    // captured for this card.
                    HomeRoom item = homeRoomList.get(finalI);
                    if (item != null) {
                        AVRoomActivity.start2(mContext, item.getUid());
                    }
                }
            });
        }
    }
}
