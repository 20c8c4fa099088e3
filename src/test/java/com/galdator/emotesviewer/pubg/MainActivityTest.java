package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    @Test
    public void startsWithTitleTabsAndEmotesGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Emotes Viewer", activity.toolbar.getTitle().toString());
        assertEquals(4, activity.tabLayout.getTabCount());
        assertEquals("Emotes", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Settings", activity.tabLayout.getTabAt(3).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.tab1_recycler);
        assertEquals(27, grid.getAdapter().getItemCount());
        TextView first = grid.getChildAt(0).findViewById(R.id.itemName);
        assertEquals("Air Guitar", first.getText().toString());
    }
}
