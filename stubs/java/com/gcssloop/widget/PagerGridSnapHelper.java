/* Stand-in for gcssloop's PagerGridSnapHelper (com.gcssloop.widget; served by no registry
 * here): makes a PagerGridLayoutManager stop on whole pages; other layout managers are left to
 * scroll freely. */
package com.gcssloop.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] distance = new int[2];
        if (layoutManager instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
            int delta = manager.offsetOfPage(manager.pageOf(manager.getPosition(targetView))) - manager.currentOffset();
            distance[manager.isHorizontal() ? 0 : 1] = delta;
        }
        return distance;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof PagerGridLayoutManager) || layoutManager.getChildCount() == 0) {
            return null;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < manager.getChildCount(); i++) {
            View child = manager.getChildAt(i);
            int distance = Math.abs(manager.offsetOfPage(manager.pageOf(manager.getPosition(child))) - manager.currentOffset());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int velocity = manager.isHorizontal() ? velocityX : velocityY;
        int page = manager.pageOf(manager.getPosition(snapView));
        int lastPage = manager.pageOf(manager.getItemCount() - 1);
        return manager.firstPositionOfPage(Math.max(0, Math.min(lastPage, page + Integer.signum(velocity))));
    }
}
