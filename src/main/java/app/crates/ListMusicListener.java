/*
 * Pauses the list activity's music service in both onPause and onResume, so neither callback
 * restarts playback; each checks for null because the field is empty until bound and after a
 * disconnect.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.ListActivity;

import app.crates.controller.ActivityController;

public class ListMusicListener implements ActivityController.Callback {

    public final ListActivity activity;

    public ListMusicListener(ListActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void onPause() {
        if (ListActivity.getMusicService(this.activity) != null) {
            ListActivity.getMusicService(this.activity).pausePlayback();
        }
    }

    @Override
    public void onResume() {
        if (ListActivity.getMusicService(this.activity) != null) {
            ListActivity.getMusicService(this.activity).pausePlayback();
        }
    }
}
