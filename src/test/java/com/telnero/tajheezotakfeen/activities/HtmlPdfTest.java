/*
 * Starts Html_Pdf with a type extra and reads the URL its web view loaded last. Type 1 loads the
 * third bundled page and type 2 loads the first.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.telnero.tajheezotakfeen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlPdfTest {

    private static String pageFor(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html_Pdf.class)
                .putExtra("type", type).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Html_Pdf activity = Robolectric.buildActivity(Html_Pdf.class, intent).setup().get();
        return shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl();
    }

    @Test
    public void typeOneShowsThirdPageAndAnyOtherTypeTheFirst() throws Exception {
        assertEquals("file:///android_asset/3rd.htm", pageFor("1"));
        assertEquals("file:///android_asset/1st.htm", pageFor("2"));
        // Opening each asset shows the file really exists in the assets. The recorded URL alone
        // does not show that.
        RuntimeEnvironment.getApplication().getAssets().open("3rd.htm").close();
        RuntimeEnvironment.getApplication().getAssets().open("1st.htm").close();
    }
}
