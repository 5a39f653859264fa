/*
 * Opens Selection_Page in English before each test and drives its drawer list by label. tap finds
 * the entry whose adapter item equals the label, clicks it, and returns the activity that click
 * started, or null when the entry only shows a dialog or a toast. The tests check which screen
 * each entry opens, the share, rate and more-apps intents that point at the app store, and the
 * toasts shown when there is no network or no store app.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.customize.LanguageDialog;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The drawer menu, tested through Selection_Page's list (the fullest one, with Language). */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The store page of this app's own package. The shared text must contain it followed by a
     * space.
     */
    private final String storeLink = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
    private Selection_Page page;
    private ListView menu;

    @Before
    public void open() throws InterruptedException {
        Utils.saveLanguage(app, "en");
        page = Robolectric.buildActivity(Selection_Page.class, new Intent(app, Selection_Page.class)).setup().get();
        // Waits for the Glide load into the background view to finish before any test runs.
        Screen.awaitGlide(page.findViewById(R.id.backActivity));
        menu = page.findViewById(R.id.listMenu);
        // Clears any activity started during set-up, so each tap sees only what its own click
        // started.
        shadowOf(page).clearNextStartedActivities();
    }

    private Intent tap(String entry) {
        for (int i = 0; i < menu.getCount(); i++) {
            if (entry.equals(menu.getItemAtPosition(i))) {
                // A fresh row view is built from the adapter because the row may not be laid out
                // in the list. The position is also passed as the item id.
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
                return shadowOf(page).getNextStartedActivity();
            }
        }
        // An unknown label fails loudly instead of returning null, which could be mistaken for an
        // entry that starts nothing.
        throw new AssertionError("no drawer entry " + entry);
    }

    @Test
    public void entriesOpenTheirScreens() {
        String[][] entries = {{"Related Website", WebActivity.class.getName()},
                {"Animation / Video", TopicListActivity.class.getName()},
                {"Madani Channel Radio", RadioActivity.class.getName()},
                {"About Us", AboutActivity.class.getName()},
                {"Feedback", FeedbackActivity.class.getName()}};
        for (String[] entry : entries) {
            // The entry label is the failure message, so a wrong mapping names the entry at fault.
            assertEquals(entry[0], entry[1], tap(entry[0]).getComponent().getClassName());
        }
        // Language starts no activity. It shows the language dialog instead.
        assertNull(tap("Language"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LanguageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void relatedWebsiteOfflineShowsToast() {
        // With no active network, the Related Website entry must show a toast and start nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        assertNull(tap("Related Website"));
        assertEquals("Internet not found..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareRateAndMoreAppSendStoreIntents() {
        Intent chooser = tap("Share App");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(storeLink + " "));

        Intent rate = tap("Rate us");
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        Intent more = tap("More App");
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
    }

    @Test
    public void moreAppWithoutStoreAppShowsToast() {
        // With activity checking on, Robolectric throws when no activity can handle a started
        // intent, as happens without a store app, and the page then shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertNull(tap("More App"));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
