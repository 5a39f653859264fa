/*
 * Sets up a horizontal carousel inside an existing activity's RecyclerView. The constructor only
 * stores the activity, the item list and the click listener. initializeView must be called after
 * the activity has set its content view, because it looks up the RecyclerView by id before
 * attaching the layout manager, the zoom listener, the centering scroll listener and the adapter.
 */
package com.telnero.tajheezotakfeen.activities;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.carousel.ViewCarouselAdapter;
import com.telnero.tajheezotakfeen.carousel.ViewCarouselBean;
import com.telnero.tajheezotakfeen.carousel.layout.CarouselLargeZoomPostLayoutListener;
import com.telnero.tajheezotakfeen.interfaces.RecyclerViewClickListener;

import java.util.List;

public class ActivityViewCarousel {

    private Activity context;
    private List<ViewCarouselBean> list;
    private RecyclerViewClickListener listener;

    public ActivityViewCarousel(Activity context, List<ViewCarouselBean> list, RecyclerViewClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void initializeView(){
        RecyclerView recyclerView = context.findViewById(R.id.activityObjectCarousel);
        // The second argument turns on the carousel library's circular layout, so scrolling past
        // the last item continues with the first.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL, true);
        layoutManager.setPostLayoutListener(new CarouselLargeZoomPostLayoutListener());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new CenterScrollListener());
        // This tells RecyclerView that adapter changes do not alter its own size, so item updates
        // skip relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new ViewCarouselAdapter(context, list,listener));
    }
}
