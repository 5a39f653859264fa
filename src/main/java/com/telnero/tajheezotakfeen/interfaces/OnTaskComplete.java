/*
 * Callback interface with a single no-argument onComplete method and no result.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface OnTaskComplete {
    void onComplete();
}
