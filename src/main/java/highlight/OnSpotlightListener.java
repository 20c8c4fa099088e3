package highlight;

/**
 * Listener that a spotlight target may be built with.
 */
public interface OnSpotlightListener {
}
