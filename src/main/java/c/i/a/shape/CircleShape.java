/*
 * Draws a circle at the given center with radius value times scale; value 0.5 with scale 100 gives
 * radius 50.
 */
package c.i.a.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public class CircleShape implements Shape {

  public float scale;

  public CircleShape(float scale) {
    this.scale = scale;
  }

  @Override public void draw(Canvas canvas, PointF center, float value, Paint paint) {
    canvas.drawCircle(center.x, center.y, value * scale, paint);
  }
}
