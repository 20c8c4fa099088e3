package c.i.a;

import android.view.View;

/**
 * Tap on the overlay: moves the run on when it closes on a touch.
 */
public class h implements View.OnClickListener {
  public final m run;

  public h(m run) {
    this.run = run;
  }

  @Override
  public void onClick(View view) {
    if (run.j) {
      run.next();
    }
  }
}
