package app.crates;

import com.galdator.emotesviewer.pubg.VideoActivity;

/**
 * Holds the activity and adds no method bodies of its own.
 */
public class VideoLifecycleListener implements c.i.a.c_2 {

    public final VideoActivity activity;

    public VideoLifecycleListener(VideoActivity actvt) {
        this.activity = actvt;
    }
}
