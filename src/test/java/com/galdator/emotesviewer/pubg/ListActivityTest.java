/*
 * Checks the crate list screen under Robolectric: the title and rows it builds from the "list"
 * extra, an empty screen without that extra, the back arrow's exit, and how its music follows the
 * stored setting and the screen state. Before each test, Host registers the music service, so the
 * activity binds to the very instance kept in music.
 */
package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdator.emotesviewer.pubg.services.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {
    /**
     * The service the activity binds to; the tests drive and inspect its player directly.
     */
    private MusicService music;

    @Before
    public void setUp() {
        music = Host.prepare();
    }

    /**
     * setup takes the activity through create, start, resume and visible; the idle then runs work
     * it posted to the main looper.
     */
    private ActivityController<ListActivity> open(Intent intent) {
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class, intent).setup();
        Host.idle();
        return controller;
    }

    /**
     * row is a child index among the laid-out rows, so only rows on screen can be read.
     */
    private String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Extra 1 selects the first crate: 14 items, with a drop rate text shown beside each name.
     */
    @Test
    public void showsTheCrateTitleAndItsItemsInOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra("list", 1);
        ListActivity activity = open(intent).get();
        assertEquals("East Erangel Police Crate", ((TextView) activity.findViewById(R.id.list_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.list_recycler);
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Industrial Security - AKM", text(list, 0, R.id.itemName));
        assertEquals("0.16%", text(list, 0, R.id.itemRate));
        assertEquals("Constable's Coat", text(list, 2, R.id.itemName));
    }

    /**
     * Without the extra no crate is chosen, so the title stays empty and no adapter is set.
     */
    @Test
    public void missingExtraGivesAnEmptyScreen() {
        ListActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class)).get();
        assertEquals("", ((TextView) activity.findViewById(R.id.list_name)).getText().toString());
        assertNull(((RecyclerView) activity.findViewById(R.id.list_recycler)).getAdapter());
    }

    /**
     * The intent has no component, and buildActivity fills in ListActivity. After the click the
     * activity is finishing, and the pending transition is read only after the pause.
     */
    @Test
    public void backArrowClosesWithTheSlide() {
        ActivityController<ListActivity> controller = open(new Intent().putExtra("list", 13));
        ListActivity activity = controller.get();
        activity.findViewById(R.id.back_arrow).performClick();
        assertTrue(activity.isFinishing());
        controller.pause();
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    /**
     * onStartCommand starts the player. With the screen reported off, pause must stop the player
     * and resume must start it again.
     */
    @Test
    public void musicFollowsTheSettingAndTheScreen() {
        ActivityController<ListActivity> controller = open(new Intent().putExtra("list", 2));
        ListActivity activity = controller.get();
        assertEquals(MusicService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(music, activity.musicService);
        music.onStartCommand(null, 0, 1);
        shadowOf((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).turnScreenOn(false);
        controller.pause();
        assertFalse(music.player.isPlaying());
        controller.resume();
        assertTrue(music.player.isPlaying());

        // Music mode 1 in the "MyMusic" preferences turns music off for screens opened later.
        activity.getSharedPreferences("MyMusic", 0).edit().putInt("music", 1).commit();
        // Started services are recorded for the whole application, so the first screen's start is
        // cleared before checking that the second screen starts none.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        ListActivity silent = open(new Intent().putExtra("list", 2)).get();
        assertNull(shadowOf(silent).getNextStartedService());
        assertNull(silent.musicService);
    }
}
