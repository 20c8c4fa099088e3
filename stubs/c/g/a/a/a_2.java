package c.g.a.a;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the styled toast library the app was built with, which no registry serves: a plain
 * Toast. The type (success, error, info) and the icon flag only styled the original.
 */
public final class a_2 {
  public static final int a = 1;
  public static final int b = 2;
  public static final int c_4 = 3;

  private a_2() {
  }

  public static Toast a(Context context, String message, int duration, int type, boolean withIcon) {
    return Toast.makeText(context, message, duration);
  }
}
