package c.h.a.a;

/**
 * Stand-in (see c.h.a.b_2): the argument checks of the rating dialog's builder.
 */
public final class a_2 {
  private a_2() {
  }

  public static void a(boolean condition, String message, Object... args) {
    if (!condition) {
      throw new IllegalArgumentException(String.format(message, args));
    }
  }

  public static void a(Object value, String message, Object... args) {
    if (value == null) {
      throw new NullPointerException(String.format(message, args));
    }
  }
}
