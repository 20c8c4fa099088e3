/*
 * Pauses the video activity's music service in both onPause and onResume, so neither callback
 * restarts playback; each checks for null because the field is empty until bound and after a
 * disconnect.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.VideoActivity;

import app.crates.controller.ActivityController;

public class VideoMusicListener implements ActivityController.Callback {

    public final VideoActivity activity;

    public VideoMusicListener(VideoActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void onPause() {
        if (VideoActivity.getMusicService(this.activity) != null) {
            VideoActivity.getMusicService(this.activity).pausePlayback();
        }
    }

    @Override
    public void onResume() {
        if (VideoActivity.getMusicService(this.activity) != null) {
            VideoActivity.getMusicService(this.activity).pausePlayback();
        }
    }
}
