/*
 * Callback interface with one no-argument, no-result method, changeImage, for implementers to
 * supply.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface ChangeImageIcon {
    public void changeImage();
}
