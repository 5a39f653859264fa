/*
 * Stand-in for the carousel layout library, which no package registry serves: only the members the
 * app calls, written for this project.
 */
package com.azoft.carousellayoutmanager;

/**
 * Scale and shift that a post-layout listener gives one child of the carousel.
 */
public class ItemTransformation {

    final float scaleX;
    final float scaleY;
    final float translationX;
    final float translationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
    }
}
