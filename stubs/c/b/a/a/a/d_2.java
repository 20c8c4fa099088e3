package c.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the in-app billing library; the store is not rebuilt. It reaches no store, so it
 * answers unpaid: nothing is owned, and a purchase reports billing unavailable (code 3).
 */
public class d_2 {
  public static final int BILLING_UNAVAILABLE = 3;
  public final Context a;
  public final String licenseKey;
  public final b_2 handler;
  public final Purchases g = new Purchases();
  /** The store connection, which is never made. */
  public ServiceConnection k;
  public Object d;
  public boolean initialized;

  public d_2(Context context, String licenseKey, b_2 handler) {
    this.a = context;
    this.licenseKey = licenseKey;
    this.handler = handler;
  }

  /**
   * Initialises billing; ready at once, as there is no store to connect to.
   */
  public void c() {
    initialized = true;
    new Handler(Looper.getMainLooper()).post(handler::l);
  }

  public boolean d() {
    return initialized;
  }

  /**
   * Loads the owned purchases: there is no store to ask, so the ones already known stand.
   */
  public boolean f() {
    return initialized;
  }

  public void a(Activity activity, String productId) {
    handler.a(BILLING_UNAVAILABLE, null);
  }

  /**
   * No purchase flow is ever started, so no activity result is billing's.
   */
  public boolean a(int requestCode, int resultCode, Intent data) {
    return false;
  }

  public static final class Purchases {
    public final List<String> owned = new ArrayList<>();

    public List<String> d() {
      return owned;
    }
  }

  public interface b_2 {
    void a(String productId, k details);

    void l();

    void a(int errorCode, Throwable error);

    void m();
  }
}
