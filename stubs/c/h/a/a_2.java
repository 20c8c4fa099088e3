/*
 * Keeps the rating dialog's settings, defaulting each argument whose bit is set in the last one;
 * comment texts, most colors and the animation are dropped.
 */
package c.h.a;

import java.util.ArrayList;

/**
 * Stand-in (see b_2): what the rating dialog shows. The last constructor argument has a bit set for
 * each argument left at its default, the first argument being bit 0.
 */
public class a_2 {
  public int a;
  public int b;
  public j c_4;
  public j d;
  public j e_4;
  public j f;
  public j g;
  public boolean j;
  public int k;
  public int l;
  public ArrayList<String> s;
  public Boolean t;
  public Boolean u;

  public a_2(int numberOfStars, int defaultRating, j positiveText, j negativeText, j neutralText,
      j title, j description, j commentHint, j commentText, boolean commentInputEnabled,
      int starColor, int noteColor, int titleColor, int descriptionColor, int hintColor,
      int commentTextColor, int commentBackgroundColor, int windowAnimation,
      ArrayList<String> noteDescriptions, Boolean cancelable, Boolean canceledOnTouchOutside,
      int defaults) {
    a = (defaults & 1) != 0 ? 5 : numberOfStars;
    b = (defaults & 1 << 1) != 0 ? 0 : defaultRating;
    c_4 = (defaults & 1 << 2) != 0 ? new j() : positiveText;
    d = (defaults & 1 << 3) != 0 ? new j() : negativeText;
    e_4 = (defaults & 1 << 4) != 0 ? new j() : neutralText;
    f = (defaults & 1 << 5) != 0 ? new j() : title;
    g = (defaults & 1 << 6) != 0 ? new j() : description;
    j = (defaults & 1 << 9) != 0 || commentInputEnabled;
    k = (defaults & 1 << 10) != 0 ? 0 : starColor;
    l = (defaults & 1 << 11) != 0 ? 0 : noteColor;
    s = (defaults & 1 << 18) != 0 ? new ArrayList<>() : noteDescriptions;
    t = (defaults & 1 << 19) != 0 ? Boolean.TRUE : cancelable;
    u = (defaults & 1 << 20) != 0 ? Boolean.TRUE : canceledOnTouchOutside;
  }
}
