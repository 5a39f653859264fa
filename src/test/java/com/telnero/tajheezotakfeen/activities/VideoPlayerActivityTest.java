/*
 * Starts VideoPlayerActivity with a link extra and checks through ShadowVideoView that it plays
 * the raw resource named by the link without its .mp4 extension, that this resource is packaged,
 * that playback has started, and that reaching the end finishes the activity.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.telnero.tajheezotakfeen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheRawClipOfTheLinkAndLeavesAtTheEnd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("link", "anim_ghusl.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.myvideoview));

        assertEquals("android.resource://" + activity.getPackageName() + "/raw/anim_ghusl", video.getVideoPath());
        // getIdentifier returns 0 when no raw resource has that name, so this fails if the clip is
        // not in the build.
        assertNotEquals(0, activity.getResources().getIdentifier("anim_ghusl", "raw", activity.getPackageName()));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Robolectric plays no media, so completion is fired by hand; the listener ignores its
        // player argument here.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(activity.isFinishing());
    }
}
