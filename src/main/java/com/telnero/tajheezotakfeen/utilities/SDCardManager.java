package com.telnero.tajheezotakfeen.utilities;

import android.content.Context;
import android.os.Environment;

import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.io.File;
import java.util.ArrayList;

/**
 * Builds download paths under the media and book directories and reports file presence as status
 * strings.
 */
public class SDCardManager {

    /**
     * True for both read-write and read-only mounts. Any other storage state counts as unreadable.
     */
    public static boolean isSdCardReadable() {
        boolean mExternalStorageAvailable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media

            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need to know is we can neither read nor write
        }

        return mExternalStorageAvailable;
    }

    /* Checks if external storage is available for read and write */
    private static boolean isSdCardWritable() {
        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;
        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media

            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but
            // all we need to know is we can neither read nor write
        }

        return mExternalStorageAvailable && mExternalStorageWriteable;
    }

    /**
     * Every character outside letters, digits, '.' and '-' becomes '_', so "My Book (1).pdf" gives
     * "My_Book__1_.pdf".
     */
    private static String getFormattedTitle(String s) {
        return s.replaceAll("[^a-zA-Z0-9.-]", "_");
    }

    public static String getMediaPath(String s) {
        String path = Constants.MEDIA_PATH;
        makeDirs(path);
        return path + "/" + s;
    }

    /**
     * s must contain '=', or parts[1] throws. Only the text between the first and second '=' is
     * used, with "%20" removed and the language code plus ".pdf" appended. For example,
     * "...?name=Ghusl%20Book" with language "en" gives "GhuslBooken.pdf".
     */
    public static String getBookPath(String s, Context context) {
        String[] parts = s.split("=");
        parts[1] = parts[1].replace("%20", "") + Utils.getLanguage(context) + ".pdf";
        return getBookPathFileName(parts[1]);
    }

    public static String getBookPathFileName(String s) {
        createDir(Constants.BOOK_DATA_PATH);
        s = Constants.BOOK_DATA_PATH + "/" + s;
        return s;
    }

    private static void createDir(String s) {
        File file = new File(s);
        file.mkdirs();
    }

    public static String getMedia(String s) {
        return getStatus(Constants.MEDIA_PATH + "/" + s);
    }

    public static String getBook(String s) {
        return getStatus(Constants.BOOK_DATA_PATH + "/" + s + ".pdf");
    }

    /**
     * Keeps only ".jpg" names. Every other entry in the media directory, whether a file or a
     * directory, is deleted as a side effect. An empty or unlistable directory gives an empty
     * list.
     */
    public static ArrayList<String> getDownloadsList() {
        ArrayList<String> list = new ArrayList<String>();
        String path = Constants.MEDIA_PATH;
        makeDirs(path);
        File file = new File(path);
        String temp[] = file.list();
        if (temp != null)
            if (temp.length > 0)
                for (String s : temp) {
                    if (s.endsWith(".jpg")) {
                        list.add(s);
                    } else {
                        deleteDirs(file + "/" + s);
                    }
                }
            else
                list.clear();
        return list;
    }

    /**
     * Callers compare the result against "media_available". On a read-only mount this reports
     * "sd_card_not_available" even when the file exists.
     */
    private static String getStatus(String path) {
        if (isSdCardWritable()) {
            File file = new File(path);
            if (file.isFile()) {
                return "media_available";
            } else {
                return "media_not_available";
            }
        } else {
            return "sd_card_not_available";
        }
    }

    private static void makeDirs(String path) {
        File file = new File(path);
        if (!file.isDirectory())
            file.mkdirs();
    }

    /**
     * Deletes depth-first because File.delete removes only empty directories. It stops at the
     * first failure and leaves the remaining entries in place.
     */
    private static boolean deleteDirs(String path) {
        File dir = new File(path);

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDirs(dir + "/" + child);
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
