package c.i.a;

import android.view.View;

/**
 * Tap on the overlay: moves the run on when it closes on a touch.
 */
public class OverlayTapListener implements View.OnClickListener {
  public final SpotlightRun run;

  public OverlayTapListener(SpotlightRun run) {
    this.run = run;
  }

  @Override
  public void onClick(View view) {
    if (run.closeOnTouch) {
      run.next();
    }
  }
}
