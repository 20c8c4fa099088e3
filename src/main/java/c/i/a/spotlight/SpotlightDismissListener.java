package c.i.a.spotlight;

/**
 * Listener that a spotlight target may keep for its dismissal.
 */
public interface SpotlightDismissListener {
}
