/*
 * Gives a topic search screen typed access to a floating button, a close icon, a tab strip and a
 * ViewPager. It has two bindable inputs: the topic being shown and a click listener. Callers
 * supply the topic through setTopic, and the views stay fixed once the constructor stores them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class TopicSearchBinding2 extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected TopicSearchBean mTopic;
    @Bindable
    protected View.OnClickListener mClickListener;
    protected TopicSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FloatingActionButton fab, ImageView closeImage, SlidingTabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.closeImage = closeImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * A concrete binding implements how a new topic is stored in mTopic and pushed to the views.
     */
    public abstract void setTopic(@Nullable TopicSearchBean topic);
}
