/*
 * Runs under Robolectric to check how MusicService plays its track for the app's screens. Each
 * test drives the service instance that Host.prepare() returns and reaches its player, position
 * and playback methods directly. The first test checks that opening a screen starts the service
 * and destroying it stops and unbinds it. Later tests pause playback with Home and Recents
 * broadcasts, fail the player, replace it, and pause and resume it on Robolectric's clock.
 */
package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.galdator.emotesviewer.pubg.services.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private MusicService music;
    private Application app;

    @Before
    public void setUp() {
        // The tests act on this instance, because the service start that Robolectric records does
        // not run MusicService by itself.
        music = Host.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    private static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(MainActivity.class, ListActivity.class, VideoActivity.class);

    private static ActivityController<? extends Activity> open(Class<? extends Activity> screen) {
        // One intent serves all three screens; "tab1" with 1 picks a clip the same way
        // VideoActivityTest's open() does.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(screen, new Intent().putExtra("list", 1).putExtra("tab1", 1)).setup();
        Host.idle();
        return controller;
    }

    private static void systemDialogsClosed(String reason) {
        // The system sends this broadcast with a "reason" extra when system dialogs close, and
        // "homekey" and "recentapps" are the reasons it gives for the Home and Recents keys.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        Host.idle();
    }

    @Test
    public void eachScreenStartsTheMusicAndStopsItWhenDestroyed() {
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> controller = open(screen);
            // Robolectric only records the start request. The next line passes the same intent to
            // onStartCommand by hand, so the path runs as if the platform had started the service.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(MusicService.class.getName(), started.getComponent().getClassName());
            music.onStartCommand(started, 0, 1);
            assertTrue(music.player.isPlaying());
            // The count is taken before destroy because screens tested earlier already added their
            // unbinds. Destroying must stop the service and add exactly one more.
            int unbound = shadowOf(app).getUnboundServiceConnections().size();
            controller.destroy();
            assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            assertEquals(unbound + 1, shadowOf(app).getUnboundServiceConnections().size());
        }
    }

    @Test
    public void homeAndRecentAppsPauseTheMusicOnEveryScreen() {
        for (Class<? extends Activity> screen : SCREENS) {
            ActivityController<? extends Activity> controller = open(screen);
            music.player.start();
            systemDialogsClosed("homekey");
            assertFalse(screen.getSimpleName(), music.player.isPlaying());
            music.player.start();
            systemDialogsClosed("recentapps");
            assertFalse(screen.getSimpleName(), music.player.isPlaying());
            music.player.start();
            // Any other reason, such as "assist", must leave the music playing. Only Home and
            // Recents pause it.
            systemDialogsClosed("assist");
            assertTrue(screen.getSimpleName(), music.player.isPlaying());
            controller.destroy();
        }
    }

    @Test
    public void playerErrorIsToldAndReleasesThePlayer() {
        shadowOf(music.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("Music player failed", ShadowToast.getTextOfLatestToast());
        assertNull(music.player);
        // After an error the player is null. These calls have nothing to assert, so the test only
        // fails if pausing or resuming without a player throws.
        music.pausePlayback();
        music.resumePlayback();
    }

    @Test
    public void startPlaybackReplacesThePlayerAndSurvivesAnUnreadableTrack() {
        MediaPlayer old = music.player;
        old.start();
        music.startPlayback();
        // ShadowMediaPlayer reaches END only through release(). Restarting playback must release
        // the old player before it makes the new one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        assertTrue(music.player.isPlaying());

        // With a provider that returns null, no data source has media info, so the new player
        // cannot load its track.
        ShadowMediaPlayer.setMediaInfoProvider(source -> null);
        music.startPlayback();
        assertNull(music.player);
        // A freshly created service takes the same failing path during creation and also ends with
        // no player.
        assertNull(Robolectric.buildService(MusicService.class).create().get().player);
    }

    @Test
    public void pauseAndResumeKeepThePosition() {
        music.onStartCommand(null, 0, 1);
        // Robolectric's SystemClock.sleep moves its clock forward, and the shadow player counts
        // its position from that clock. So 1500 ms of play puts the saved position at 1500.
        SystemClock.sleep(1500);
        music.pausePlayback();
        assertFalse(music.player.isPlaying());
        assertEquals(1500, music.position);
        // The 1000 ms spent paused must not count. Resuming seeks back to the saved 1500, not to
        // 2500.
        SystemClock.sleep(1000);
        music.resumePlayback();
        assertTrue(music.player.isPlaying());
        assertEquals(1500, music.player.getCurrentPosition());
    }
}
