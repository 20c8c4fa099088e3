/*
 * Plays one bundled video clip in a window pinned to the top of the screen, and lets the user
 * change its playback speed with five buttons. onCreate reads four integer settings from separate
 * preference files, picks the clip and its title from parallel arrays using an index from the
 * launching intent, wires the player listeners and speed buttons, binds and starts the music
 * service when music is enabled, and starts the controller. The public static getters and setters
 * give code outside the activity read and write access to its fields; mediaPlayer and musicService
 * are assigned only through those setters, and prepared is set true only through setPrepared.
 * Speed changes take effect only after a MediaPlayer has been stored and prepared is true, and the
 * tutorial overlay runs only while spotlightMode is 0.
 */
package com.galdator.emotesviewer.pubg;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import c.i.a.shape.CircleShape;
import c.i.a.shape.RoundedRectShape;
import c.i.a.spotlight.Spotlight;
import c.i.a.OverlayShownListener;
import c.i.a.OverlayTapListener;
import c.i.a.SpotlightOverlay;
import c.i.a.SpotlightRun;

import com.galdator.emotesviewer.pubg.extended.VideoViewPlayer;
import com.galdator.emotesviewer.pubg.services.MusicService;

import app.crates.VideoErrorListener;
import app.crates.VideoLifecycleListener;
import app.crates.VideoMusicListener;
import app.crates.VideoPreparedListener;
import app.crates.VideoServiceConnection;
import app.crates.VideoTouchListener;
import app.crates.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class VideoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Starts at 0 and changes only through incrementCounter.
     */
    public int counter;
    public ActivityController playbackController;
    /**
     * Gates both speed changes in onClick and player teardown in onDestroy; it stays false until
     * setPrepared is called.
     */
    public boolean prepared;
    /**
     * Null until setMediaPlayer stores one, so onClick ignores taps before then.
     */
    public MediaPlayer mediaPlayer;
    public MusicService musicService;
    /**
     * True only after onCreate requested a bind, so onDestroy calls unbindService at most once and
     * only when a bind was made.
     */
    public boolean musicBound;
    /**
     * The four modes come from preferences in onCreate: musicMode 0 turns music on, spotlightMode
     * 0 allows the tutorial, barMode 1 hides the name bar, and replayMode is only exposed through
     * getReplayMode.
     */
    public int musicMode;
    public int spotlightMode;
    public int replayMode;
    public int barMode;
    public ProgressBar progressBar;
    public TextView speedNormalView;
    public TextView speedX025View;
    public TextView speedX05View;
    public TextView speedX15View;
    public TextView speedX2View;
    /**
     * Indices into the clip and title arrays, read from the intent extras "tab1" and "tab2"; 0
     * means no choice, and tab1 wins when both are set.
     */
    public int tab1Index;
    public int tab2Index;
    public VideoViewPlayer videoPlayer;
    /**
     * Final, so the same object is passed to bindService and later to unbindService.
     */
    public final ServiceConnection serviceConnection = new VideoServiceConnection(this);

    /**
     * These assignments repeat Java's defaults; the real mode values are loaded from preferences
     * in onCreate.
     */
    public VideoActivity() {
        musicBound = false;
        prepared = false;
        counter = 0;
        spotlightMode = 0;
        musicMode = 0;
        replayMode = 0;
        barMode = 0;
    }

    // Shows the tutorial spotlight over the player and the name bar.
    public static void showSpotlight(VideoActivity activity) {
        // Does nothing unless spotlightMode is 0; setSpotlightMode can change that from outside
        // the activity.
        if(activity.spotlightMode == 0) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The circle is sized to 35% of the screen width, e.g. 1080 px wide gives 378.
            int playerTargetSize = (int) (displaymetrics.widthPixels * 0.35D);
            double playerCenterX = activity.videoPlayer.getX() + activity.videoPlayer.getWidth() / 2D;
            // The target sits at the player's horizontal middle and 45% of the way down, e.g. a
            // player at y 0 and 1000 px tall gives 450.
            double playerCenterY = activity.videoPlayer.getY() + activity.videoPlayer.getHeight() * 0.45D;
            RelativeLayout nameBar = activity.findViewById(R.id.name_bar);
            double barRight = nameBar.getX() + nameBar.getWidth();
            double barBottom = nameBar.getY() + nameBar.getHeight();
            Spotlight.Builder playerTarget = new Spotlight.Builder(activity);
            playerTarget.duration = 500L;
            playerTarget.center = new PointF((float) playerCenterX, (float) playerCenterY);
            playerTarget.setShape(new CircleShape(playerTargetSize));
            playerTarget.title = "Press here";
            playerTarget.description = "Pause or resume the animation by tapping on the player!";
            Spotlight playerSpotlight = playerTarget.build();
            Spotlight.Builder barTarget = new Spotlight.Builder(activity);
            barTarget.duration = 500L;
            // The center is half the bar's right edge and half its bottom edge, e.g. right 1000
            // and bottom 200 give (500, 100); this is the bar's middle only when the bar starts at
            // x 0 and y 0.
            barTarget.center = new PointF((float) (barRight * 0.5D), (float) (0.5D * barBottom));
            // The shape is built from the bar's bottom edge, 80% of its right edge and a value of
            // 20.
            barTarget.setShape(new RoundedRectShape((float) barBottom, (float) (barRight * 0.8D), 20F));
            barTarget.title = "\n\nSettings";
            barTarget.description = "Hide this bar from settings!";
            Spotlight barSpotlight = barTarget.build();
            SpotlightRun run = new SpotlightRun(activity);
            // This holds a color resource id, not a resolved color; it is handed on to
            // SpotlightOverlay as is.
            run.overlayColor = R.color.spotlight;
            run.duration = 1000L;
            run.interpolator = new DecelerateInterpolator(2.0F);
            // The player target comes first in the list and the bar target second.
            Spotlight[] targets = {playerSpotlight, barSpotlight};
            run.targets = new ArrayList<>(Arrays.asList(targets));
            run.closeOnTouch = true;
            run.listener = new VideoLifecycleListener(activity);
            // The check reads SpotlightRun's static activity rather than the activity passed in;
            // if that is null, a RuntimeException ends the call before any overlay is added.
            if(SpotlightRun.getActivity() == null) {
                throw new RuntimeException("context is null");
            } else {
                ViewGroup decorView = (ViewGroup) SpotlightRun.getActivity().getWindow().getDecorView();
                SpotlightOverlay spotlightLayout = new SpotlightOverlay(SpotlightRun.getActivity(), run.overlayColor, new OverlayTapListener(run));
                // Only a weak reference is kept in static state; the decor view holds the overlay
                // strongly once it is added.
                SpotlightRun.overlayRef = new WeakReference<>(spotlightLayout);
                decorView.addView(spotlightLayout);
                // The overlay fades in only if the weak reference still resolves, using the run's
                // 1000 ms duration and its decelerating interpolator.
                if(SpotlightRun.getOverlay() != null)
                    SpotlightRun.getOverlay().fadeIn(run.duration, run.interpolator, new OverlayShownListener(run));
            }
        }
    }

    /**
     * Each static setter returns the value it stores, so a caller can use the assignment as an
     * expression.
     */
    public static int setSpotlightMode(VideoActivity activity, int spotlightMode) {
        activity.spotlightMode = spotlightMode;
        return spotlightMode;
    }

    public static MediaPlayer getMediaPlayer(VideoActivity activity) {
        return activity.mediaPlayer;
    }

    public static MediaPlayer setMediaPlayer(VideoActivity activity, MediaPlayer mediaPlayer) {
        activity.mediaPlayer = mediaPlayer;
        return mediaPlayer;
    }

    public static ProgressBar setProgressBar(VideoActivity activity, ProgressBar progressBar) {
        activity.progressBar = progressBar;
        return progressBar;
    }

    public static MusicService setMusicService(VideoActivity activity, MusicService musicService) {
        activity.musicService = musicService;
        return musicService;
    }

    public static boolean setPrepared(VideoActivity activity, boolean prepared) {
        activity.prepared = prepared;
        return prepared;
    }

    public static boolean isPrepared(VideoActivity activity) {
        return activity.prepared;
    }

    public static int getReplayMode(VideoActivity activity) {
        return activity.replayMode;
    }

    public static VideoViewPlayer getVideoPlayer(VideoActivity activity) {
        return activity.videoPlayer;
    }

    public static ProgressBar getProgressBar(VideoActivity activity) {
        return activity.progressBar;
    }

    public static int getCounter(VideoActivity activity) {
        return activity.counter;
    }

    // Returns the counter's value before incrementing it.
    public static int incrementCounter(VideoActivity activity) {
        return activity.counter++;
    }

    public static int getSpotlightMode(VideoActivity activity) {
        return activity.spotlightMode;
    }

    public static MusicService getMusicService(VideoActivity activity) {
        return activity.musicService;
    }

    /**
     * The View parameter fits the signature Android needs for a layout onClick attribute; the view
     * itself is ignored.
     */
    public void closeWindow(View view) {
        finish();
    }

    /**
     * Each select method highlights one speed button with the primary text color and the selected
     * background, and resets the other four to black on the unselected background, so exactly one
     * button looks active.
     */
    public final void selectSpeedNormal() {
        speedNormalView.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor));
        speedNormalView.setBackgroundResource(R.drawable.color_selected);
        speedX15View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX15View.setBackgroundResource(R.drawable.color_unselected);
        speedX025View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX025View.setBackgroundResource(R.drawable.color_unselected);
        speedX05View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX05View.setBackgroundResource(R.drawable.color_unselected);
        speedX2View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX2View.setBackgroundResource(R.drawable.color_unselected);
    }

    public final void selectSpeedX025() {
        speedX025View.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor));
        speedX025View.setBackgroundResource(R.drawable.color_selected);
        speedX15View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX15View.setBackgroundResource(R.drawable.color_unselected);
        speedNormalView.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedNormalView.setBackgroundResource(R.drawable.color_unselected);
        speedX05View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX05View.setBackgroundResource(R.drawable.color_unselected);
        speedX2View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX2View.setBackgroundResource(R.drawable.color_unselected);
    }

    public final void selectSpeedX05() {
        speedX05View.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor));
        speedX05View.setBackgroundResource(R.drawable.color_selected);
        speedX15View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX15View.setBackgroundResource(R.drawable.color_unselected);
        speedNormalView.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedNormalView.setBackgroundResource(R.drawable.color_unselected);
        speedX025View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX025View.setBackgroundResource(R.drawable.color_unselected);
        speedX2View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX2View.setBackgroundResource(R.drawable.color_unselected);
    }

    public final void selectSpeedX15() {
        speedX15View.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor));
        speedX15View.setBackgroundResource(R.drawable.color_selected);
        speedNormalView.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedNormalView.setBackgroundResource(R.drawable.color_unselected);
        speedX2View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX2View.setBackgroundResource(R.drawable.color_unselected);
        speedX05View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX05View.setBackgroundResource(R.drawable.color_unselected);
        speedX025View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX025View.setBackgroundResource(R.drawable.color_unselected);
    }

    public final void selectSpeedX2() {
        speedX2View.setTextColor(ContextCompat.getColor(this, R.color.primaryTextColor));
        speedX2View.setBackgroundResource(R.drawable.color_selected);
        speedX15View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX15View.setBackgroundResource(R.drawable.color_unselected);
        speedNormalView.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedNormalView.setBackgroundResource(R.drawable.color_unselected);
        speedX05View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX05View.setBackgroundResource(R.drawable.color_unselected);
        speedX025View.setTextColor(ContextCompat.getColor(this, R.color.black));
        speedX025View.setBackgroundResource(R.drawable.color_unselected);
    }

    @Override
    public void onClick(View view) {
        // PlaybackParams needs API level 23, so on older devices, or before a player is stored and
        // prepared, a tap changes neither the speed nor the highlight.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mediaPlayer != null && prepared) {
            // setPlaybackParams can throw; the highlight call comes after it in each case, so a
            // failed change leaves the previous button highlighted and only logs a warning.
            try {
                // Ids that match none of the five speed buttons fall through without effect.
                switch(view.getId()) {
                case R.id.speed_normal:
                    // Reading the current params first keeps their other settings and changes only
                    // the speed.
                    PlaybackParams playbackparams = mediaPlayer.getPlaybackParams();
                    playbackparams.setSpeed(1.0F);
                    mediaPlayer.setPlaybackParams(playbackparams);
                    selectSpeedNormal();
                    break;

                case R.id.speed_x2:
                    PlaybackParams playbackparams1 = mediaPlayer.getPlaybackParams();
                    playbackparams1.setSpeed(2F);
                    mediaPlayer.setPlaybackParams(playbackparams1);
                    selectSpeedX2();
                    break;

                case R.id.speed_x1_5:
                    PlaybackParams playbackparams2 = mediaPlayer.getPlaybackParams();
                    playbackparams2.setSpeed(1.5F);
                    mediaPlayer.setPlaybackParams(playbackparams2);
                    selectSpeedX15();
                    break;

                case R.id.speed_x0_5:
                    PlaybackParams playbackparams3 = mediaPlayer.getPlaybackParams();
                    playbackparams3.setSpeed(0.5F);
                    mediaPlayer.setPlaybackParams(playbackparams3);
                    selectSpeedX05();
                    break;

                case R.id.speed_x0_25:
                    PlaybackParams playbackparams4 = mediaPlayer.getPlaybackParams();
                    playbackparams4.setSpeed(0.25F);
                    mediaPlayer.setPlaybackParams(playbackparams4);
                    selectSpeedX025();
                    break;
                }
            } catch(Exception exception) {
                // The log tag is MediaPlayer's full class name.
                Log.w(MediaPlayer.class.getName(), String.format("Failed to set media player playback params: %s", exception));
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video);
        // Each setting lives in its own private preferences file. A missing key reads as 0, so on
        // first launch music plays, the tutorial shows and the bar is visible.
        SharedPreferences sp = getSharedPreferences("MyMusic", Context.MODE_PRIVATE);
        musicMode = sp.getInt("music", 0);
        sp = getSharedPreferences("MySpotlight", Context.MODE_PRIVATE);
        spotlightMode = sp.getInt("spotlight", 0);
        sp = getSharedPreferences("MyReplay", Context.MODE_PRIVATE);
        replayMode = sp.getInt("replay", 0);
        sp = getSharedPreferences("MyBar", Context.MODE_PRIVATE);
        barMode = sp.getInt("bar", 0);
        // A missing extra reads as 0, which selects no clip for that tab.
        tab1Index = getIntent().getIntExtra("tab1", 0);
        tab2Index = getIntent().getIntExtra("tab2", 0);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // The window is pinned to the top and sized to the full width and 75% of the height, e.g.
        // 1920 px tall gives 1440.
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(width, (int) (height * 0.75F));
        videoPlayer = findViewById(R.id.video_player);
        // Slot 0 of each array is filler, so the index maps straight onto its 1-based position:
        // tab1 takes 1 to 27, tab2 takes 1 to 28, and a larger index throws
        // ArrayIndexOutOfBoundsException. If both indices are 0, no video source is set.
        if(tab1Index > 0) {
            int[] emoteVideos = {
                0, R.raw.air_guitar, R.raw.draw, R.raw.zapped, R.raw.sabae1, R.raw.sabae2, R.raw.kungfu_bow, R.raw.thanks, R.raw.surrender, R.raw.provoke,
                R.raw.affirmative, R.raw.negative, R.raw.rage, R.raw.laugh, R.raw.go, R.raw.hello, R.raw.youre_done, R.raw.clap, R.raw.come_here, R.raw.shrug,
                R.raw.jealous, R.raw.kick, R.raw.cry, R.raw.cower, R.raw.stop, R.raw.impatient, R.raw.thumbs_up, R.raw.celebrate
            };
            videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + emoteVideos[tab1Index]));
        } else
        if(tab2Index > 0) {
            int[] danceVideos = {
                0, R.raw.seduction, R.raw.yes_sir, R.raw.gun_show, R.raw.gracious_bow, R.raw.rock_star, R.raw.space_rager1, R.raw.space_ranger2, R.raw.victory_dance6, R.raw.victory_dance7,
                R.raw.dance_jixiewu, R.raw.dance_yaolan, R.raw.dance_panama, R.raw.dance_step, R.raw.dance_taishi, R.raw.dance_shuaiquan, R.raw.dragonlee, R.raw.annoying, R.raw.beg, R.raw.emotion_02,
                R.raw.boast, R.raw.boast_2, R.raw.keep_silent, R.raw.loyalty, R.raw.run_run_run, R.raw.pocket_money, R.raw.take_cover, R.raw.tea_bagging, R.raw.winner
            };
            videoPlayer.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + danceVideos[tab2Index]));
        }
        // GONE also removes the bar's space from the layout, not just its drawing.
        if(barMode == 1)
            findViewById(R.id.name_bar).setVisibility(View.GONE);
        videoPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        videoPlayer.setOnErrorListener(new VideoErrorListener(this));
        videoPlayer.setOnTouchListener(new VideoTouchListener(this));
        TextView nameView = findViewById(R.id.video_name);
        // The title arrays mirror the clip arrays one to one, so the same index and the same
        // tab1-first rule pick the matching name; with both indices 0 the text stays as the layout
        // defines it.
        if(tab1Index > 0) {
            String[] emoteNames = {
                "", "Air Guitar", "Draw!", "Zapped", "Sabae 1", "Sabae 2", "Kung Fu Bow", "Thanks", "Surrender", "Provoke",
                "Affirmative", "Negative", "Rage", "Laugh", "Go", "Hello", "You're Done", "Clap", "Come Here", "Shrug",
                "Jealous", "Kick", "Cry", "Cower", "Stop!", "Impatient", "Thumbs Up", "Celebrate"
            };
            nameView.setText(emoteNames[tab1Index]);
        } else
        if(tab2Index > 0) {
            String[] danceNames = {
                "", "Seduction", "Yes Sir", "Gun Show", "Gracious Bow", "Rock Star", "Space Ranger 1", "Space Ranger 2", "Victory Dance 6", "Victory Dance 7",
                "Jixiewu Dance", "Yaolan Dance", "Panama Dance", "Step Dance", "Taishi Dance", "Shuaiquan", "Dragonlee", "Annoying", "Beg", "Boring",
                "Boast", "Boast 2", "Keep Silent", "Loyalty", "Run Run Run", "Pocket Money", "Take Cover", "Tea Begging", "Winner"
            };
            nameView.setText(danceNames[tab2Index]);
        }
        // These references are kept for the select methods, which restyle all five buttons
        // together.
        speedNormalView = findViewById(R.id.speed_normal);
        speedX15View = findViewById(R.id.speed_x1_5);
        speedX2View = findViewById(R.id.speed_x2);
        speedX05View = findViewById(R.id.speed_x0_5);
        speedX025View = findViewById(R.id.speed_x0_25);
        // All five buttons share this activity's onClick, which tells them apart by view id.
        findViewById(R.id.speed_normal).setOnClickListener(this);
        findViewById(R.id.speed_x1_5).setOnClickListener(this);
        findViewById(R.id.speed_x2).setOnClickListener(this);
        findViewById(R.id.speed_x0_5).setOnClickListener(this);
        findViewById(R.id.speed_x0_25).setOnClickListener(this);
        if(musicMode == 0) {
            // BIND_AUTO_CREATE: binding creates the service if it is not yet running.
            bindService(new Intent(this, MusicService.class), serviceConnection, Context.BIND_AUTO_CREATE);
            // Set right after the bind request, so onDestroy knows to unbind.
            musicBound = true;
            // The service is started as well as bound, so it stays alive apart from the binding
            // until stopService in onDestroy.
            Intent intent = new Intent();
            intent.setClass(this, MusicService.class);
            startService(intent);
        }
        // The music listener and the receiver are set before start().
        playbackController = new ActivityController(this);
        playbackController.musicListener = new VideoMusicListener(this);
        // HomeKeyReceiver is an inner class, so this instance is tied to this controller.
        playbackController.homeKeyReceiver = playbackController.new HomeKeyReceiver();
        playbackController.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is torn down only when a MediaPlayer was stored and prepared; it is stopped
        // first, then its source and prepared listener are cleared.
        if(videoPlayer != null && mediaPlayer != null && prepared) {
            videoPlayer.stopPlayback();
            videoPlayer.setVideoURI(null);
            videoPlayer.setOnPreparedListener(null);
        }
        // unbindService throws IllegalArgumentException for a connection that is not bound, so it
        // runs only when a bind was made, and the flag is cleared afterwards.
        if(musicBound) {
            unbindService(serviceConnection);
            musicBound = false;
        }
        // stopService runs whether or not music was enabled; for a service that is not running it
        // simply returns false.
        Intent intent = new Intent();
        intent.setClass(this, MusicService.class);
        stopService(intent);
        // Stops the controller that onCreate started.
        playbackController.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Music is paused only when the screen is not interactive or PowerManager is unavailable;
        // leaving the activity with the screen on keeps the music playing.
        if (powerManager == null || !powerManager.isInteractive()) {
            if (musicService != null) {
                musicService.pausePlayback();
            }
        }
        // Sets the slide animations for the transition that follows this pause.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restores the normal-speed highlight but leaves the player's actual speed as
        // it was.
        selectSpeedNormal();
        // Resumes the music only if a service has been stored, matching the pause in onPause.
        if(musicService != null)
            musicService.resumePlayback();
    }
}
