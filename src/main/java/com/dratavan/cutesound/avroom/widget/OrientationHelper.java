/*
 * Gives a RecyclerView layout manager one interface for sizes along a chosen axis, so layout code
 * can measure children and padded bounds without branching on orientation. A caller gets an
 * instance from createOrientationHelper or from one of the two direct factories. Each factory
 * returns an anonymous subclass whose methods read the manager's current size and padding, and
 * each child's decorated size plus its margins.
 */
package com.dratavan.cutesound.avroom.widget;

import android.view.View;

public abstract class OrientationHelper {
  /**
   * Shared by both anonymous subclasses; every measurement is read from it at call time, so
   * results follow the manager's latest layout.
   */
  protected final androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;

  /**
   * Any orientation other than RecyclerView.HORIZONTAL or VERTICAL falls through the switch to the
   * IllegalArgumentException.
   */
  public static OrientationHelper createOrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, int orientation) {
    switch (orientation) {
      case androidx.recyclerview.widget.RecyclerView.HORIZONTAL:
        return createHorizontalHelper(layoutManager);
      case androidx.recyclerview.widget.RecyclerView.VERTICAL:
        return createVerticalHelper(layoutManager);
    }
    throw new IllegalArgumentException("invalid orientation");
  }

  public static OrientationHelper createVerticalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
    return new OrientationHelper(layoutManager) {
      @Override
      public int getDecoratedMeasurement(View view) {
        // The cast requires the child's LayoutParams to be RecyclerView.LayoutParams, and other
        // types throw ClassCastException. Example: a decorated height of 100 with top and bottom
        // margins of 8 gives 116.
        final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
            + params.bottomMargin;
      }

      @Override
      public int getDecoratedMeasurementInOther(View view) {
        final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
            + params.rightMargin;
      }

      @Override
      public int getEndAfterPadding() {
        // Example: height 800, top padding 20 and bottom padding 10 give 770.
        return layoutManager.getHeight() - layoutManager.getPaddingTop()
            - layoutManager.getPaddingBottom();
      }

      @Override
      public int getStartAfterPadding() {
        return layoutManager.getPaddingTop();
      }

      @Override
      public int getTotalSpace() {
        // Uses the width and the horizontal padding: a width of 400 with left and right padding of
        // 16 gives 368.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft()
            - layoutManager.getPaddingRight();
      }

    };
  }

  /**
   * Private, so the two factories here are the only way to obtain an instance.
   */
  private OrientationHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  public static OrientationHelper createHorizontalHelper(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
    return new OrientationHelper(layoutManager) {
      @Override
      public int getDecoratedMeasurement(View view) {
        final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view
            .getLayoutParams();
        return layoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin
            + params.rightMargin;
      }

      @Override
      public int getDecoratedMeasurementInOther(View view) {
        final androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view
            .getLayoutParams();
        return layoutManager.getDecoratedMeasuredHeight(view) + params.topMargin
            + params.bottomMargin;
      }

      @Override
      public int getEndAfterPadding() {
        // Same value as getTotalSpace in the vertical helper: the width minus the left and right
        // padding.
        return layoutManager.getWidth() - layoutManager.getPaddingLeft()
            - layoutManager.getPaddingRight();
      }

      @Override
      public int getStartAfterPadding() {
        return layoutManager.getPaddingLeft();
      }

      @Override
      public int getTotalSpace() {
        return layoutManager.getHeight() - layoutManager.getPaddingTop()
            - layoutManager.getPaddingBottom();
      }
    };
  }

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getEndAfterPadding();

  public abstract int getStartAfterPadding();

  public abstract int getTotalSpace();
}
