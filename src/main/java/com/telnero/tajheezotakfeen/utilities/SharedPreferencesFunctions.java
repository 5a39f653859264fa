/*
 * Stores a first-run flag, per-key integer download values and one string value in a single
 * private preferences file named after the app package.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesFunctions {

    private static final String FIRST_RUN_KEY = "first_run";
    private static final String IMAGE = "image_key";

    /**
     * Every method opens this same file, so a value set by one method here is what the matching
     * getter reads back.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    public static void updateFirstRun(Context context, boolean firstRun) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putBoolean(FIRST_RUN_KEY, firstRun);
        editor.apply();
    }

    /**
     * A key that was never set reads as 0.
     */
    public static int getDownloadKey(Context context, String key) {
        return getSharedPreferences(context).getInt(key, 0);
    }

    /**
     * apply() updates the in-memory values at once and writes them to disk in the background.
     */
    public static void setDownloadKey(Context context, String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setUpdateImage(Context context, String value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.putString(IMAGE, value);
        editor.apply();
    }

    /**
     * Returns an empty string when nothing has been stored.
     */
    public static String getUpdateImage(Context context) {
        return getSharedPreferences(context).getString(IMAGE, "");
    }

}
