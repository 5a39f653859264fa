/*
 * Checks TopicActivity, which shows the media rows of one heading with left and right arrows that
 * step to neighbouring headings. open prepares the heading list through MainActivity and then
 * starts TopicActivity with "id", "position" and "type" extras. The helpers read the topic name,
 * the adapter's row count and the visible arrows, and tap an arrow.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {

    /** MainActivity leaves the heading list behind; TopicActivity is then started explicitly. */
    private TopicActivity open(String language, int headingId, int position, String type) {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), language);
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("heading_name", "").putExtra("heading_id", headingId)).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("id", headingId).putExtra("position", position).putExtra("type", type);
        return Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    private static String topic(TopicActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtTopicName)).getText().toString();
    }

    private static int rows(TopicActivity activity) {
        // Counts the adapter's items, not laid-out children, so no layout pass is needed.
        return ((RecyclerView) activity.findViewById(R.id.rcy)).getAdapter().getItemCount();
    }

    /**
     * Encodes which arrows are visible: "<>" for both, "<" left only, ">" right only, "" for none.
     */
    private static String arrows(TopicActivity activity) {
        return (activity.findViewById(R.id.left_arrow).getVisibility() == View.VISIBLE ? "<" : "")
                + (activity.findViewById(R.id.right_arrow).getVisibility() == View.VISIBLE ? ">" : "");
    }

    /**
     * Idling after the click lets any work the tap posted finish before texts and counts are read.
     */
    private static void tap(TopicActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsAllMediaOfAHeadingAndStepsThroughTheHeadings() {
        // Heading 2 at position 1 in English has neighbours on both sides. One step right reaches
        // a heading with 4 rows. Two steps left reach the first heading, with 3 rows, where only
        // the right arrow remains.
        TopicActivity activity = open("en", 2, 1, "main");
        assertEquals("Ghusl of the Deceased", topic(activity));
        assertEquals(6, rows(activity));
        assertEquals("<>", arrows(activity));

        tap(activity, R.id.right_arrow);
        assertEquals("Kafan (Shroud)", topic(activity));
        assertEquals(4, rows(activity));
        tap(activity, R.id.left_arrow);
        tap(activity, R.id.left_arrow);
        assertEquals("At the Time of Death", topic(activity));
        assertEquals(3, rows(activity));
        assertEquals(">", arrows(activity));
    }

    @Test
    public void arrowsAtTheEndsFollowLanguageAndType() {
        // In Urdu, position 0 shows only the left arrow, the mirror of English where position 0
        // shows only the right arrow. With type "list" neither arrow is shown.
        assertEquals("<", arrows(open("ur", 11, 0, "main")));
        assertEquals("", arrows(open("ur", 11, 0, "list")));
        // From id 15 at position 4, a left tap moves to a heading that shows only the right arrow,
        // and a right tap then moves on again. The topic names are compared in Urdu.
        TopicActivity last = open("ur", 15, 4, "main");
        tap(last, R.id.left_arrow);
        assertEquals("رابطہ", topic(last));
        assertEquals(">", arrows(last));
        tap(last, R.id.right_arrow);
        assertEquals("تدفین", topic(last));
    }
}
