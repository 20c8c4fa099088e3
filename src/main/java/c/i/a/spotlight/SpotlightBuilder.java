package c.i.a.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import highlight.OnSpotlightListener;
import c.i.a.shape.CircleShape;
import c.i.a.shape.Shape;

import java.lang.ref.WeakReference;

/**
 * T is the concrete builder type, so setters can return it for chaining without a cast at the call
 * site.
 */
public abstract class SpotlightBuilder<T extends SpotlightBuilder<T, S>, S extends BaseSpotlight> {

  public static final PointF ORIGIN = new PointF(0f, 0f);
  public static final TimeInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);
  /**
   * This one instance is shared by every builder left at the default. Its scale is a public field,
   * so changing it changes them all.
   */
  public static final Shape DEFAULT_SHAPE = new CircleShape(100f);
  public PointF center = ORIGIN;
  public Shape shape = DEFAULT_SHAPE;
  public long duration = 1000L;
  public TimeInterpolator interpolator = DEFAULT_INTERPOLATOR;
  public OnSpotlightListener listener;
  public WeakReference<Activity> activityRef;

  /**
   * Constructor for {@code SpotlightBuilder} given a non-null {@code Activity}.
   * <strong> The Activity is weakly referenced! </strong>
   *
   * @param activity The activity used to inflate the layout.
   */
  public SpotlightBuilder(Activity activity) {
    activityRef = new WeakReference<>(activity);
  }

  /**
   * Set the shape of the spotlight.
   * Default value: Circle with scale 100.0f.
   *
   * @param shape Shape that will be used for the spotlight
   * @return this builder
   */
  public T setShape(Shape shape) {
    if (shape == null) {
      throw new IllegalArgumentException("Shape cannot be null");
    }
    this.shape = shape;
    // This unchecked cast holds only while each subclass passes itself as T, as Spotlight.Builder
    // does.
    return (T) this;
  }
}
