/*
 * Drives the main screen under Robolectric through its tabs, grids, search, item taps, settings
 * switches, ads and cache dialogs, back handling and first-run notice. Each test starts a fresh
 * MainActivity after Host has registered the music service. The main looper is idled after each
 * step that posts work, such as a page change. MainActivity keeps its modes and purchase state in
 * static fields, and the settings test checks that a second start loads the stored values into
 * them again.
 */
package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Tab1Fragment;

import com.galdator.emotesviewer.pubg.services.MusicService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The service instance the activity binds to, so tests can start and inspect its player.
     */
    private MusicService music;

    @Before
    public void setUp() {
        music = Host.prepare();
    }

    /**
     * Builds and resumes a new activity, then idles so posted work, such as the grid's first
     * layout, has run.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        return activity;
    }

    /**
     * Moves the pager, idles so the page's fragment view exists, then looks up a view by id.
     * Callers pass R.id.viewPager when they only need the page switch.
     */
    private <T extends View> T page(MainActivity activity, int position, int recyclerId) {
        activity.viewPager.setCurrentItem(position);
        Host.idle();
        return activity.findViewById(recyclerId);
    }

    /**
     * index counts laid-out rows, not adapter positions, so only visible rows can be read.
     */
    private String name(RecyclerView grid, int index) {
        return ((TextView) grid.getChildAt(index).findViewById(R.id.itemName)).getText().toString();
    }

    @Test
    public void startsWithTitleTabsAndEmotesGrid() {
        MainActivity activity = start();
        assertEquals("Emotes Viewer", activity.toolbar.getTitle().toString());
        // Four tabs, with Settings last at index 3.
        assertEquals(4, activity.tabLayout.getTabCount());
        assertEquals("Emotes", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Settings", activity.tabLayout.getTabAt(3).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.tab1_recycler);
        assertEquals(27, grid.getAdapter().getItemCount());
        assertEquals("Air Guitar", name(grid, 0));
    }

    @Test
    public void tabsMoveThePagerAndRecolourTheBars() {
        MainActivity activity = start();
        activity.tabLayout.getTabAt(1).select();
        Host.idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.mediumBlue),
                ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        // No idle comes before the tab bar colour is read, so the recolouring must happen during
        // select itself.
        activity.tabLayout.getTabAt(2).select();
        assertEquals(ContextCompat.getColor(activity, R.color.darkBrown),
                ((ColorDrawable) activity.tabLayout.getBackground()).getColor());
        activity.viewPager.setCurrentItem(3);
        Host.idle();
        assertEquals(3, activity.tabLayout.getSelectedTabPosition());
        assertEquals(ContextCompat.getColor(activity, R.color.mediumPurple),
                ((ColorDrawable) activity.toolbar.getBackground()).getColor());
    }

    @Test
    public void dancesAndCratesGridsShowTheirNames() {
        MainActivity activity = start();
        // The dances page holds 28 items and the crates page 13, each with its first name checked.
        RecyclerView dances = this.<RecyclerView>page(activity, 1, R.id.tab2_recycler);
        assertEquals(28, dances.getAdapter().getItemCount());
        assertEquals("Seduction", name(dances, 0));
        RecyclerView crates = this.<RecyclerView>page(activity, 2, R.id.tab3_recycler);
        assertEquals(13, crates.getAdapter().getItemCount());
        assertEquals("Erangel Police", name(crates, 0));
    }

    @Test
    public void searchFiltersTheShownGridAndCollapsesOnLeaving() {
        MainActivity activity = start();
        Tab1Fragment emotes = (Tab1Fragment) activity.getSupportFragmentManager().getFragments().get(0);
        emotes.searchView.setIconified(false);
        // setQuery with submit false filters as the text changes. "tHu" matches only Thumbs Up, so
        // the match ignores case.
        emotes.searchView.setQuery("tHu", false);
        assertEquals(1, emotes.adapter.getItemCount());
        assertEquals("Thumbs Up", emotes.adapter.items.get(0).getName());
        // An empty query brings back all 27 emotes.
        emotes.searchView.setQuery("", false);
        assertEquals(27, emotes.adapter.getItemCount());
        // Leaving the page must collapse the search field again.
        activity.viewPager.setCurrentItem(1);
        Host.idle();
        assertTrue(emotes.searchView.isIconified());
    }

    @Test
    public void tappedItemsOpenTheirScreens() {
        MainActivity activity = start();
        RecyclerView emotes = activity.findViewById(R.id.tab1_recycler);
        // Tapping the image in row 2 sends extra "tab1" = 3, so the extra is the row position plus
        // one. Row 5 of the dances gives 6, and row 12 of the crates gives crate 13, the last of
        // the 13.
        emotes.getChildAt(2).findViewById(R.id.itemImage).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(3, video.getIntExtra("tab1", 0));
        this.<RecyclerView>page(activity, 1, R.id.tab2_recycler).getChildAt(5).findViewById(R.id.itemImage).performClick();
        assertEquals(6, shadowOf(activity).getNextStartedActivity().getIntExtra("tab2", 0));
        this.<RecyclerView>page(activity, 2, R.id.tab3_recycler).getChildAt(12).findViewById(R.id.itemImage).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(13, list.getIntExtra("list", 0));
    }

    @Test
    public void settingsSwitchesStoreTheirValuesForTheNextStart() {
        MainActivity activity = start();
        // The player is started first, so that turning music off can be seen to drop it.
        music.onStartCommand(null, 0, 1);
        page(activity, 3, R.id.viewPager);
        Switch musicSwitch = activity.findViewById(R.id.switch_music);
        Switch barSwitch = activity.findViewById(R.id.switch_bar);
        Switch replaySwitch = activity.findViewById(R.id.switch_replay);
        assertTrue(musicSwitch.isChecked() && barSwitch.isChecked() && replaySwitch.isChecked());
        // Switching music off sets the player to null and stores 1 under "music" in "MyMusic";
        // switching it back on plays again.
        musicSwitch.performClick();
        assertNull(music.player);
        assertEquals(1, activity.getSharedPreferences("MyMusic", Context.MODE_PRIVATE).getInt("music", 0));
        musicSwitch.performClick();
        assertTrue(music.player.isPlaying());
        barSwitch.performClick();
        // Clicking the replay switch shows the double-tap hint as a toast.
        replaySwitch.performClick();
        assertEquals("Double tap on player to replay!", ShadowToast.getTextOfLatestToast());
        Host.idle();

        // A second start loads the stored values back into MainActivity's static modes: music on
        // (0), bar and replay off (1). The switches then start in step with them.
        MainActivity again = start();
        assertEquals(0, MainActivity.musicMode);
        assertEquals(1, MainActivity.barMode);
        assertEquals(1, MainActivity.replayMode);
        page(again, 3, R.id.viewPager);
        assertTrue(((Switch) again.findViewById(R.id.switch_music)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_bar)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switch_replay)).isChecked());
    }

    /**
     * Answering No leaves the ads switch unchecked. Answering Yes goes to billing, which answers
     * unavailable here, so the toast shows, purchased stays 0 and the ads consent dialog opens.
     */
    @Test
    public void removeAdsAsksFirstAndTheStoreAnswersUnpaid() {
        MainActivity activity = start();
        page(activity, 3, R.id.viewPager);
        Switch ads = activity.findViewById(R.id.switch_ads);
        ads.performClick();
        Host.tap(ShadowDialog.getLatestDialog(), "No");
        assertFalse(ads.isChecked());
        ads.performClick();
        Host.tap(ShadowDialog.getLatestDialog(), "Yes");
        assertEquals("Service/Billing unavailable at the moment!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MainActivity.purchased);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Ads consent", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
    }

    @Test
    public void clearCacheShowsItsSizeAndEmptiesTheFolder() throws Exception {
        MainActivity activity = start();
        // 2048 zero bytes, which formatSize shows as 2048 / 1024 = 2 KB in the dialog text.
        File cached = new File(activity.getCacheDir(), "image.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        page(activity, 3, R.id.viewPager);
        Switch cache = activity.findViewById(R.id.switch_cache);
        // The switch opens a dialog that states the cache size. No keeps the file, and either
        // answer leaves the switch unchecked.
        cache.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.find(dialog.getWindow().getDecorView(), "Cache Size is 2 KB!") != null);
        Host.tap(dialog, "No");
        assertTrue(cached.exists());
        assertFalse(cache.isChecked());
        cache.performClick();
        // Yes empties the cache folder, so the file is gone.
        Host.tap(ShadowDialog.getLatestDialog(), "Yes");
        assertFalse(cached.exists());
        assertFalse(cache.isChecked());
    }

    @Test
    public void backTwiceLeavesForTheHomeScreen() {
        MainActivity activity = start();
        // The first back press only warns with a toast; the second starts the home screen and
        // finishes the activity.
        activity.onBackPressed();
        assertEquals("Press back once again to close the application!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void designNoticeStopsOnceAcknowledged() {
        MainActivity activity = start();
        // The design notice shows on the first start. Once OK is tapped the notice is
        // acknowledged, and a later start shows no dialog.
        Dialog notice = ShadowDialog.getLatestDialog();
        Host.tap(notice, "OK");
        assertFalse(notice.isShowing());
        // Clears the recorded dialogs, so getLatestDialog can only return one shown by the second
        // start.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
