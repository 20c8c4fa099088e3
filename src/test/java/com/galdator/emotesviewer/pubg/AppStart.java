/*
 * Runs MainActivity once without assertions. Host registers the music service, the activity is
 * built and resumed, and the main looper is pumped while images load. The window is then drawn
 * into a bitmap and written out as PNG, and the screen's texts are printed to standard output.
 */
package com.galdator.emotesviewer.pubg;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs MainActivity under Robolectric until it is resumed and idle, saves a picture of
 * its window and prints what it shows. Not part of the default test run (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Must run before the activity is built, so that binding to the music service finds the
        // service Host registered.
        Host.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Glide decodes the grid's images on its own threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // One last idle runs whatever the final sleep let through.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view, which the qualifiers make 400 by 800 dp at xhdpi,
        // that is 800 by 1600 pixels.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory of the test run.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + activity.toolbar.getTitle());
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            // A separator goes before every name but the first.
            tabs.append(i == 0 ? "" : " | ").append(activity.tabLayout.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + tabs);
        RecyclerView grid = activity.findViewById(R.id.tab1_recycler);
        StringBuilder names = new StringBuilder();
        // Only rows that are currently laid out are children, so this lists what fits on screen
        // rather than the whole adapter.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.itemName);
            names.append(i == 0 ? "" : ", ").append(name.getText());
        }
        System.out.println("Emotes shown: " + names);
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
