/*
 * Checks that the radio screen starts streaming Constants.RADIO_URL as soon as it opens, and shows
 * a toast when it can't. ShadowMediaPlayer must learn about that data source before the activity
 * is built: with media info so preparing succeeds, or with an exception so setting the source
 * fails. The create listener collects every MediaPlayer the activity makes.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class RadioActivityTest {

    /**
     * Idling the main looper after setup runs any work the activity posted while starting, so the
     * player's state is read after it settles.
     */
    private static RadioActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        RadioActivity radio = Robolectric.buildActivity(RadioActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return radio;
    }

    @Test
    public void playsTheMadaniChannelStream() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.RADIO_URL), new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        RadioActivity radio = open();

        assertEquals("Madani Channel Radio", ((TextView) radio.findViewById(R.id.header_txt)).getText().toString());
        // Exactly one player shows the activity creates a single MediaPlayer for the stream.
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(Constants.RADIO_URL), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void unreachableStreamShowsToast() {
        // The registered IOException is raised when the activity sets this source. The test
        // expects the failure to show only as a toast while the screen still opens.
        ShadowMediaPlayer.addException(DataSource.toDataSource(Constants.RADIO_URL), new IOException("offline"));

        open();

        assertEquals("Radio not available", ShadowToast.getTextOfLatestToast());
    }
}
