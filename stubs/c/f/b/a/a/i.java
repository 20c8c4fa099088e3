package c.f.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad; the ad service is not rebuilt. No ad server is
 * reached: a load gives a blank ad at once, and showing it reports it opened, then closed.
 */
public class i {
  public final Context context;
  public final Loader a = new Loader();
  public String unitId;

  public i(Context context) {
    this.context = context;
  }

  public void a(String unitId) {
    this.unitId = unitId;
  }

  public void a(b_2 listener) {
    a.listener = listener;
  }

  public static final class Loader {
    public b_2 listener;
    public d_2.Data request;
    public boolean loaded;

    public void a(d_2.Data request) {
      this.request = request;
      loaded = true;
    }

    public boolean b() {
      return loaded;
    }

    public void c() {
      if (loaded) {
        loaded = false;
        if (listener != null) {
          listener.e();
          listener.a();
        }
      }
    }
  }
}
