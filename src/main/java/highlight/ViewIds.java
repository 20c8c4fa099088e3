package highlight;

import com.galdator.emotesviewer.pubg.R;

/**
 * Views of the spotlight layout.
 */
public final class ViewIds {
  public static final int title = R.id.title;
  public static final int description = R.id.description;
  public static final int container = R.id.container;

  private ViewIds() {
  }
}
