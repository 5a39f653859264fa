/*
 * Builds WebActivity and uses ShadowWebView to follow it: the first page load, the refresh spinner
 * that shows until the page finishes, a reload on pull-to-refresh, and the back button, which
 * walks WebView history before finishing the activity.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;


import com.telnero.tajheezotakfeen.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void showsRelatedWebsiteRefreshesOnPullAndGoesBackThroughHistory() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        SwipeRefreshLayout swipe = web.findViewById(R.id.swipe);
        ShadowWebView shadow = shadowOf(view);

        assertEquals("https://app.example/", shadow.getLastLoadedUrl());
        // The spinner is on while the first page loads; the shadow never finishes loading, so
        // onPageFinished is called by hand to clear it.
        assertTrue(swipe.isRefreshing());
        shadow.getWebViewClient().onPageFinished(view, "https://app.example/");
        assertFalse(swipe.isRefreshing());

        // A pull ends in the layout's own animation, which Robolectric does not draw: hand the pull on to the
        // listener the screen registered, as the layout does when its animation ends.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The field is private, so access must be opened; if the library renames it,
        // getDeclaredField throws NoSuchFieldException.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // One pull gives exactly one reload.
        assertEquals(1, shadow.getReloadInvocations());

        shadow.pushEntryToHistory("https://app.example/");
        // Two history entries make canGoBack true, so the first back click steps back in the page
        // instead of closing the screen.
        shadow.pushEntryToHistory("https://app.example/news");
        web.findViewById(R.id.backActivity).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        // After going back one entry is left and canGoBack is false, so this click finishes the
        // activity.
        web.findViewById(R.id.backActivity).performClick();
        assertTrue(web.isFinishing());
    }
}
