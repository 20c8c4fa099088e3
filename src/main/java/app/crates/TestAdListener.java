/*
 * On a(), builds a d_2 request, gives its builder the test_device string, and passes the request's
 * field a to the getInterstitialAd object; e() pauses bound music.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;

import c.f.b.a.a.b_2;
import c.f.b.a.a.d_2;
import c.f.b.a.a.i;

public class TestAdListener extends b_2 {

    public final MainActivity activity;

    public TestAdListener(MainActivity actvt) {
        super();
        this.activity = actvt;
    }

    @Override
    public void a() {
        // Used without a null check, so the activity must have it set first.
        i interstitialAd = MainActivity.getInterstitialAd(this.activity);
        d_2.a_2 builder = new d_2.a_2();
        String testDevice = this.activity.getString(R.string.test_device);
        builder.a.a(testDevice);
        d_2 request = builder.a();
        interstitialAd.a.a(request.a);
    }

    @Override
    public void e() {
        if (MainActivity.getMusicService(this.activity) != null) {
            MainActivity.getMusicService(this.activity).pausePlayback();
        }
    }
}
