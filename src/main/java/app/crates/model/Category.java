package app.crates.model;

/**
 * Plain holder for a crate item's label, drop rate and image.
 */
public class Category {
  public String label;
  public String rate;
  public int imageResId;


  /**
   * The rate is the drop chance as shown, and imageResId the item's drawable.
   */
  public Category(String label, String rate, int imageResId) {
    this.label = label;
    this.rate = rate;
    this.imageResId = imageResId;
  }

  public String getLabel() {
    return label;
  }

  public String getRate() {
    return rate;
  }

  public int getImageResId() {
    return imageResId;
  }
}
