/*
 * Builds a spotlight whose target view is inflated from layout_spotlight, filled with an optional
 * title and description, and optionally moved to a given position. The view is then wrapped
 * together with the shape, center, duration, interpolator and listener that the builder holds. The
 * builder keeps the Activity only weakly, so build() must run while that Activity is still alive;
 * otherwise activityRef.get() returns null.
 */
package c.i.a.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import highlight.OnSpotlightListener;
import c.i.a.shape.Shape;

import com.galdator.emotesviewer.pubg.R;

/**
 * Adds a start listener and a dismiss listener to the base fields; Builder.build() passes null for
 * the dismiss listener.
 */
public class Spotlight extends BaseSpotlight {

  public OnSpotlightListener listener;
  public SpotlightDismissListener dismissListener;

  public Spotlight(Shape shape, PointF center, View target, long duration,
      TimeInterpolator startInterpolator, OnSpotlightListener onSpotlightListener,
      SpotlightDismissListener dismissListener) {
    super(shape, center, target, duration, startInterpolator);
    this.listener = onSpotlightListener;
    this.dismissListener = dismissListener;
  }

  public static class Builder extends SpotlightBuilder<Builder, Spotlight> {

    public PointF position;
    public CharSequence title;
    public CharSequence description;

    /**
     * Constructor for {@code Spotlight.Builder} given a non-null {@code Activity}.
     * <strong> The Activity is weakly referenced </strong>
     *
     * @param activity The activity used to inflate the layout.
     */
    public Builder(Activity activity) {
      super(activity);
    }

    public Spotlight build() {
      FrameLayout frameLayout = new FrameLayout(activityRef.get());
      LayoutInflater layoutInflater = this.activityRef.get().getLayoutInflater();
      // Inflating with frameLayout as root attaches the layout to it and returns frameLayout, so
      // the lookups below search inside it and the FrameLayout itself becomes the spotlight's
      // target.
      View view = layoutInflater.inflate(R.layout.layout_spotlight, frameLayout);

      TextView titleView = view.findViewById(R.id.title);
      TextView descriptionView = view.findViewById(R.id.description);
      LinearLayout container = view.findViewById(R.id.container);

      // A null title or description leaves the layout's own text in place.
      if (title != null) {
        titleView.setText(title);
      }

      if (description != null) {
        descriptionView.setText(description);
      }

      // position is applied as absolute x and y in pixels to the text container; without it the
      // layout's own placement is kept.
      if (position != null) {
        container.setX(this.position.x);
        container.setY(this.position.y);
      }

      return new Spotlight(shape, center, view, duration, interpolator, listener, null);
    }
  }
}
