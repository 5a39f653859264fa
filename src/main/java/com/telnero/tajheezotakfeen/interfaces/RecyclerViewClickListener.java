/*
 * Callback receiving an Android View and its int position in one call.
 */
package com.telnero.tajheezotakfeen.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
