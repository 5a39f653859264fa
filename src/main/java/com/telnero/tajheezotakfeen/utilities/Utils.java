/*
 * Groups settings and helpers: language, last content id and position, and font size each live in
 * their own private preferences file, and download ids in another. The saved font size is applied
 * to a WebView either as a text zoom or as a coarse text-size step, depending on the platform
 * level. HTML fragments are read whole from assets, with the start fragment chosen by the saved
 * language. Download state combines a stored id, a status lookup in MediaDownloadManager and a
 * file check through SDCardManager, and a stored id is removed once its download is no longer
 * active.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Utils {
    /**
     * Names of the preferences files; each group of settings has its own file, so the clear()
     * calls below wipe only their own group.
     */
    private static final String LANGUAGES = "languages";
    private static final String CONTENT_ID = "content_id";
    private static final String FONT_FILE = "font_size";
    private static final String DOWNLOAD_FILE = "download_file";

    public static void saveLanguage(Context context, String language) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(LANGUAGES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("appLang", language);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                LANGUAGES, Context.MODE_PRIVATE);
        // Returns an empty string when no language was saved; getStart then picks the Urdu
        // fragment and SDCardManager.getBookPath appends nothing.
        return sharedPreferences.getString("appLang", "");
    }

    public static void saveContentId(Context context, int contentId, int position) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(CONTENT_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Clearing first leaves the file holding just these two keys.
        editor.clear();
        editor.putInt("contentId", contentId);
        editor.putInt("position", position);
        editor.apply();
    }

    public static int getContentId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                CONTENT_ID, Context.MODE_PRIVATE);
        // Both this getter and getPosition return 0 when nothing was saved.
        return sharedPreferences.getInt("contentId", 0);
    }

    public static int getPosition(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                CONTENT_ID, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("position", 0);
    }

    public static void saveFontSize(Context context, int size) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // is_font_saved is stored with the size so that a saved 0 can be told apart from no value,
        // since getFontSize also defaults to 0.
        editor.clear();
        editor.putInt("font", size);
        editor.putBoolean("is_font_saved", true);
        editor.apply();
    }

    public static int getFontSize(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("font", 0);
    }

    public static boolean isFontSaved(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(FONT_FILE, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_font_saved", false);
    }


    /**
     * Uses the saved size, or 12 when none was saved, and takes the zoom path on Ice Cream
     * Sandwich and later, the step path before it.
     */
    public static void updateSize(WebView webView, Context context) {
        int size;
        if (isFontSaved(context)) {
            size = getFontSize(context);
        } else {
            size = 12;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            updateFontSizeHigherAPI(webView.getSettings(), size);
        } else {
            updateFontSizeLowerAPI(webView.getSettings(), size);
        }
    }

    @SuppressWarnings("deprecation")
    private static void updateFontSizeLowerAPI(WebSettings webSettings, int size) {
        // Rounds size to the nearest multiple of 5, a remainder of 3 or 4 rounding up, then maps
        // size/5 to one of five steps. For example 12 has remainder 2 and becomes 10, step 2,
        // NORMAL; 13 has remainder 3 and becomes 15, step 3, LARGER. Sizes that round to 25 or
        // more hit the default case and leave the text size unchanged.
        int adjustSize = size % 5;
        if (adjustSize != 0) {
            size = adjustSize < 3 ? size - adjustSize : size + (5 - adjustSize);
        }
        switch (size / 5) {
            case 0:
                webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                webSettings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 4:
                webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
            default:
                break;
        }
    }

    private static void updateFontSizeHigherAPI(WebSettings webSettings, int size) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Text zoom is a percentage, so the default size 12 gives 120 and a size of 10 gives
            // 100, the unscaled text.
            webSettings.setTextZoom(size * 10);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True whenever an active network is reported, even one not yet connected;
        // isInternetConnect also requires isConnected().
        return networkInfo != null;

    }

    public static String getStart(Context context) {
        String language = Utils.getLanguage(context);
        InputStream inputStream;
        try {
            // Only these four codes get the English fragment; any other value, including an empty
            // one, gets the Urdu fragment.
            if (language.equals("en") || language.equals("bn") || language.equals("hi") || language.equals("gu")) {
                inputStream = context.getAssets().open("html/start_english.txt");
            } else {
                inputStream = context.getAssets().open("html/start_urdu.txt");
            }
            // The buffer is sized from available() and filled by a single read, then decoded with
            // the platform default charset. An IOException is printed and null is returned, so
            // callers must handle null.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getStartWithNoori(Context context) {
        InputStream inputStream;
        try {
            // Reads this asset the same way as getStart, returning null on an IOException.
            inputStream = context.getAssets().open("html/start_with_noori.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getExplanationStart(Context context) {
        InputStream inputStream;
        try {
            inputStream = context.getAssets().open("html/explanation_start.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getEnd(Context context) {
        InputStream inputStream;
        try {
            inputStream = context.getAssets().open("html/end.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static void saveDownloadRef(Context context, long reference, String key) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(DOWNLOAD_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, reference);
        editor.apply();
    }

    public static long getDownloadRef(Context context, String key) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(DOWNLOAD_FILE, Context.MODE_PRIVATE);
        // -1 marks a key with no stored download id.
        return sharedPreferences.getLong(key, -1);
    }

    public static void removeDownloadRef(Context context, String key) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences(DOWNLOAD_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A stored id is passed to MediaDownloadManager.checkStatus; running, pending and paused count
     * as downloading. Any other status, success and failure included, removes the stored id, so
     * the next call returns false at once without a lookup. Ids below -1 are neither checked nor
     * removed.
     */
    public static boolean isMediaDownloading(Context context, String key) {
        boolean isDownloading = false;
        if (getDownloadRef(context, key) != -1) {
            long downloadedRef = getDownloadRef(context, key);
            if (downloadedRef > -1) {
                String status = MediaDownloadManager.checkStatus(downloadedRef);
                switch (status) {
                    case "status_running":
                    case "status_pending":
                    case "status_paused":
                        isDownloading = true;
                        break;
                    case "status_successful":
                    case "status_empty":
                    case "status_failed":
                    default:
                        break;
                }
                if (!isDownloading) {
                    removeDownloadRef(context, key);
                }
            }
        }
        return isDownloading;
    }

    /**
     * Same steps as isMediaDownloading on the same preferences file, so a key used by both methods
     * names one stored id.
     */
    public static boolean isAudioMediaDownloading(Context context, String key) {
        boolean isDownloading = false;
        if (getDownloadRef(context, key) != -1) {
            long downloadedRef = getDownloadRef(context, key);
            if (downloadedRef > -1) {
                String status = MediaDownloadManager.checkStatus(downloadedRef);
                switch (status) {
                    case "status_running":
                    case "status_pending":
                    case "status_paused":
                        isDownloading = true;
                        break;
                    case "status_successful":
                    case "status_empty":
                    case "status_failed":
                    default:
                        break;
                }
                if (!isDownloading) {
                    removeDownloadRef(context, key);
                }
            }
        }
        return isDownloading;
    }

    /**
     * SDCardManager.getBook adds ".pdf" and looks under the book directory, so filename is passed
     * without an extension. Only "media_available" gives true; a missing file and storage that is
     * not mounted writable both give false.
     */
    public static boolean isMediaDownloaded(String filename) {
        String status = SDCardManager.getBook(filename);
        return status.equals("media_available");
    }

    /**
     * Looks under the media directory with filename used as is, no extension added.
     */
    public static boolean isVideoDownloaded(String filename) {
        String status = SDCardManager.getMedia(filename);
        return status.equals("media_available");
    }

    /**
     * Same check as isVideoDownloaded; audio and video share the media directory here.
     */
    public static boolean isAudioMediaDownloaded(String filename) {
        String status = SDCardManager.getMedia(filename);
        return status.equals("media_available");
    }

    /**
     * Compares the class's canonical name, ignoring case, with the base activity of each task
     * returned, so it matches only an activity at the root of a task.
     */
    public static boolean isActivityRunning(Context context, Class activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }

    public static boolean isInternetConnect(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Unlike isNetworkAvailable, a network that exists but is not connected gives false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.isConnected()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

}
