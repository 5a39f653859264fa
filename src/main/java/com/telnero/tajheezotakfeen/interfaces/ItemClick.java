/*
 * Callback interface whose single method receives one String key from its caller.
 */
package com.telnero.tajheezotakfeen.interfaces;

public interface ItemClick {
    public void OnClick(String key);
}
