/*
 * Ties the settings screen to content pages. Moving the spinner saves the language, the SeekBar
 * saves the font size, and a TopicPageActivity built afterwards turns that size into its WebView
 * text zoom. The page has to be built after the size is saved so it reads the new value.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void savesLanguageAndFontSizeThatContentPagesUse() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.saveLanguage(app, "en");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(app, SettingsActivity.class)).setup().get();
        Spinner spinner = settings.findViewById(R.id.spinner);
        SeekBar fontSize = settings.findViewById(R.id.progrssSeek);
        // With "en" saved, the spinner starts at position 0 and the bar at 12.
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(12, fontSize.getProgress());

        // The selection reaches the spinner's listener through posted work, so the looper is idled
        // before checking that position 1 saved "ur".
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ur", Utils.getLanguage(app));

        // A value under 12 is not accepted: setting 5 leaves both the bar and the saved size at
        // 12, while 18 is stored as given.
        fontSize.setProgress(5);
        assertEquals(12, fontSize.getProgress());
        assertEquals(12, Utils.getFontSize(app));
        fontSize.setProgress(18);
        assertEquals(18, Utils.getFontSize(app));

        // Extras id 201, position 0 and type "main" choose the page. Its first row's WebView zooms
        // to 180 for the saved size 18.
        TopicPageActivity page = Robolectric.buildActivity(TopicPageActivity.class, new Intent(app, TopicPageActivity.class)
                .putExtra("id", 201).putExtra("position", 0).putExtra("type", "main")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.findViewById(R.id.rcy);
        WebView text = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.webForText);
        assertEquals(180, text.getSettings().getTextZoom());
    }
}
