/* Stand-in for BannerViewPager 2.x (com.zhpan.bannerview; served by no registry here): pages
 * through a list of items, one view per item made by a ViewHolder, optionally looping and
 * turning the page by itself, with an indicator of the current page and page clicks reported.
 * Page style, slide mode, gravity and similar looks are kept but not drawn. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.bannerview.indicator.BaseIndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {
    private static final int LOOP_FACTOR = 500;

    private final ViewPager viewPager;
    private final List<T> list = new ArrayList<>();
    private BaseIndicatorView indicatorView;
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener onPageClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    private boolean looping;
    private int interval = 3000;
    private int indicatorGap = BannerUtils.dp2px(6);
    private int normalSliderWidth = BannerUtils.dp2px(6);
    private int checkedSliderWidth = BannerUtils.dp2px(6);
    private int normalColor = 0x88ffffff;
    private int checkedColor = 0xffffffff;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (list.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The style is ignored, so pages always fill the width one at a time, whereas
     * BannerViewPager's page styles can show and scale the neighbouring pages.
     */
    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        viewPager.setPageMargin(pageMargin);
        return this;
    }

    /**
     * The width is ignored, whereas BannerViewPager uses it to show the edges of neighbouring
     * pages in its multi-page styles.
     */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        return this;
    }

    /**
     * The radius is ignored, so page corners stay square, whereas BannerViewPager rounds them by
     * this radius.
     */
    public BannerViewPager<T, VH> setRoundCorner(int radius) {
        return this;
    }

    /**
     * The style is ignored, so the default indicator always draws rounded slots sized by the
     * slider widths, whatever style BannerViewPager would choose from this value.
     */
    public BannerViewPager<T, VH> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    /**
     * The mode is ignored, so the indicator jumps to the new page on selection and never slides
     * along with the swipe, as BannerViewPager's smooth mode does.
     */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /**
     * The gravity is ignored, so the default indicator always sits centred at the bottom, whereas
     * BannerViewPager can also place it at the left or right.
     */
    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorView(BaseIndicatorView indicatorView) {
        if (this.indicatorView != null) {
            removeView(this.indicatorView);
        }
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
        return this;
    }

    public List<T> getList() {
        return list;
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    /** Shows these items from the first one. */
    public void create(List<T> data) {
        stopLoop();
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        if (indicatorView == null) {
            indicatorView = new DotIndicatorView(getContext());
        }
        if (indicatorView.getParent() == null) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            params.bottomMargin = BannerUtils.dp2px(10);
            addView(indicatorView, params);
        }
        indicatorView.setPageSize(list.size());
        indicatorView.setVisibility(list.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new BannerAdapter());
        viewPager.setCurrentItem(isLooping() ? list.size() * (LOOP_FACTOR / 2) : 0, false);
        indicatorView.onPageSelected(0);
        startLoop();
    }

    public void startLoop() {
        if (!looping && isLooping()) {
            looping = true;
            postDelayed(loopTask, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loopTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private boolean isLooping() {
        return canLoop && list.size() > 1;
    }

    private int realPosition(int position) {
        return list.isEmpty() ? 0 : position % list.size();
    }

    private final class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? list.size() * LOOP_FACTOR : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            VH holder = holderCreator.createViewHolder();
            View view = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(view, list.get(real), real, list.size());
            view.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageClick(real);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The default indicator: one dot or bar per page, the current one in the checked colour. */
    private final class DotIndicatorView extends BaseIndicatorView {
        private final RectF rect = new RectF();

        DotIndicatorView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = getPageSize();
            int width = count == 0 ? 0 : (count - 1) * (normalSliderWidth + indicatorGap) + checkedSliderWidth;
            setMeasuredDimension(width, Math.min(normalSliderWidth, checkedSliderWidth));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            float height = getHeight();
            for (int i = 0; i < getPageSize(); i++) {
                boolean checked = i == getCurrentPosition();
                float width = checked ? checkedSliderWidth : normalSliderWidth;
                mPaint.setColor(checked ? checkedColor : normalColor);
                rect.set(x, 0, x + width, height);
                canvas.drawRoundRect(rect, height / 2, height / 2, mPaint);
                x += width + indicatorGap;
            }
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
