/*
 * Stand-in for the carousel layout library, which no package registry serves: only the members the
 * app calls, written for this project.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Lays items out in one horizontal row around the centre of the view, optionally as a circle that
 * comes round to the first item after the last. Each child then gets the ItemTransformation that the
 * post-layout listener returns for its distance from the centre, in items.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public interface PostLayoutListener {
        ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation);
    }

    private final int orientation;
    private final boolean circleLayout;
    private PostLayoutListener postLayoutListener;
    /** Scrolled distance in pixels; item i is centred at i * itemWidth. */
    private int scrollOffset;
    private int itemWidth;

    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        this.orientation = orientation;
        this.circleLayout = circleLayout;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int target = scrollOffset + dx;
        if (!circleLayout) {
            target = Math.max(0, Math.min(target, (getItemCount() - 1) * itemWidth));
        }
        int consumed = target - scrollOffset;
        scrollOffset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        View first = recycler.getViewForPosition(0);
        measureChildWithMargins(first, 0, 0);
        itemWidth = Math.max(1, getDecoratedMeasuredWidth(first));
        recycler.recycleView(first);
        fill(recycler);
    }

    /** Pixels to scroll so that the item nearest the centre stands in it. */
    int getOffsetToCenter() {
        if (itemWidth == 0) {
            return 0;
        }
        return Math.round((float) scrollOffset / itemWidth) * itemWidth - scrollOffset;
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        float center = (float) scrollOffset / itemWidth;
        int side = getWidth() / itemWidth / 2 + 1;
        int from = (int) Math.floor(center) - side;
        int to = (int) Math.ceil(center) + side;
        if (circleLayout) {
            // each adapter position is shown once, on the side nearest the centre
            from = Math.max(from, (int) Math.ceil(center - count / 2f));
            to = Math.min(to, from + count - 1);
        } else {
            from = Math.max(from, 0);
            to = Math.min(to, count - 1);
        }
        for (int position = from; position <= to; position++) {
            View child = recycler.getViewForPosition(((position % count) + count) % count);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            int left = getWidth() / 2 + Math.round((position - center) * itemWidth) - width / 2;
            int top = (getHeight() - height) / 2;
            layoutDecorated(child, left, top, left + width, top + height);
            if (postLayoutListener != null) {
                ItemTransformation transformation = postLayoutListener.transformChild(child, position - center, orientation);
                child.setScaleX(transformation.scaleX);
                child.setScaleY(transformation.scaleY);
                child.setTranslationX(transformation.translationX);
                child.setTranslationY(transformation.translationY);
            }
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }
}
