package c.f.b.a.a;

/**
 * Stand-in (see i): what an interstitial ad reports; a() when it is closed, e() when it is opened.
 */
public abstract class b_2 {
  public void a() {
  }

  public void e() {
  }
}
