/*
 * Draws a rounded rectangle centered on the given point and scaled by value: at value 1 it is
 * width by height, at 0.5 half of each, while the corner radius stays fixed.
 */
package c.i.a.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class RoundedRectShape implements Shape {

  public float height;
  public float width;
  public float cornerRadius;

  public RoundedRectShape(float height, float width, float cornerRadius) {
    this.height = height;
    this.width = width;
    this.cornerRadius = cornerRadius;
  }

  @Override public void draw(Canvas canvas, PointF center, float value, Paint paint) {
    // These are half-extents, so width 200 at value 0.5 gives 50 on each side of the center.
    float rectWidth = width / 2f * value;
    float rectHeight = height / 2f * value;
    RectF rectF = new RectF(center.x - rectWidth, center.y - rectHeight, center.x + rectWidth,
        center.y + rectHeight);
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
  }
}
