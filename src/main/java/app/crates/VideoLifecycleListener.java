/*
 * Holds the video activity and implements SpotlightRunListener, declaring no methods of its own.
 */
package app.crates;

import c.i.a.SpotlightRunListener;

import com.galdator.emotesviewer.pubg.VideoActivity;

public class VideoLifecycleListener implements SpotlightRunListener {

    public final VideoActivity activity;

    public VideoLifecycleListener(VideoActivity actvt) {
        this.activity = actvt;
    }
}
