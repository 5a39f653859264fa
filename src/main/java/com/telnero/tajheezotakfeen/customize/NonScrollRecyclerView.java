/*
 * Makes a RecyclerView measure tall enough for all its items and fix that as its layout height, so
 * it can be placed inside a scrolling parent without scrolling itself.
 */
package com.telnero.tajheezotakfeen.customize;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

//here is the code for RecyclerView in side ScrollView
public class NonScrollRecyclerView extends RecyclerView {

    public NonScrollRecyclerView(Context context) {
        super(context);
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, as the top two bits
        // store the mode; AT_MOST with it asks for as much height as the items need.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The measured pixel height replaces whatever height the layout params held, including one
        // set in XML, on every measure pass.
        params.height = getMeasuredHeight();

    }
}
