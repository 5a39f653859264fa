/*
 * Checks the start menu: a RecyclerView of four headings with icons, each row starting its own
 * screen, and a language button that opens the language dialog and relists the headings in the
 * chosen language. The @Before builds the page in English and waits for Glide to load the button
 * image through Screen.awaitGlide, because the second test reads that drawable.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectionPageTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private Selection_Page page;
    private RecyclerView list;

    @Before
    public void open() throws InterruptedException {
        Utils.saveLanguage(app, "en");
        page = Robolectric.buildActivity(Selection_Page.class, new Intent(app, Selection_Page.class)).setup().get();
        list = page.findViewById(R.id.rcyList);
        // awaitGlide waits for the image on backActivity to load; open declares
        // InterruptedException for it.
        Screen.awaitGlide(page.findViewById(R.id.backActivity));
    }

    @Test
    public void listsHomeHeadingsWithIconsAndOpensEachByHeadingId() {
        assertEquals(Arrays.asList("Funeral Rites Guide", "Shroud and Booklet Distribution", "Ghassal Contacts",
                "Books and Audios"), Screen.texts(list));
        // Icons and target screens line up with the headings by index. Only the third heading,
        // which opens SearchActivity, has to pass contact 1, the person list.
        int[] icons = {R.drawable.naza, R.drawable.gusal, R.drawable.kafan, R.drawable.janaza};
        Class<?>[] screens = {HomeActivity.class, Kafan_aur_rasail_taqseem.class, SearchActivity.class, Book_Page.class};
        for (int i = 0; i < 4; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            ImageView icon = row.findViewById(R.id.image);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            row.performClick();
            // Each row's intent is popped before the next row is clicked, so index i always reads
            // the intent started by row i.
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 2) {
                assertEquals(1, next.getIntExtra("contact", 0));
            }
        }
    }

    @Test
    public void languageButtonRelistsHeadingsInThePickedLanguage() {
        ImageView button = page.findViewById(R.id.backActivity);
        // A GlideDrawable 48 pixels wide shows the image has loaded before the button is clicked.
        assertEquals(48, ((GlideDrawable) button.getDrawable()).getIntrinsicWidth());

        // Three item decorations exist before the change. Relisting must keep that count rather
        // than add more.
        assertEquals(3, list.getItemDecorationCount());
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lays out the dialog's list so that row 5, Urdu in the dialog's order, can be
        // clicked. The next idle lets the page relist.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) dialog.findViewById(R.id.language_list)).findViewHolderForAdapterPosition(5).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("تجہیز و تکفین کا طریقہ", "کفن اور رسائل کی تقسیم", "غسال سے رابطہ", "کتب اور آڈیو"),
                Screen.texts(list));
        assertEquals(3, list.getItemDecorationCount()); // the relisting adds no further divider
        // The pick is also saved, so screens opened later use Urdu.
        assertEquals("ur", Utils.getLanguage(app));
    }
}
