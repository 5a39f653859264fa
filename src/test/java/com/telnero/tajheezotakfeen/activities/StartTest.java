/*
 * Follows a launcher start of SplashActivity. On a first run it shows LanguageDialog, stores the
 * picked code under "language" in the "My Pref" preferences and through Utils, then starts
 * Selection_Page after a wait of about a second on a separate thread. Once a language is stored,
 * the dialog is skipped. Because the wait runs on a real thread, tests sleep and then idle the
 * main looper before popping the started intent. The last test drives LanguageDialog alone and
 * checks the code each row stores and hands to its callback.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.customize.LanguageDialog;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private Activity launch() {
        // ACTION_MAIN with CATEGORY_LAUNCHER matches how the home screen starts the app.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, main.setClass(app, SplashActivity.class)).setup().get();
    }

    /**
     * The dialog's list has row holders only after the looper idles and lays it out.
     */
    private static void pick(Dialog dialog, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.language_list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    private Intent openedAfterSplashWait(Activity splash) throws InterruptedException {
        // Sleeps about the expected wait, then polls at most 20 times 100 ms, up to two more
        // seconds, until an intent is recorded. The final idle runs anything the splash thread
        // posted to the main thread before the intent is popped.
        Thread.sleep(1200);
        for (int i = 0; i < 20 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100); // a busy machine may run the splash thread's ten 100 ms sleeps late
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunPicksLanguageThenOpensSelectionPage() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No language is stored yet, so the dialog shows. Its eight rows come in this order, with
        // Urdu at index 5.
        assertTrue(dialog instanceof LanguageDialog && dialog.isShowing());
        assertEquals(Arrays.asList("English", "Sindhi", "Pashto", "Hindi", "Bangla", "Urdu", "Gujrati", "Arabic"),
                Screen.texts(dialog.findViewById(R.id.language_list)));

        pick(dialog, 5);

        assertFalse(dialog.isShowing());
        // The pick is stored both as the raw "language" preference and through Utils, both as "ur"
        // here.
        assertEquals("ur", app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getString("language", null));
        assertEquals("ur", Utils.getLanguage(app));
        assertEquals(Selection_Page.class.getName(), openedAfterSplashWait(splash).getComponent().getClassName());
    }

    @Test
    public void laterStartSkipsDialogAndOpensSelectionPageAfterAboutASecond() throws Exception {
        // The raw "language" preference is what makes the splash skip the dialog. Utils is set as
        // well, so the next screen has a language.
        app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).edit().putString("language", "en").commit();
        Utils.saveLanguage(app, "en");

        Activity splash = launch();

        assertNull(ShadowDialog.getLatestDialog());
        // Nothing starts at once; the Selection_Page intent only appears after the wait.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(Selection_Page.class.getName(), openedAfterSplashWait(splash).getComponent().getClassName());
    }

    @Test
    public void comingBackDuringTheDialogOrTheWaitOpensEachOnce() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, main).setup();
        // A full pause-to-resume cycle while the dialog is up must not show a second dialog.
        splash.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        pick(ShadowDialog.getLatestDialog(), 0);
        // Another cycle during the wait must not start a second timer. After one Selection_Page
        // intent, a further 1.2 s sleep and idle find nothing more started.
        splash.pause().stop().restart().start().resume();
        assertEquals(Selection_Page.class.getName(), openedAfterSplashWait(splash.get()).getComponent().getClassName());
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void languageDialogStoresAndHandsOnTheCodeOfEachIndex() {
        Activity host = launch();
        // Each case holds row index, code stored in preferences, and code handed to the callback;
        // the third element is also the assertion message. Row 0 stores "eng" but hands on "en",
        // while the others store and hand on the same code.
        String[][] cases = {{"0", "eng", "en"}, {"1", "si", "si"}, {"6", "gu", "gu"}, {"7", "ar", "ar"}};
        for (String[] c : cases) {
            List<String> handedOn = new ArrayList<>();
            // handedOn::add records every code the dialog passes on. Each case gets a fresh list
            // and a fresh dialog, so exactly one code is expected.
            LanguageDialog dialog = new LanguageDialog(host, handedOn::add);
            dialog.show();
            pick(dialog, Integer.parseInt(c[0]));
            assertEquals(c[2], c[1], app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getString("language", null));
            assertEquals(c[2], Arrays.asList(c[2]), handedOn);
            assertFalse(dialog.isShowing());
        }
    }
}
