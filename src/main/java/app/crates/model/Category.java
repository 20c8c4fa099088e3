package app.crates.model;

/**
 * Plain holder for a category's label, icon and count.
 */
public class Category {
  public String label;
  public String icon;
  public int count;


  /**
   * The title argument is stored as label and iconUrl as icon.
   */
  public Category(String title, String iconUrl, int count) {
    this.label = title;
    this.icon = iconUrl;
    this.count = count;
  }

  public String getLabel() {
    return label;
  }

  public String getIcon() {
    return icon;
  }

  public int getCount() {
    return count;
  }
}
