/*
 * Stand-in for the carousel layout library, which no package registry serves: only the members the
 * app calls, written for this project.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * Settles the item nearest the centre into the centre once a scroll stops.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof CarouselLayoutManager) {
            int offset = ((CarouselLayoutManager) layoutManager).getOffsetToCenter();
            if (offset != 0) {
                recyclerView.smoothScrollBy(offset, 0);
            }
        }
    }
}
