/*
 * Opens the contact screen in English and checks that its list shows the two categories, the
 * second with its note. It then taps each row and checks that the tap starts SearchActivity with
 * the contact extra set to the row position plus one.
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
public class ContactActivityTest {

    @Test
    public void listsTheTwoCategoriesAndOpensSearchWithContactOneOrTwo() {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)).setup().get();
        ListView list = activity.findViewById(R.id.list_subTopic);

        assertEquals(Arrays.asList("For a male deceased, please contact",
                "For a female deceased, please contact\n(Note: Only men are requested to contact because these are the numbers of Maharim men)"),
                Screen.texts(list));
        // Position 0 must give contact 1 and position 1 contact 2. Each intent is read right after
        // its tap, so the two results never mix.
        for (int position = 0; position < 2; position++) {
            list.performItemClick(list.getChildAt(position), position, position);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
            // getIntExtra defaults to 0, so a missing extra fails this check.
            assertEquals(position + 1, next.getIntExtra("contact", 0));
        }
    }
}
