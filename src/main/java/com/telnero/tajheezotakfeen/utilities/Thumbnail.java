/*
 * Builds file paths under the audio, video and book data directories, creating each directory
 * first, and checks whether a file named by the tail of a URL exists there. Separate helpers take
 * the name after the last '=' or strip an extension. Others list the audio directory, delete a
 * file tree, render a view or a block of text into a bitmap, or insert a bitmap into the system
 * image store.
 */
package com.telnero.tajheezotakfeen.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class Thumbnail {
    private static final String LOG_TAG = "Thumbnail";
    static ProgressBar dialog;

    public Thumbnail() {
    }

    /**
     * Keeps only the text after the last '/', so "a/b/talk.mp3" becomes AUDIO_DATA_PATH +
     * "/talk.mp3".
     */
    public static String getAudioPath(String url) {
        String filename = getFilenameFromUrl(url);
        String audioPath = getAudioPathFileName(filename);
        return audioPath;
    }

    public static String getVideoPath(String url) {
        String filename = getFilenameFromUrl(url);
        String videoPath = getVideoPathFileName(filename);
        return videoPath;
    }

    /**
     * Unlike the audio and video versions, the whole argument is used as the name, with ".pdf"
     * appended.
     */
    public static String getBookPath(String url) {
        return getBookPathFileName(url + ".pdf");
    }

    private static void createDir(String dir) {
        File file = new File(dir);
        file.mkdirs();
    }

    public static String getAudioPathFileName(String filename) {
        createDir(Constants.AUDIO_DATA_PATH);
        filename = Constants.AUDIO_DATA_PATH + "/" + filename;
        return filename;
    }

    public static String getVideoPathFileName(String filename) {
        createDir(Constants.VIDEO_DATA_PATH);
        filename = Constants.VIDEO_DATA_PATH + "/" + filename;
        return filename;
    }

    public static String getBookPathFileName(String filename) {
        createDir(Constants.BOOK_DATA_PATH);
        filename = Constants.BOOK_DATA_PATH + "/" + filename;
        return filename;
    }

    public static boolean getAudioFileAvailable(String url) {

        return getFileAvailable(url, Constants.AUDIO_DATA_PATH);

    }

    public static boolean getVideoFileAvailable(String url) {
        return getFileAvailable(url, Constants.VIDEO_DATA_PATH);
    }

    /**
     * Goes through getFilenameFromUrl, so it checks the text after the last '/' and adds no
     * ".pdf".
     */
    public static boolean getBookFileAvailable(String url) {
        return getFileAvailable(url, Constants.BOOK_DATA_PATH);
    }

    public static boolean getFileAvailable(String url, String path) {
        String filename = getFilenameFromUrl(url);
        File file = new File(path + "/" + filename);
        if (file.isFile()) {
            return true;
        }

        return false;
    }

    /**
     * Returns every entry name in the audio directory without filtering, or an empty list when the
     * directory is absent; it does not create the directory.
     */
    public static ArrayList<String> getDownloadsList() {
        ArrayList<String> list = new ArrayList<String>();
        File file = new File(Constants.AUDIO_DATA_PATH);
        if (file.isDirectory()) {
            String temp[] = file.list();
            if (temp != null
                    && temp.length > 0) {
                Collections.addAll(list, temp);
            }

        }
        return list;
    }

    /**
     * Deletes depth first and stops at the first child that cannot be removed, leaving earlier
     * deletions in place and returning false. A missing path also gives false, as File.delete()
     * does.
     */
    public static boolean deleteDirs(String path) {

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

    public static String getFilenameFromUrl(@NonNull String Url) {
        // @NonNull is not enforced at run time, so null is rejected here explicitly.
        if (Url == null)
            throw new NullPointerException("URL Connot be null");

        // With no '/', lastIndexOf gives -1 and the whole string is returned; a trailing '/' gives
        // an empty name.
        return Url.substring(Url.lastIndexOf('/') + 1, Url.length());
    }

    public static String getBookFilenameFromUrl(@NonNull String Url) {
        if (Url == null)
            throw new NullPointerException("URL Connot be null");

        // Takes the text after the last '=' and turns "%20" into spaces, so "x?name=Ghusl%20Book"
        // gives "Ghusl Book".
        return Url.substring(Url.lastIndexOf('=') + 1, Url.length()).replace("%20", " ");
    }

    public static String getFilenameWithoutExtension(@NonNull String Filename) {

        // "a.b.pdf" gives "a.b"; a name with no '.' makes lastIndexOf return -1 and substring
        // throw StringIndexOutOfBoundsException.
        return Filename.substring(0, Filename.lastIndexOf('.'));
    }

    public static String getImagePath(Context context, Bitmap bmThumbnail,
                                      String s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bmThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // s is the image title; the returned string is the new entry's URI, or null if the insert
        // fails.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bmThumbnail, s, null);
    }

    public static Bitmap getBitmapFromView(View v) {
        // Sized to the view's current width and height, so the view must already be laid out;
        // createBitmap throws when either is 0.
        Bitmap returnedBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = v.getBackground();
        // Paints the background, or white when there is none, before the view draws itself on top.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        v.draw(canvas);
        return returnedBitmap;
    }

    public static Bitmap drawText(String text, AppCompatActivity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int actualWidth = metrics.widthPixels;
        // A reported width of 0 falls back to 600. For a 1080-pixel display the bitmap is 1060
        // wide and the text wraps at 1040.
        actualWidth = actualWidth != 0 ? actualWidth - 20 : 600;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG
                | Paint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(35);


        textPaint.setFakeBoldText(true);
        StaticLayout staticLayout = new StaticLayout(text,
                textPaint, actualWidth - 20,
                Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

        // Height comes from the laid-out text, so the bitmap fits every wrapped line; RGB_565 has
        // no alpha, hence the white fill before the text.
        Bitmap bitmap = Bitmap.createBitmap(actualWidth,
                staticLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG
                | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // Fill the Canvas with white Color
        c.drawPaint(paint);
        c.save();
        c.translate(0, 0);
        staticLayout.draw(c);
        c.restore();
        return bitmap;
    }

}
