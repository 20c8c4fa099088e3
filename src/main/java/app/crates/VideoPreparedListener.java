/*
 * Runs once the video is ready. It records the player and a prepared flag, starts playback, swaps
 * the spinner for the controls, and fits the view to the screen while keeping the aspect ratio.
 */
package app.crates;

import android.media.MediaPlayer;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.galdator.emotesviewer.pubg.R;
import com.galdator.emotesviewer.pubg.VideoActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoActivity activity;

    public VideoPreparedListener(VideoActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        VideoActivity.setMediaPlayer(this.activity, mediaPlayer);
        // VideoTouchListener checks this flag and the stored player before it pauses or starts, so
        // both are set here before playback begins.
        VideoActivity.setPrepared(this.activity, true);
        // Replay mode 0 loops; any other value plays once.
        if (VideoActivity.getReplayMode(this.activity) == 0) {
            mediaPlayer.setLooping(true);
        }
        VideoActivity.getVideoPlayer(this.activity).start();
        VideoActivity.setProgressBar(this.activity, this.activity.findViewById(R.id.progressBar));
        VideoActivity.getProgressBar(this.activity).setVisibility(View.GONE);
        // The controls appear only on API 23 and above; older devices keep them hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.activity.findViewById(R.id.player_controls).setVisibility(View.VISIBLE);
        }
        VideoActivity.showSpotlight(this.activity);
        float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        DisplayMetrics metrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        float screenProportion = (float) width / (float) height;
        ViewGroup.LayoutParams lp = VideoActivity.getVideoPlayer(this.activity).getLayoutParams();
        // For example, a 1920x1080 video (ratio 1.78) on a 1080x2340 screen (0.46) is wider, so it
        // gets width 1080 and height 607; otherwise the height fills the screen and the width
        // scales.
        if (videoProportion > screenProportion) {
            lp.width = width;
            lp.height = (int) ((float) width / videoProportion);
        } else {
            lp.width = (int) (videoProportion * (float) height);
            lp.height = height;
        }
        VideoActivity.getVideoPlayer(this.activity).setLayoutParams(lp);
    }
}
