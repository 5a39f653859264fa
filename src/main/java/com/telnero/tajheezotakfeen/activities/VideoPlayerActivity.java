/*
 * Plays a video bundled as a raw resource, named by the "link" extra, with standard media
 * controls, and leaves the screen through onBackPressed when playback ends.
 */
package com.telnero.tajheezotakfeen.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.telnero.tajheezotakfeen.R;

public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        //playing video from raw directory
        Intent intent = getIntent();
        try {
            final VideoView videoView = (VideoView) findViewById(R.id.myvideoview);
            // A missing extra makes the split below throw; the catch logs it and the screen stays
            // without video.
            String linkVideo = intent.getStringExtra("link");
            // Raw resources are addressed by name without extension: "intro.mp4" gives "intro",
            // and "a.b.mp4" gives only "a".
            String[] linkNameArray = linkVideo.split("\\.");

            String target = "android.resource://" + getPackageName() + "/raw/" + linkNameArray[0];
            videoView.setVideoPath(target);
            videoView.setMediaController(new MediaController(this));
            videoView.requestFocus();
            videoView.start();

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    onBackPressed();
                }
            });
        }
        catch (Exception ex)
        {
            // Any setup failure is only logged, so the activity stays open with an empty player.
            Log.e("ERROR", ex.getMessage());
        }

    }

    /**
     * Shows a non-cancelable dialog with only an OK button, since Cancel is hidden; OK goes back
     * and then dismisses the dialog.
     */
    private void popupMessage(String message)
    {
        final Dialog d = new Dialog(VideoPlayerActivity.this);
        d.setCancelable(false);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.custom_download_layout);
        Typeface font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        ((TextView) d.findViewById(R.id.heading)).setText("Animation");
        ((TextView) d.findViewById(R.id.heading)).setTypeface(font);

        ((TextView) d.findViewById(R.id.text)).setTypeface(font);

        ((TextView) d.findViewById(R.id.text)).setText(message);
        ((Button) d.findViewById(R.id.dialogButtonOK)).setTypeface(font);
        ((Button) d.findViewById(R.id.dialogButtonCancel)).setVisibility(View.GONE);

        ((Button) d.findViewById(R.id.dialogButtonOK)).setTypeface(font);

        ((Button) d.findViewById(R.id.dialogButtonOK)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
                d.dismiss();
            }
        });
        d.show();
    }
}
