/*
 * Starts MainActivity in English for the Ghusl heading (id 2). It checks the header, the detail
 * list and the ContentHeading and ContentDetail singletons the screen fills. Tapping a detail
 * opens TopicPageActivity with that detail's id and position. Tapping another heading in the top
 * strip reloads the same screen, saves the new heading id through Utils and refills ContentDetail,
 * while the strip's sixth entry leaves for the contact screen.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("heading_name", "Ghusl of the Deceased").putExtra("heading_id", 2);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheHeadingsDetailsAndOpensOne() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.list_subTopic);
        assertEquals(Arrays.asList("Ghusl of the Deceased"), Screen.texts(activity.findViewById(R.id.header_txt)));
        assertEquals(Arrays.asList("Preparing for Ghusl", "Method of Ghusl"), Screen.texts(list));
        // The heading singleton holds six headings, not only the one shown.
        assertEquals(6, ContentHeading.getINSTANCE().getCompleteModel().size());

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicPageActivity.class.getName(), intent.getComponent().getClassName());
        // Detail 104 is at position 1 of this heading's list. The last check confirms that the
        // singleton keeps the same order.
        assertEquals(104, intent.getIntExtra("id", 0));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("main", intent.getStringExtra("type"));
        assertEquals(104, ContentDetail.getINSTANCE().getCompleteModel().get(1).getId());
    }

    @Test
    public void stripTapReloadsAnotherHeading() {
        MainActivity activity = start();
        RecyclerView strip = activity.findViewById(R.id.rcyList);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling runs whatever the tap queued on the main looper before the checks read the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        // Strip position 2 is heading id 3, again one above the position.
        assertEquals(3, Utils.getContentId(activity));
        assertEquals(Arrays.asList("Kafan (Shroud)"), Screen.texts(activity.findViewById(R.id.header_txt)));
        assertEquals(Arrays.asList("Kafan for a Man", "Kafan for a Woman"), Screen.texts(activity.findViewById(R.id.list_subTopic)));
        // The first detail is now 105, which shows that ContentDetail was refilled for the new
        // heading and not kept.
        assertEquals(105, ContentDetail.getINSTANCE().getCompleteModel().get(0).getId());

        // Position 5 is scrolled into view first, because a row that has not been laid out has no
        // view holder.
        strip.scrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(5).itemView.performClick(); // the contact entry, as in HomeActivity
        assertEquals(ContactActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
