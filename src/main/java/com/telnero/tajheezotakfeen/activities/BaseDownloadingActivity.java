/*
 * Base activity for screens that start downloads through DownloadManagerInterface. It keeps two
 * static maps keyed by a long download reference: one holds completion callbacks and one holds an
 * integer type. Because they are static, every subclass instance shares them, and their entries
 * outlive any single activity instance.
 */
package com.telnero.tajheezotakfeen.activities;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.telnero.tajheezotakfeen.interfaces.DownloadManagerInterface;
import com.telnero.tajheezotakfeen.interfaces.OnDownloadComplete;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseDownloadingActivity extends AppCompatActivity implements DownloadManagerInterface {

    private static final String LOG_TAG = BaseDownloadingActivity.class.getSimpleName();
    /**
     * HashMap rather than SparseArray is kept on purpose; the annotation silences the lint hint
     * for this choice.
     */
    private @SuppressLint("UseSparseArrays")
    static final Map<Long, OnDownloadComplete> downloadReferences = new HashMap<Long, OnDownloadComplete>();
    private @SuppressLint("UseSparseArrays")
    static final Map<Long, Integer> downloadReferenceTypes = new HashMap<Long, Integer>();
    /**
     * Once registered, this receiver starts the system downloads list from the context it is
     * given; it does nothing until some code registers it with a filter.
     */
    BroadcastReceiver onNotificationClick = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            Intent i = new Intent();
            i.setAction(DownloadManager.ACTION_VIEW_DOWNLOADS);
            ctx.startActivity(i);
        }
    };


}
