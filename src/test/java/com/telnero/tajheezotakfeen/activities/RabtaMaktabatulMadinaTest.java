/*
 * Drives the contact screen under Robolectric. Each test saves a language through open and then
 * builds the activity, so the activity reads that language during setup. The tests then read its
 * two text views, click its copy, share and call buttons, and check what the shadows recorded:
 * clipboard text, the latest toast, started intents and permission requests.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nothing in the app starts this screen; it is opened with an explicit Intent. */
@RunWith(RobolectricTestRunner.class)
public class RabtaMaktabatulMadinaTest {

    /**
     * Expected English body text. The copy and share checks expect it followed by a newline and
     * the number, e.g. TEXT + "\n03000000000".
     */
    private static final String TEXT = "For buying a shroud and other related items online from the branches of Maktaba tul Madinah "
            + "situated in Karachi, Hyderabad, Multan, Faisalabad, Lahore and Islamabad, please call at: (from 10 am to 6 pm)";

    /**
     * The language has to be stored before buildActivity, because setup() runs create, start and
     * resume and the texts are read afterwards. setup() returns the resumed activity.
     */
    private static Rabta_Maktabatul_Madina open(String language) {
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), language);
        return Robolectric.buildActivity(Rabta_Maktabatul_Madina.class,
                new Intent(RuntimeEnvironment.getApplication(), Rabta_Maktabatul_Madina.class)).setup().get();
    }

    @Test
    public void showsTextAndNumberAndCopiesAndSharesThem() {
        Rabta_Maktabatul_Madina activity = open("en");
        assertEquals(TEXT, ((TextView) activity.findViewById(R.id.contact_text)).getText().toString());
        assertEquals("03000000000", ((TextView) activity.findViewById(R.id.contact_number)).getText().toString());

        // Copy puts the body and the number, joined by a newline, on the system clipboard and
        // confirms it with a toast.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(TEXT + "\n03000000000", clipboard.getText().toString());
        assertEquals("Text Copy successfully...", ShadowToast.getTextOfLatestToast());

        // The share button starts ACTION_SEND itself, not a chooser. getNextStartedActivity pops
        // the recorded intent, so each click's intent is read only once.
        activity.findViewById(R.id.share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(TEXT + "\n03000000000", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callAsksForCallPhoneFirstThenDials() {
        Rabta_Maktabatul_Madina activity = open("en");
        // With CALL_PHONE not granted, the click only requests the permission. The shadow records
        // that request as a started REQUEST_PERMISSIONS activity, and the null check that follows
        // proves no dial intent was started as well.
        activity.findViewById(R.id.call).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Granting at the application level lets the second click pass the permission check. It
        // then starts ACTION_CALL with a tel: URI built from the displayed number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.findViewById(R.id.call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:03000000000", call.getDataString());
    }

    /** The Gujarati branch loads its own fonts; a wrong font name stopped the screen from opening. */
    @Test
    public void gujaratiShowsItsTextAndNumber() {
        // Only the number and the opening characters of the body are compared, with those
        // characters given as escapes, so the check does not depend on the rest of the translated
        // text.
        Rabta_Maktabatul_Madina activity = open("gu");
        assertEquals("03000000000", ((TextView) activity.findViewById(R.id.contact_number)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.contact_text)).getText().toString().startsWith("\u0aae\u0a95\u0acd\u0aa4\u0aac"));
    }
}
