/*
 * Robolectric tests that reach TopicPageActivity by the app's own route: save a language, start
 * MainActivity on a heading, click one row of its list, then build the activity from the Intent
 * that click started. Helpers click a view and drain the main looper, read every text in the
 * page-number bar, and fetch the item view at a list position. The tests check detail titles, the
 * HTML loaded into a text row, arrows that step between details, and page-bar order and labels in
 * English and Urdu. They also check animation rows, which play a raw clip inline and pass their
 * link to VideoPlayerActivity for full screen.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.adapters.ContentDetailAdapter;
import com.telnero.tajheezotakfeen.models.ContentMedia;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicPageActivityTest {

    /** Opens the heading in MainActivity and taps its detail row, as the app does. */
    private TopicPageActivity open(String language, int headingId, int row) {
        // The language is saved before MainActivity is built, so both activities set up with it;
        // the Urdu cases below show the page bar changing order with it.
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), language);
        Intent toMain = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("heading_name", "").putExtra("heading_id", headingId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ListView list = main.findViewById(R.id.list_subTopic);
        // getChildAt only sees laid-out rows, which setup() has produced; the position and id
        // passed are both the row index.
        list.performItemClick(list.getChildAt(row), row, row);
        // Robolectric records the Intent instead of launching it, so the detail screen is built by
        // hand from exactly what MainActivity sent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(TopicPageActivity.class, intent).setup().get();
    }

    private static void tap(TopicPageActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Drains work posted to the main thread by the click, so assertions see the updated page.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> pageBar(TopicPageActivity activity) {
        // Reads every text in the bar's parent, so the button labels and the current and total
        // page numbers come back together in on-screen order; a hidden button is absent, which is
        // how the assertions tell page 1 from page 3.
        return Screen.texts((View) activity.findViewById(R.id.txtPage).getParent());
    }

    private static View row(TopicPageActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // asking for an off-screen row fails with a NullPointerException.
        return ((RecyclerView) activity.findViewById(R.id.rcy)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheDetailPageByPage() {
        // Heading 2, second detail row, in English.
        TopicPageActivity activity = open("en", 2, 1);
        assertEquals("Method of Ghusl", ((TextView) activity.findViewById(R.id.txtTopicName)).getText().toString());
        assertEquals("Ghusl of the Deceased", ((TextView) activity.findViewById(R.id.header_txt)).getText().toString());
        String html = "<p>Give wudu as for prayer, but do not put water into the mouth or the nose; wipe the teeth and the"
                + " nostrils with a wet cloth instead. Then wash the head and the beard.</p>";

        tap(activity, R.id.imgPrevious); // labelled "Next" in English
        // Page 2 of 3 shows both buttons; page 1 drops Previous and page 3 drops Next.
        assertEquals(Arrays.asList("Next", "2", "3", "Previous"), pageBar(activity));
        WebView web = row(activity, 0).findViewById(R.id.webForText);
        // The page's paragraph is expected wrapped between Utils.getStart and Utils.getEnd,
        // exactly as loaded.
        assertEquals(Utils.getStart(activity) + html + Utils.getEnd(activity),
                shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void everyTopicOfTheOtherLanguagesOpensATextPage() {
        String[] languages = {"ar", "hi", "bn", "si", "ps", "gu"};
        for (int l = 0; l < languages.length; l++) {
            // Each language has its own block of five heading ids: l = 0 gives 21 to 25 for
            // Arabic, and l = 5 gives 71 to 75 for Gujarati.
            for (int headingId = 21 + 10 * l; headingId <= 25 + 10 * l; headingId++) {
                TopicPageActivity activity = open(languages[l], headingId, 0);
                WebView web = row(activity, 0).findViewById(R.id.webForText);
                // The message names the language and heading that failed; only the first row's
                // HTML is checked for a paragraph.
                assertTrue(languages[l] + " " + headingId, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>"));
            }
        }
    }

    @Test
    public void arrowsStepToTheNeighbouringDetail() {
        TopicPageActivity activity = open("en", 2, 1);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.right_arrow).getVisibility()); // the last detail
        // performClick still runs on an invisible view, so the title staying the same shows the
        // handler goes nowhere past the last detail.
        tap(activity, R.id.right_arrow);
        assertEquals("Method of Ghusl", ((TextView) activity.findViewById(R.id.txtTopicName)).getText().toString());

        tap(activity, R.id.left_arrow);
        assertEquals("Preparing for Ghusl", ((TextView) activity.findViewById(R.id.txtTopicName)).getText().toString());
        // A single-page detail: "1" of "1" with both buttons hidden.
        assertEquals(Arrays.asList("1", "1"), pageBar(activity));
        ImageView image = row(activity, 1).findViewById(R.id.image);
        // Row 1 of this detail is an image row; its drawable must carry a loaded bitmap.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());

        activity = open("ur", 12, 0);
        tap(activity, R.id.left_arrow); // Urdu reads right to left: left is the next detail
        assertEquals("غسل کا طریقہ", ((TextView) activity.findViewById(R.id.txtTopicName)).getText().toString());
        // In Urdu the bar's button sits after the numbers, and page 1 shows Next only.
        assertEquals(Arrays.asList("1", "3", "Next"), pageBar(activity));
    }

    @Test
    public void pageButtonsFollowThePageAndTheLanguage() {
        TopicPageActivity en = open("en", 2, 1);
        assertEquals(Arrays.asList("Next", "1", "3"), pageBar(en));
        tap(en, R.id.imgPrevious);
        assertEquals(Arrays.asList("Next", "2", "3", "Previous"), pageBar(en));
        tap(en, R.id.imgPrevious);
        assertEquals(Arrays.asList("3", "3", "Previous"), pageBar(en));
        // In English imgNext steps back, from page 3 to page 2.
        tap(en, R.id.imgNext);
        assertEquals(Arrays.asList("Next", "2", "3", "Previous"), pageBar(en));

        TopicPageActivity ur = open("ur", 12, 1);
        // Urdu reverses the roles: imgNext moves forward and the labels read Previous first, Next
        // last.
        assertEquals(Arrays.asList("1", "3", "Next"), pageBar(ur));
        tap(ur, R.id.imgNext);
        assertEquals(Arrays.asList("Previous", "2", "3", "Next"), pageBar(ur));
        tap(ur, R.id.imgNext);
        assertEquals(Arrays.asList("Previous", "3", "3"), pageBar(ur));
        tap(ur, R.id.imgPrevious);
        assertEquals(Arrays.asList("Previous", "2", "3", "Next"), pageBar(ur));
    }

    @Test
    public void animationRowPlaysInlineThenFullScreen() {
        TopicPageActivity activity = open("en", 2, 1);
        tap(activity, R.id.imgPrevious);
        tap(activity, R.id.imgPrevious); // page 3 starts with the ghusl animation
        View animation = row(activity, 0);
        // The first click plays inline; the VideoView path is the raw resource named by the link
        // without its extension.
        animation.performClick();
        assertEquals("android.resource://" + activity.getPackageName() + "/raw/anim_ghusl",
                shadowOf((VideoView) animation.findViewById(R.id.vedioAnimation)).getVideoPath());

        animation.findViewById(R.id.fullscreen).performClick();
        // Full screen starts VideoPlayerActivity, passing the link with its .mp4 extension.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("anim_ghusl.mp4", intent.getStringExtra("link"));
    }

    /**
     * Builds a content row directly, without the database, so the adapter can be fed any mix of
     * rows.
     */
    private static ContentMedia media(String type, String data, String link) {
        ContentMedia media = new ContentMedia();
        media.setContentType(type);
        media.setContentDataHtml(data);
        media.setLink(link);
        return media;
    }

    @Test
    public void eachAnimationRowPlaysItsOwnClipAndAReusedRowShowsOnlyItsOwnViews() {
        TopicPageActivity activity = open("en", 2, 1);
        // Two animation rows and one image row; the image has no link.
        ContentDetailAdapter adapter = new ContentDetailAdapter(activity, Arrays.asList(
                media("animation", "animations/thumbs/anim_ghusl.png", "anim_ghusl.mp4"),
                media("animation", "animations/thumbs/anim_kafan.png", "anim_kafan.mp4"),
                media("image", "images/kafan_pieces.png", null)));
        RecyclerView list = activity.findViewById(R.id.rcy);
        list.setAdapter(adapter);
        // Lets the RecyclerView lay out the new adapter's rows before row() looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, 0).performClick();
        View kafan = row(activity, 1);
        kafan.performClick(); // while the first clip still plays
        // The second row plays its own clip, not the one already playing in the first.
        assertEquals("android.resource://" + activity.getPackageName() + "/raw/anim_kafan",
                shadowOf((VideoView) kafan.findViewById(R.id.vedioAnimation)).getVideoPath());

        // the list reuses rows on scrolling: the playing row, and a row that showed an image
        ContentDetailAdapter.ContentHolder playing = (ContentDetailAdapter.ContentHolder) list.findViewHolderForAdapterPosition(1);
        // Rebinding the playing holder to another position must hide its video view, so a recycled
        // row never keeps showing a clip from elsewhere.
        adapter.bindViewHolder(playing, 0);
        assertEquals(View.GONE, playing.itemView.findViewById(R.id.vedioAnimation).getVisibility());
        // A fresh holder bound first to the image row, then to an animation row, must not keep the
        // image view visible.
        ContentDetailAdapter.ContentHolder reused = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(reused, 2);
        adapter.bindViewHolder(reused, 0);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.imageView).getVisibility());
    }
}
