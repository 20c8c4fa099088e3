package c.h.a;

import android.content.Context;

/**
 * Stand-in (see b_2): a text of the rating dialog, given as a string or as a string resource.
 */
public class j {
  public String a;
  public int b;

  public String text(Context context) {
    return b != 0 ? context.getString(b) : a;
  }
}
