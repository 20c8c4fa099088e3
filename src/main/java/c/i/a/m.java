package c.i.a;

import android.animation.TimeInterpolator;
import android.app.Activity;

import c.i.a.spotlight.Spotlight;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One run of the spotlight tutorial over an activity's window: its targets are shown one after
 * another on the overlay, which goes away after the last.
 */
public class m {
  public static WeakReference<Activity> activityRef;
  public static WeakReference<q> c_4;
  public ArrayList<Spotlight> e = new ArrayList<>();
  public long f;
  public TimeInterpolator g;
  public c_2 h;
  public int i;
  public boolean j;

  public m(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  public static Activity b() {
    return activityRef == null ? null : activityRef.get();
  }

  public static q c() {
    return c_4 == null ? null : c_4.get();
  }

  /**
   * Shows the next target, or fades the overlay out and removes it when none is left.
   */
  public void next() {
    q overlay = c();
    if (overlay == null) {
      return;
    }
    if (e.isEmpty()) {
      overlay.finish(f, g);
    } else {
      overlay.show(e.remove(0));
    }
  }
}
