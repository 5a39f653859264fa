/*
 * Opens the shroud-items screen in English, checks its three list labels, then taps each row in
 * turn and checks the activity it starts. The first and third rows open Html_Pdf with types 2 and
 * 1, and the second row opens SearchActivity with contact 4. Each intent is read right after its
 * tap, so getNextStartedActivity returns only that tap's activity.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class KafanAurRasailTaqseemTest {

    @Test
    public void threeEntriesOpenTheirPagesAndTheMaktabaList() {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        Kafan_aur_rasail_taqseem activity = Robolectric.buildActivity(Kafan_aur_rasail_taqseem.class,
                new Intent(RuntimeEnvironment.getApplication(), Kafan_aur_rasail_taqseem.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_subTopic);

        assertEquals(Arrays.asList(
                "Buy shroud and other related items at home in the specific time and specific cities",
                "Buy shroud and other related items in specific time and specific cities from Maktaba-tul-Madinah",
                "How can you get shroud and related items in your area?"), Screen.texts(list));

        // getChildAt works here because all three rows are laid out. The position is also passed
        // as the item id.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html_Pdf.class.getName(), first.getComponent().getClassName());
        // With type 2, Html_Pdf loads its first bundled page, as HtmlPdfTest checks.
        assertEquals("2", first.getStringExtra("type"));

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), second.getComponent().getClassName());
        // Contact 4 follows the 1 and 2 that the contact screen sends. If the extra were missing,
        // the default of 0 would fail this check.
        assertEquals(4, second.getIntExtra("contact", 0));

        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent third = shadowOf(activity).getNextStartedActivity();
        assertEquals(Html_Pdf.class.getName(), third.getComponent().getClassName());
        // With type 1, Html_Pdf loads the third bundled page.
        assertEquals("1", third.getStringExtra("type"));
    }
}
