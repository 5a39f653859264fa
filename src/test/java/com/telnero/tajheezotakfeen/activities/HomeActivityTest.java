/*
 * Starts the home screen in a saved language and checks its heading list. Tapping a heading row
 * opens MainActivity with that heading's name and id, and the sixth row opens the contact screen
 * instead. Coming back to the screen must not add its item decorations a second time.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity start(String language) {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), language);
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    private Intent tap(HomeActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rcyList);
        // Scrolling and then idling the main looper lays out the target row.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsHeadingsAndOpensTheTappedOne() {
        HomeActivity activity = start("en");
        assertTrue(Screen.texts(activity.findViewById(R.id.rcyList)).containsAll(Arrays.asList(
                "At the Time of Death", "Ghusl of the Deceased", "Kafan (Shroud)", "Funeral Prayer", "Burial")));

        Intent intent = tap(activity, 1);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ghusl of the Deceased", intent.getStringExtra("heading_name"));
        // Row 1 is the second heading and carries id 2, one above its position.
        assertEquals(2, intent.getIntExtra("heading_id", 0));
    }

    @Test
    public void comingBackAddsNoFurtherDivider() {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        RecyclerView list = home.get().findViewById(R.id.rcyList);
        // Three decorations after the first start. If the screen added them on every start, the
        // count would grow after the restart below.
        assertEquals(3, list.getItemDecorationCount());
        // Runs the full return path of pause, stop, restart, start and resume, on the same
        // activity and list.
        home.pause().stop().restart().start().resume();
        assertEquals(3, list.getItemDecorationCount());
    }

    @Test
    public void sixthRowOpensContactsInUrdu() {
        HomeActivity activity = start("ur");
        Intent intent = tap(activity, 5);
        assertTrue(Screen.texts(activity.findViewById(R.id.rcyList)).contains("رابطہ"));
        assertEquals(ContactActivity.class.getName(), intent.getComponent().getClassName());
        // The contact row passes no heading id, unlike the heading rows.
        assertFalse(intent.hasExtra("heading_id"));
    }
}
