/*
 * Callback interface with one no-argument, no-result method named onItemClick.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface OnClick {
    void onItemClick();

}
