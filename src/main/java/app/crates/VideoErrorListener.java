/*
 * On any playback error, hides the player controls and shows a retry message via a_2.a.
 */
package app.crates;

import android.media.MediaPlayer;
import android.view.View;

import com.galdator.emotesviewer.pubg.R;
import com.galdator.emotesviewer.pubg.VideoActivity;

import c.g.a.a.a_2;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoActivity activity;

    public VideoErrorListener(VideoActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.findViewById(R.id.player_controls).setVisibility(View.GONE);
        a_2.a(this.activity, "Something unexpected happened! Please try again!", 1,
                a_2.b, false).show();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
