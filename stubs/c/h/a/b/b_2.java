package c.h.a.b;

/**
 * Stand-in (see c.h.a.b_2): what the activity that shows the rating dialog hears from its buttons.
 */
public interface b_2 {
  void a(int rating, String comment);

  void o();

  void p();
}
