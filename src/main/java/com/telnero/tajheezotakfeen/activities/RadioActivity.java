/*
 * Streams Constants.RADIO_URL through a MediaPlayer that is created in onCreate and released in
 * onDestroy, so playback lasts only as long as the activity does.
 */
package com.telnero.tajheezotakfeen.activities;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.Constants;

import java.io.IOException;

/**
 * Plays the Madani Channel live radio stream while the screen is open.
 */
public class RadioActivity extends AppCompatActivity {

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio);
        ((TextView) findViewById(R.id.header_txt)).setText("Madani Channel Radio");
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(Constants.RADIO_URL);
            // prepareAsync buffers the stream off the main thread; playback begins only when the
            // prepared listener above calls start.
            player.prepareAsync();
        } catch (IOException e) {
            // Only the IOException from setDataSource is caught here. The player is left
            // unprepared and nothing tries again.
            Toast.makeText(getApplicationContext(), "Radio not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing stops the stream and frees the player's native resources; the player cannot be
        // used after this.
        player.release();
        super.onDestroy();
    }
}
