package c.i.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the overlay's fade-in: shows the run's first target.
 */
public class OverlayShownListener extends AnimatorListenerAdapter {
  public final SpotlightRun run;

  public OverlayShownListener(SpotlightRun run) {
    this.run = run;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    run.next();
  }
}
