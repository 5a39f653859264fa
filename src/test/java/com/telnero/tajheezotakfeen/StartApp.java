package com.telnero.tajheezotakfeen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import bookservice.BookService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not one of the tests): launches the manifest's launcher activity under Robolectric,
 * with the book service stand-in running, picks the language row -Dlanguage (0 English .. 7 Arabic, as the dialog
 * lists them) on first run, follows the app to the screen it opens next and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // the book service stand-in, for the book screen that Selection_Page leads to
        BookService.start(443, new File("target/stubs/bookservice.p12"), "changeit".toCharArray());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> start = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, main).setup().get();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());

        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("LanguageDialog", dialog.getWindow().getDecorView());
            RecyclerView languages = dialog.findViewById(R.id.language_list);
            int row = Integer.getInteger("language", 0);
            languages.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(opened.getClass().getSimpleName(), opened.getWindow().getDecorView());

        ImageView language = opened.findViewById(R.id.backActivity);
        Screen.awaitGlide(language);
        System.out.println("  language button: " + language.getDrawable().getClass().getSimpleName() + " "
                + language.getDrawable().getIntrinsicWidth() + "x" + language.getDrawable().getIntrinsicHeight());
    }

    private static void print(String title, android.view.View root) {
        System.out.println("== " + title + " ==");
        for (String text : Screen.texts(root)) {
            System.out.println("  " + text);
        }
    }
}
