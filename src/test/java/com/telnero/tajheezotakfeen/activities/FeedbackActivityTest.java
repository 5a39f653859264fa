/*
 * Fills the feedback form, presses submit and checks what happens. A valid name and phone start an
 * email chooser whose body lists all three fields. A value out of bounds starts nothing and shows
 * a toast that names the broken rule. submit resets the toasts first, so each check sees only the
 * toast from its own press.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;


import com.telnero.tajheezotakfeen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * The expected toasts, copied from the screen's messages exactly as written, spelling
     * included.
     */
    private static final String NAME_TOAST =
            "Name length must be greter than or equal to 4 and less than or equal to 100";
    private static final String PHONE_TOAST = "Phone Number must be less than or equal to 16";
    private FeedbackActivity feedback;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
    }

    /** Fills the form and submits it; returns the chooser started, or null. */
    private Intent submit(String name, String phone, String message) {
        ShadowToast.reset();
        ((TextView) feedback.findViewById(R.id.etName)).setText(name);
        ((TextView) feedback.findViewById(R.id.etEmail)).setText(phone);
        ((TextView) feedback.findViewById(R.id.etMeesage)).setText(message);
        feedback.findViewById(R.id.btn_submit).performClick();
        return shadowOf(feedback).getNextStartedActivity();
    }

    private static String repeat(char c, int n) {
        // Returns n copies of c, made by replacing the NUL characters of a fresh char array.
        return new String(new char[n]).replace('\0', c);
    }

    @Test
    public void validFormOpensMailChooser() {
        Intent chooser = submit("Alia", "03001234567", "Salam");

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals("support@feedback.example", mail.getData().getSchemeSpecificPart());
        assertEquals("USER NAME = Alia\nUSER PHONE NUMBER = 03001234567\n USER MESSAGE  = Salam",
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nameAndPhoneBoundsDecideBetweenMailAndToast() {
        // Each refused row breaks exactly one bound. Names of 3 and 101 characters fall just
        // outside the 4 to 100 range, and an empty phone or one of 17 digits falls outside the 1
        // to 16 range.
        String[][] refused = {{"Ali", "1", NAME_TOAST}, {repeat('a', 101), "1", NAME_TOAST},
                {"Alia", "", PHONE_TOAST}, {"Alia", repeat('1', 17), PHONE_TOAST}};
        for (String[] form : refused) {
            assertNull(form[0] + "/" + form[1], submit(form[0], form[1], ""));
            assertEquals(form[0] + "/" + form[1], form[2], ShadowToast.getTextOfLatestToast());
        }
        // The smallest and largest accepted values: a 4-character name with a 1-digit phone, then
        // a 100-character name with a 16-digit phone.
        String[][] accepted = {{"Alia", "1"}, {repeat('a', 100), repeat('1', 16)}};
        for (String[] form : accepted) {
            assertNotNull(form[0] + "/" + form[1], submit(form[0], form[1], ""));
            // After the reset in submit, a successful submit must show no toast at all.
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }
}
