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
public class SpotlightRun {
  public static WeakReference<Activity> activityRef;
  public static WeakReference<SpotlightOverlay> overlayRef;
  public ArrayList<Spotlight> targets = new ArrayList<>();
  public long duration;
  public TimeInterpolator interpolator;
  public SpotlightRunListener listener;
  public int overlayColor;
  public boolean closeOnTouch;

  public SpotlightRun(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  public static Activity getActivity() {
    return activityRef == null ? null : activityRef.get();
  }

  public static SpotlightOverlay getOverlay() {
    return overlayRef == null ? null : overlayRef.get();
  }

  /**
   * Shows the next target, or fades the overlay out and removes it when none is left.
   */
  public void next() {
    SpotlightOverlay overlay = getOverlay();
    if (overlay == null) {
      return;
    }
    if (targets.isEmpty()) {
      overlay.finish(duration, interpolator);
    } else {
      overlay.show(targets.remove(0));
    }
  }
}
