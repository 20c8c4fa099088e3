/*
 * Pairs an emote's display name with its drawable resource id; search listeners match on name.
 */
package app.crates.model;

public class Emote {
  public String name;
  public int resId;

  public Emote(String n, int id) {
    this.name = n;
    this.resId = id;
  }

  public String getName() {
    return name;
  }

  public int getResId() {
    return resId;
  }
}
