/*
 * Abstract data-binding holder for a topic search result: a RecyclerView of topics and an
 * emptyText view. The TopicSearchBean is kept in mTopicSearch for a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.xchat_android_core.circle.bean.TopicSearchBean;

public abstract class TopicSearchBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final RecyclerView topicRecycler;

  protected TopicSearchBean mTopicSearch;

  protected TopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView topicRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.topicRecycler = topicRecycler;
  }
}
