/*
 * Runs when the handler posted by Tab2GridAdapter.showOverlayDelayed fires. It shows the
 * MainActivity view transparent_lowAPI, then plays a 220 ms fade-in on it once.
 */
package app.crates.adapter;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;

public class Tab2OverlayRunnable implements Runnable {
    public final Tab2GridAdapter adapter;

    public Tab2OverlayRunnable (Tab2GridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((MainActivity)adapter.context)
                .findViewById(R.id.transparent_lowAPI)
                .setVisibility(View.VISIBLE);
        // Visibility is set before the fade so that the animation runs on a shown view, and
        // repeat(0) means it plays a single time.
        YoYo.with(Techniques.FadeIn)
                .duration(220L)
                .repeat(0).playOn(((MainActivity)adapter.context).findViewById(R.id.transparent_lowAPI));
    }
}
