package c.i.a;

/**
 * Listener that a spotlight run is given.
 */
public interface SpotlightRunListener {
}
