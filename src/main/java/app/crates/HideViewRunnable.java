/*
 * When run, hides the activity's transparent_lowAPI view with GONE so it stops taking layout
 * space; that id must exist in the current layout.
 */
package app.crates;

import android.view.View;

import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;

public class HideViewRunnable implements Runnable {

    public final MainActivity activity;

    public HideViewRunnable(MainActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void run() {
        this.activity.findViewById(R.id.transparent_lowAPI).setVisibility(View.GONE);
    }
}
