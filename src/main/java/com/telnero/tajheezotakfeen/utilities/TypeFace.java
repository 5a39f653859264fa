/*
 * Loads fonts from the app's assets and keeps each loaded Typeface in a static map keyed by asset
 * path, so repeat requests reuse one instance. initializeFontCache fills the map on a background
 * thread, and get serves callers from it, loading on a miss. A shared error flag, set only by the
 * preload thread, switches get to always return null.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

public class TypeFace {
    private static final String LOG_TAG = "TypeFace";
    /**
     * Hashtable's methods are synchronized, which matters because the preload thread and callers
     * of get can use the map at the same time.
     */
    private static Map<String, Typeface> fontCache = new Hashtable<String, Typeface>();
    /**
     * Once set true, nothing in this class clears it, so it holds for as long as the class stays
     * loaded.
     */
    private static boolean typeFaceError = false;

    /**
     * Returns the cached face, or loads it on a miss; an exception from createFromAsset, such as a
     * missing asset, is logged and gives null instead of propagating.
     */
    public static Typeface get(Context context, String assetPath) {

        if (!typeFaceError) {
            Typeface typeface = fontCache.get(assetPath);

            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), assetPath);

                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                }
                // A font that failed to load is not cached (Hashtable takes no null), and null is
                // returned.
                if (typeface != null) {
                    fontCache.put(assetPath, typeface);
                }
            }
            return typeface;
        }
        // Reached only after the error flag is set; no lookup or load is attempted.
        return null;
    }

    /**
     * Loads the bundled fonts off the main thread. Each font has its own try, so one failure does
     * not skip the rest. A font that fails to load is left out; any other failure disables get()
     * for all fonts.
     */
    public static void initializeFontCache(final Context mContext) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    TypeFace.get(mContext, "fonts/Jameel_Noori_Nastaleeq.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/kokila.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/MBLateefi.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/SolaimanLipi.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/IHSAN_LIKDOOD.TTF");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/aslam.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
                try {
                    TypeFace.get(mContext, "fonts/tradbdo.ttf");
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                    typeFaceError = true;
                }
            }
        }).start();
    }
}
