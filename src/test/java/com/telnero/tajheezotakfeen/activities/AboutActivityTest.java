/*
 * Starts the about screen under Robolectric and checks two things: its web view was given HTML
 * wrapped in the shared explanation header and footer from Utils, with the expected site address
 * in the body, and its header shows the Urdu title.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsAboutTextInWebView() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        // The screen loads markup as data, not from a URL, so the check reads the HTML from the
        // last loadDataWithBaseURL call that the web view's shadow recorded.
        String html = shadowOf((WebView) about.findViewById(R.id.abouttxt)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith(Utils.getExplanationStart(app) + "<body"));
        assertTrue(html.contains("www.org-portal.example"));
        // The body has to end right before the shared footer, so nothing may come after the
        // closing body tag.
        assertTrue(html.endsWith("</body>" + Utils.getEnd(app)));
        assertEquals("ہمارے بارے میں", ((TextView) about.findViewById(R.id.header_txt)).getText().toString());
    }
}
