/*
 * Pauses the main activity's background music whenever e() is called, and skips the call while no
 * music service is bound; a() is left empty.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;

import c.f.b.a.a.b_2;

public class AdLoadListener extends b_2 {

    public final MainActivity activity;

    public AdLoadListener(MainActivity actvt) {
        super();
        this.activity = actvt;
    }

    @Override
    public void a() { }

    @Override
    public void e() {
        if (MainActivity.getMusicService(this.activity) != null) {
            MainActivity.getMusicService(this.activity).pausePlayback();
        }
    }
}
