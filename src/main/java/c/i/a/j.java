package c.i.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the overlay's fade-in: shows the run's first target.
 */
public class j extends AnimatorListenerAdapter {
  public final m run;

  public j(m run) {
    this.run = run;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    run.next();
  }
}
