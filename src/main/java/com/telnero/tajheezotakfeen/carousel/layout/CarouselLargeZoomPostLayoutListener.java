/*
 * Scales each carousel item by its distance from the center and shifts it along the scroll axis,
 * so the centered item is drawn at full size and items further out shrink toward zero.
 */
package com.telnero.tajheezotakfeen.carousel.layout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.ItemTransformation;

public class CarouselLargeZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @NonNull
    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        final double distance = Math.abs(itemPositionToCenterDiff);
        final double shiftedDistance = 1. + distance;
        // Maps distance d to 1 - 2·atan(1+d)/π: at d = 0, atan(1) = π/4 gives 0.5, so scale is
        // 1.0; at d = 1, atan(2) ≈ 1.107 gives about 0.295, so scale is about 0.59.
        final double halfScale = -StrictMath.atan(shiftedDistance) * 2. / Math.PI + 1.;
        final float scale = (float) (2. * halfScale);
        float translationYDiff = 0;
        float translationXDiff = 0;
        if (RecyclerView.VERTICAL == orientation) {
            // The shift is the size lost to scaling divided by 1.3, signed by which side of the
            // center the item lies on; at scale 1 it is zero.
            translationYDiff = child.getMeasuredHeight() * (1 - scale) / 1.3f * Math.signum(itemPositionToCenterDiff);
        } else {
            translationXDiff = child.getMeasuredWidth() * (1 - scale) / 1.3f * Math.signum(itemPositionToCenterDiff);
        }
        return new ItemTransformation(scale, scale, translationXDiff, translationYDiff);
    }
}
