/*
 * Drives Book_Page against a local book service over HTTPS. Volley calls that service from its own
 * threads and posts each answer back to the main looper. The screen logs every answer under the
 * HSN tag, and awaitResponses idles the looper until the log holds an exact running total for the
 * test. For example, two openings give 2 and then 4 entries, and a book selection then brings the
 * total to 5. setUp resets the language, storage, permission, both download files and the database
 * helper singleton, so each test starts with a fresh page and nothing downloaded.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.database.SQLServerHelper;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.utilities.MediaDownloadManager;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import bookservice.BookService;

/**
 * Book_Page against the book service stand-in (stubs/server), which the JVM reaches as library.example (pom.xml's
 * argLine). Conscrypt is off: with it, Volley's connections to the stand-in end in "SocketException: Connection reset".
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BookPageTest {

    /**
     * The PDF link of book 1006, query included. The share test expects the shared text to end
     * with it.
     */
    private static final String PDF_1006 = "https://data.booklets.example/Data/Books/Download/en/pdf/2021/103-2.pdf"
            + "?bookname=Method%20of%20Funeral%20Prayer";
    /**
     * The links of book 1008, the book selectServiceBook picks. The download test expects the
     * system queue to hold exactly these sources, with the audio first.
     */
    private static final String PDF_1008 = "https://data.booklets.example/Data/Books/Download/en/pdf/2023/105-1.pdf"
            + "?bookname=Patience%20at%20the%20Time%20of%20Loss";
    private static final String AUDIO_1008 = "https://data2.org-portal.example/Data/Books/Audio/en/2023/105/105.mp3";

    /**
     * The files the page should save book 1008's PDF and audio to. The button labels depend on
     * whether these files exist, so setUp deletes both.
     */
    private static final File PDF_FILE = new File(Constants.BOOK_DATA_PATH, "PatienceattheTimeofLossen.pdf");
    private static final File AUDIO_FILE = new File(Constants.MEDIA_PATH, "504.mp3");

    /**
     * One service for the whole class. It starts before the first test and stops after the last.
     */
    private static BookService service;
    private Application app;

    @BeforeClass
    public static void startService() throws Exception {
        // It listens on port 443 with a PKCS#12 key store under target/stubs, so the build has to
        // produce that file before these tests run.
        service = BookService.start(443, new File("target/stubs/bookservice.p12"), "changeit".toCharArray());
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // English fixes the book names and button labels asserted below. Tests that need another
        // language overwrite it.
        Utils.saveLanguage(app, "en");
        MediaDownloadManager.init(app); // as SplashActivity does at the app's start
        // With write permission granted, the download buttons get past the permission request. The
        // offline test revokes it to see that request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.SD_CARD)); // one storage for the whole run
        PDF_FILE.delete();
        AUDIO_FILE.delete();
        resetHelper(); // a fresh process: SQLServerHelper otherwise keeps the first test's Context and database
    }

    @Test
    public void openingSyncsTheCatalogueAndTheNextOpeningShowsTheServiceBookAndAsksOnlyForNewer() {
        // Each opening logs its answers, and the count is cumulative: the first opening leaves 2
        // entries and the second brings the total to 4.
        open(2); // the bundled list is not empty, so the synced books show from the next opening
        Book_Page page = open(4);

        assertTrue(Screen.texts(page.findViewById(R.id.activityObjectCarousel)).contains("Visiting the Graves"));
        assertEquals("Name: Visiting the Graves", text(page, R.id.bookname));
        // Of the logged answers that start with the books key, the second comes from the second
        // opening. It is an empty list because the page asked only for books newer than the ones
        // it had already synced.
        assertEquals("{\"books\":[]}", responses("{\"books\"").get(1));
    }

    @Test
    public void anEmptyListShowsTheSyncedBookAtOnce() {
        Utils.saveLanguage(app, "ar"); // the bundled database has no book in ar, the service has one
        Book_Page page = open(2);

        assertTrue(Screen.texts(page.findViewById(R.id.activityObjectCarousel)).contains("Condolence"));
        assertEquals("Name: Condolence", text(page, R.id.bookname));
    }

    @Test
    public void downloadsStartWithCancelStayCancelWhenShownAgainAndCancelRemovesThem() {
        // selectServiceBook leaves 5 answers in the log. Book 1008 has audio, so its audio row
        // must be visible.
        Book_Page page = selectServiceBook();
        assertEquals(View.VISIBLE, page.findViewById(R.id.audio_layout).getVisibility());
        page.findViewById(R.id.audio_download).performClick();
        // Each download button first shows a confirmation dialog. confirm presses OK on it and
        // drains the main looper.
        confirm();
        page.findViewById(R.id.pdf_downlaod).performClick();
        confirm();
        assertEquals("CANCEL", text(page, R.id.audio_download));
        assertEquals("CANCEL", text(page, R.id.pdf_downlaod));
        // runningDownloads also marks every request as running, so the reopened page below finds
        // them in progress rather than pending.
        assertEquals(List.of(AUDIO_1008 + " -> " + Uri.fromFile(AUDIO_FILE), PDF_1008 + " -> " + Uri.fromFile(PDF_FILE)),
                runningDownloads());

        // The count carries on from 5: the new page's opening brings it to 7 and selecting the
        // book again brings it to 8. Both buttons must read CANCEL because the downloads are still
        // held as running.
        page = select(open(7), 8);
        assertEquals("CANCEL", text(page, R.id.audio_download));
        assertEquals("CANCEL", text(page, R.id.pdf_downlaod));
        // Pressing CANCEL also asks for confirmation. It then removes that download and restores
        // the button's original label.
        page.findViewById(R.id.pdf_downlaod).performClick();
        confirm();
        assertEquals("PDF DOWNLOAD", text(page, R.id.pdf_downlaod));
        assertEquals("Download cancelled", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.audio_download).performClick();
        confirm();
        assertEquals("AUDIO DOWNLOAD", text(page, R.id.audio_download));
        assertEquals(List.of(), runningDownloads());
    }

    @Test
    public void finishedFilesShowReadAndListenAndOpenThroughTheFileProvider() throws Exception {
        Book_Page page = selectServiceBook();
        assertEquals("PDF DOWNLOAD", text(page, R.id.pdf_downlaod));
        assertEquals("AUDIO DOWNLOAD", text(page, R.id.audio_download));
        // The page is expected to look at the files on disk when the completion broadcast arrives.
        // Empty files at the expected paths are enough, and idling the looper delivers the
        // broadcast.
        PDF_FILE.getParentFile().mkdirs();
        assertTrue(PDF_FILE.createNewFile() && AUDIO_FILE.createNewFile());
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("READ", text(page, R.id.pdf_downlaod));
        assertEquals("Listen", text(page, R.id.audio_download));

        page.findViewById(R.id.pdf_downlaod).performClick();
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, read.getAction());
        // The PDF opens through the app's FileProvider authority under the external_files root,
        // and the viewer is granted read permission.
        assertEquals(Uri.parse("content://com.telnero.tajheezotakfeen.provider/external_files/Tajhez-o-Tadfeen/PDF/PatienceattheTimeofLossen.pdf"), read.getData());
        assertTrue((read.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        page.findViewById(R.id.audio_download).performClick();
        Intent listen = shadowOf(page).getNextStartedActivity();
        // The audio goes through the same provider with an audio MIME type.
        assertEquals(Uri.parse("content://com.telnero.tajheezotakfeen.provider/external_files/Tajhez-o-Tadfeen/504.mp3"), listen.getData());
        assertEquals("audio/*", listen.getType());
    }

    @Test
    public void aFinishedDownloadShowsReadWhenTheLinksBookNameDiffers() throws Exception {
        Utils.saveLanguage(app, "ur"); // Namaz e Janaza: its link names it otherwise than its title
        File file = new File(Constants.BOOK_DATA_PATH, "Namaz-e-JanazakaTareeqaur.pdf");
        file.delete();
        Book_Page page = open(2);
        page.findViewById(R.id.pdf_downlaod).performClick();
        confirm();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download reference is stored under the book name taken from the link, not the title,
        // and the request must target the file named after that link.
        long id = Utils.getDownloadRef(app, "Namaz-e-JanazakaTareeqaur");
        assertEquals(Uri.fromFile(file), shadowOf(shadowOf(manager).getRequest(id)).getDestination());

        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile()); // as the system's download leaves it
        // The request is marked successful before the broadcast, matching what the system reports
        // when a real download finishes.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("READ", text(page, R.id.pdf_downlaod));
    }

    @Test
    public void shareSendsTheBookLink() {
        Book_Page page = open(2);
        page.findViewById(R.id.sharebook).performClick();

        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with a blank line and then the PDF link of the book the page shows
        // after opening.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + PDF_1006));
    }

    @Test
    public void offlineTheButtonsToastAndWithoutStoragePermissionTheyAskForIt() {
        Book_Page page = open(2);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that connectivity can be restored for the permission
        // check further down.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        page.findViewById(R.id.pdf_downlaod).performClick();
        assertEquals("You are not connected to Internet", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        page.findViewById(R.id.audio_download).performClick();
        assertEquals("You are not connected to Internet", ShadowToast.getTextOfLatestToast());
        // Offline, only the toast appears. No confirmation dialog is opened.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.findViewById(R.id.pdf_downlaod).performClick();
        // With connectivity back but write permission denied, the button asks for the permission
        // and opens no dialog.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Opens the page after a sync (and a second opening), then selects book 1008 in the carousel. */
    private Book_Page selectServiceBook() {
        open(2);
        return select(open(4), 5);
    }

    /**
     * Taps the second carousel item, waits until the log reaches the given total, and checks that
     * book 1008 is now shown.
     */
    private static Book_Page select(Book_Page page, int responses) {
        RecyclerView carousel = page.findViewById(R.id.activityObjectCarousel);
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
        awaitResponses(responses);
        assertEquals("Name: Patience at the Time of Loss", text(page, R.id.bookname));
        return page;
    }

    /**
     * Runs the activity through its whole start-up sequence, then waits until the log reaches the
     * given total number of answers.
     */
    private Book_Page open(int responses) {
        Book_Page page = Robolectric.buildActivity(Book_Page.class, new Intent(app, Book_Page.class)).setup().get();
        awaitResponses(responses);
        return page;
    }

    /** Volley answers on the main looper from its own threads: idle it until the screen has logged them. */
    private static void awaitResponses(int count) {
        // The wait is capped at ten seconds. After that, the final assertion fails and reports the
        // real count.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowLog.getLogsForTag("HSN").size() < count && System.currentTimeMillis() < end) {
            // Idling runs the Volley callbacks posted since the last pass, and the short sleep
            // gives the network threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything posted just before the loop ended. The exact-count check
        // catches extra answers as well as missing ones.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, ShadowLog.getLogsForTag("HSN").size());
    }

    /** The downloads the system holds, each marked running as a real one is once it starts. */
    private List<String> runningDownloads() {
        List<String> downloads = new ArrayList<>();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // An empty query matches every download the shadow manager holds.
        try (Cursor cursor = manager.query(new DownloadManager.Query())) {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
                shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
                downloads.add(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI)) + " -> "
                        + cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)));
            }
        }
        return downloads;
    }

    /**
     * Closes the helper that SQLServerHelper keeps in its static field and clears the field, so
     * the next use opens the database again with the current test's Context.
     */
    private static void resetHelper() {
        try {
            Field helper = SQLServerHelper.class.getDeclaredField("helper");
            helper.setAccessible(true);
            if (helper.get(null) != null) {
                ((SQLServerHelper) helper.get(null)).close();
            }
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Removes the screen's log prefix from each HSN entry and keeps the entries that start with
     * the given text, in the order they were logged.
     */
    private static List<String> responses(String start) {
        return ShadowLog.getLogsForTag("HSN").stream().map(log -> log.msg.replace("Project MasterResponse: ", ""))
                .filter(msg -> msg.startsWith(start)).collect(Collectors.toList());
    }

    /**
     * Presses OK on the most recent dialog. If no dialog has been shown, this fails with a
     * NullPointerException.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Book_Page page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
