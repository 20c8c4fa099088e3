package c.i.a.spotlight;

import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.view.View;

import c.i.a.shape.Shape;

/**
 * Holds the values a spotlight is shown with. All fields are public and can be replaced after
 * construction.
 */
public abstract class BaseSpotlight {

  public PointF center;
  public View target;
  public Shape shape;
  public long duration;
  public TimeInterpolator interpolator;

  /**
   * Constructor for BaseSpotlight class
   *
   * @param shape The shape of the spotlight.
   * @param center The center of the spotlight.
   * @param target The view for the spotlight.
   * @param duration The duration of the spotlight on display.
   * @param interpolator The interpolator used for display/dismiss the spotlight.
   */
  public BaseSpotlight(Shape shape, PointF center, View target, long duration,
      TimeInterpolator interpolator) {
    this.shape = shape;
    this.center = center;
    this.target = target;
    this.duration = duration;
    this.interpolator = interpolator;
  }


  /**
   * Does nothing here, so subclasses override it only if they need to act on dismiss.
   */
  public void onDismiss() {
    // Dummy
  }

  /**
   * The interpolator used to display/dismiss the spotlight
   */
  public TimeInterpolator getInterpolator() {
    // May be the shared default interpolator from the builder, so it should not be mutated.
    return interpolator;
  }

  /**
   * The duration of the spotlight on display.
   */
  public long getDuration() {
    return duration;
  }
}
