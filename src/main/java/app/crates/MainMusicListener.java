/*
 * Pauses the main activity's music service in both onPause and onResume, so neither callback
 * restarts playback; each checks for null because the field is empty until bound and after a
 * disconnect.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;

import app.crates.controller.ActivityController;

public class MainMusicListener implements ActivityController.Callback {

    public final MainActivity activity;

    public MainMusicListener(MainActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void onPause() {
        if (MainActivity.getMusicService(this.activity) != null) {
            MainActivity.getMusicService(this.activity).pausePlayback();
        }
    }

    @Override
    public void onResume() {
        if (MainActivity.getMusicService(this.activity) != null) {
            MainActivity.getMusicService(this.activity).pausePlayback();
        }
    }
}
