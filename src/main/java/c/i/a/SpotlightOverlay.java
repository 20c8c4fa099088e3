/*
 * Full-screen view that dims the window and punches the current spotlight's shape through the dim
 * at the target's centre. fadeIn raises alpha from 0 to 1, and its listener then asks the run for
 * the first target. show swaps the child view for the new target and redraws the cut-out. finish
 * fades alpha back to 0 and detaches the overlay from its parent once the fade ends.
 */
package c.i.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import c.i.a.spotlight.Spotlight;

/**
 * Overlay that dims the window, cuts the current target's shape out at its centre and shows the
 * target's title and description.
 */
public class SpotlightOverlay extends FrameLayout {
  public final int overlayColor;
  public final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public Spotlight current;

  public SpotlightOverlay(Context context, int overlayColorRes, OverlayTapListener tapListener) {
    super(context);
    overlayColor = ContextCompat.getColor(context, overlayColorRes);
    // CLEAR makes the drawn shape erase pixels instead of painting them.
    cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    // FrameLayout skips onDraw by default; without this call neither the dim nor the cut-out would
    // be drawn.
    setWillNotDraw(false);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setOnClickListener(tapListener);
  }

  /**
   * Fades the overlay in; the listener hears when it has.
   */
  public void fadeIn(long duration, TimeInterpolator interpolator, OverlayShownListener listener) {
    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
    fadeIn.setDuration(duration);
    fadeIn.setInterpolator(interpolator);
    fadeIn.addListener(listener);
    fadeIn.start();
  }

  public void show(Spotlight target) {
    // The previous target's view is removed first, so show never leaves two target views attached.
    if (current != null) {
      removeView(current.target);
    }
    current = target;
    addView(target.target, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    // Triggers onDraw so the cut-out moves to the new target's shape and centre.
    invalidate();
  }

  public void finish(long duration, TimeInterpolator interpolator) {
    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
    fadeOut.setDuration(duration);
    fadeOut.setInterpolator(interpolator);
    fadeOut.addListener(new AnimatorListenerAdapter() {
      // Removal waits for the end of the fade, and the overlay must still have a ViewGroup parent
      // at that point.
      @Override
      public void onAnimationEnd(Animator animation) {
        ((ViewGroup) getParent()).removeView(SpotlightOverlay.this);
      }
    });
    fadeOut.start();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Drawing into an offscreen layer lets CLEAR make that layer transparent where the shape
    // falls, so the content underneath shows through the hole.
    int layer = canvas.saveLayer(null, null);
    canvas.drawColor(overlayColor);
    if (current != null) {
      current.shape.draw(canvas, current.center, 1f, cutPaint);
    }
    canvas.restoreToCount(layer);
  }
}
