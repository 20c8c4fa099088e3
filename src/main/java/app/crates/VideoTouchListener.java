/*
 * Toggles video playback on touch using the activity's counter: an even count pauses a playing
 * player, and an odd count starts it. Player calls happen only once a player is stored and marked
 * prepared, yet the counter advances on every event.
 */
package app.crates;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.galdator.emotesviewer.pubg.VideoActivity;

public class VideoTouchListener implements View.OnTouchListener {

    public final VideoActivity activity;

    public VideoTouchListener(VideoActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // No action filter is applied, so every event delivered (down, move or up) flips the
        // parity; for example, count 0 pauses, then count 1 starts.
        if (VideoActivity.getCounter(this.activity) % 2 == 0) {
            if (VideoActivity.getMediaPlayer(this.activity) != null &&
                    VideoActivity.isPrepared(this.activity)) {
                try {
                    if (VideoActivity.getMediaPlayer(this.activity).isPlaying()) {
                        VideoActivity.getMediaPlayer(this.activity).pause();
                    }
                } catch (Exception e) {
                    Log.w(MediaPlayer.class.getName(), String.format("Failed to pause media player: %s", e));
                }
            }
        } else {
            if (VideoActivity.getMediaPlayer(this.activity) != null &&
                    VideoActivity.isPrepared(this.activity)) {
                try {
                    VideoActivity.getMediaPlayer(this.activity).start();
                } catch (Exception e) {
                    Log.w(MediaPlayer.class.getName(), String.format("Failed to start media player: %s", e));
                }
            }
        }
        VideoActivity.incrementCounter(this.activity);
        v.performClick();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
