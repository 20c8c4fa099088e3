/*
 * Runs VideoActivity under Robolectric to check clip choice, preparation, the first-run tutorial,
 * speed and touch controls, errors and the music service. open() builds the activity from a tab
 * key and clip number. prepare() then stands in for the platform: it loads a DevicePlayer from the
 * VideoView's URI and passes it to the activity's OnPreparedListener. Several saved preference
 * flags change later opens, so tests that don't check the tutorial set the "MySpotlight" flag
 * before opening. settle() idles the main looper for two seconds so posted and delayed work on the
 * overlay can finish.
 */
package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import c.i.a.SpotlightOverlay;
import c.i.a.spotlight.Spotlight;

import com.galdator.emotesviewer.pubg.services.MusicService;

import highlight.OnSpotlightListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private MusicService music;

    /** The device's player: it knows the clip's size and plays at a given speed. */
    static class DevicePlayer extends MediaPlayer {
        /**
         * Starts at speed 1, so reading the params before any speed is set gives normal speed.
         */
        PlaybackParams params = new PlaybackParams().setSpeed(1f);

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }

        @Override
        public int getVideoWidth() {
            // The fixed 640 by 360 size (16:9) lets a test check how the activity sizes the
            // VideoView from the clip's aspect ratio.
            return 640;
        }

        @Override
        public int getVideoHeight() {
            return 360;
        }
    }

    @Before
    public void setUp() {
        music = Host.prepare();
    }

    private ActivityController<VideoActivity> open(String tab, int number) {
        // The extra's key chooses the tab and its value the clip. For example, "tab1" with 3 opens
        // R.raw.zapped named "Zapped", and "tab2" with 19 opens R.raw.emotion_02 named "Boring".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra(tab, number);
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        Host.idle();
        return controller;
    }

    private static void settle() {
        // Two seconds of looper time let delayed posts and overlay animations run before the test
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private DevicePlayer prepare(VideoActivity activity) throws Exception {
        ShadowVideoView video = shadowOf(activity.videoPlayer);
        DevicePlayer player = new DevicePlayer();
        // The player is loaded from the same URI the activity gave its VideoView and is prepared
        // before the listener sees it, because onPrepared only ever receives a prepared player.
        player.setDataSource(activity, Uri.parse(video.getVideoURIString()));
        player.prepare();
        // The activity's own listener is called by hand. It is what sets looping, shows the
        // controls and sizes the view.
        video.getOnPreparedListener().onPrepared(player);
        return player;
    }

    /**
     * Looks only at the decor view's direct children. Null means the tutorial overlay has been
     * removed.
     */
    private SpotlightOverlay overlay(VideoActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SpotlightOverlay) {
                return (SpotlightOverlay) decor.getChildAt(i);
            }
        }
        return null;
    }

    private void noTutorial(Context context) {
        // commit() writes at once, so the activity opened next already reads the flag.
        context.getSharedPreferences("MySpotlight", 0).edit().putInt("spotlight", 1).commit();
    }

    @Test
    public void opensTheChosenClipWithItsName() {
        VideoActivity emote = open("tab1", 3).get();
        assertEquals("android.resource://" + emote.getPackageName() + "/" + R.raw.zapped,
                shadowOf(emote.videoPlayer).getVideoURIString());
        assertEquals("Zapped", ((TextView) emote.findViewById(R.id.video_name)).getText().toString());
        VideoActivity dance = open("tab2", 19).get();
        assertTrue(shadowOf(dance.videoPlayer).getVideoURIString().endsWith("/" + R.raw.emotion_02));
        assertEquals("Boring", ((TextView) dance.findViewById(R.id.video_name)).getText().toString());
        assertEquals(View.VISIBLE, dance.findViewById(R.id.name_bar).getVisibility());

        // Once "bar" is saved as 1 in "MyBar", later opens hide the name bar.
        dance.getSharedPreferences("MyBar", 0).edit().putInt("bar", 1).commit();
        assertEquals(View.GONE, open("tab2", 1).get().findViewById(R.id.name_bar).getVisibility());
    }

    @Test
    public void preparedClipLoopsAndShowsItsControls() throws Exception {
        noTutorial(RuntimeEnvironment.getApplication());
        VideoActivity activity = open("tab1", 1).get();
        DevicePlayer player = prepare(activity);
        assertTrue(player.isLooping());
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoPlayer).getCurrentVideoState());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.player_controls).getVisibility());
        ViewGroup.LayoutParams size = activity.videoPlayer.getLayoutParams();
        // The delta of 640 allows one pixel of rounding on either side. For example, a width of
        // 1080 needs a height of 607.5; at 607 the two products are 388480 and 388800, 320 apart.
        assertEquals(640 * size.height, 360 * size.width, 640);

        // With "replay" saved as 1 in "MyReplay", the next clip must not loop.
        activity.getSharedPreferences("MyReplay", 0).edit().putInt("replay", 1).commit();
        VideoActivity once = open("tab1", 1).get();
        assertFalse(prepare(once).isLooping());
    }

    @Test
    public void tutorialShowsThePlayerThenTheBarThenGoes() throws Exception {
        VideoActivity activity = open("tab1", 2).get();
        prepare(activity);
        SpotlightOverlay spotlight = overlay(activity);
        settle();
        assertTrue(Host.find(spotlight, "Press here") != null);
        // The first tap moves the spotlight from the "Press here" target to the Settings target.
        // The second tap ends the tutorial, and after settle() the overlay is gone from the decor
        // view.
        spotlight.performClick();
        assertNull(Host.find(spotlight, "Press here"));
        assertTrue(Host.find(spotlight, "\n\nSettings") != null);
        spotlight.performClick();
        settle();
        assertNull(overlay(activity));

        Spotlight.Builder builder = new Spotlight.Builder(activity);
        builder.listener = new OnSpotlightListener() { };
        // The listener set on the builder must be the same object that the built Spotlight
        // carries.
        assertSame(builder.listener, builder.build().listener);
    }

    @Test
    public void speedViewsSetTheSpeedOncePrepared() throws Exception {
        noTutorial(RuntimeEnvironment.getApplication());
        VideoActivity activity = open("tab1", 1).get();
        activity.findViewById(R.id.speed_x2).performClick();
        // A speed tap before the clip is prepared must not mark the activity prepared.
        assertFalse(activity.prepared);
        DevicePlayer player = prepare(activity);
        float[] speeds = {0.25f, 0.5f, 1f, 1.5f, 2f};
        int[] views = {R.id.speed_x0_25, R.id.speed_x0_5, R.id.speed_normal, R.id.speed_x1_5, R.id.speed_x2};
        for (int i = 0; i < views.length; i++) {
            TextView view = activity.findViewById(views[i]);
            view.performClick();
            // An exact match is required because every speed here is a float that can be stored
            // exactly.
            assertEquals(speeds[i], player.params.getSpeed(), 0f);
            assertEquals(ContextCompat.getColor(activity, R.color.primaryTextColor), view.getCurrentTextColor());
        }
        // Speed x2 was tapped last, so normal speed must have gone back to black. Only the chosen
        // speed view stays in the primary colour.
        assertEquals(ContextCompat.getColor(activity, R.color.black),
                ((TextView) activity.findViewById(R.id.speed_normal)).getCurrentTextColor());
    }

    @Test
    public void touchesPauseAndResume() throws Exception {
        noTutorial(RuntimeEnvironment.getApplication());
        VideoActivity activity = open("tab1", 1).get();
        MediaPlayer player = prepare(activity);
        player.start();
        // The same ACTION_DOWN event is sent twice. The first touch pauses the clip and the second
        // resumes it.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.videoPlayer.dispatchTouchEvent(touch);
        assertFalse(player.isPlaying());
        activity.videoPlayer.dispatchTouchEvent(touch);
        assertTrue(player.isPlaying());
    }

    @Test
    public void errorHidesTheControlsAndCloseFinishes() throws Exception {
        noTutorial(RuntimeEnvironment.getApplication());
        VideoActivity activity = open("tab1", 1).get();
        prepare(activity);
        // The error code 1 is MediaPlayer.MEDIA_ERROR_UNKNOWN. The error must hide the controls
        // and show the toast.
        shadowOf(activity.videoPlayer).getOnErrorListener().onError(activity.mediaPlayer, 1, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.player_controls).getVisibility());
        assertEquals("Something unexpected happened! Please try again!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicPausesWithTheScreenAndResumes() {
        ActivityController<VideoActivity> controller = open("tab2", 1);
        // The activity must be bound to the very service instance the test drives.
        assertEquals(music, controller.get().musicService);
        music.onStartCommand(null, 0, 1);
        // With the screen reported off, pausing the activity must pause the music, and resuming
        // must start it again.
        shadowOf((PowerManager) controller.get().getSystemService(Context.POWER_SERVICE)).turnScreenOn(false);
        controller.pause();
        assertFalse(music.player.isPlaying());
        controller.resume();
        assertTrue(music.player.isPlaying());
    }
}
