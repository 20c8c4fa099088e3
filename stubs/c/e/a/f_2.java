package c.e.a;

/**
 * Stand-in (see e_2): what a dialog button does when tapped.
 */
public interface f_2 {
  void a(e_2 dialog);
}
