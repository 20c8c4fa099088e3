package highlight;

import com.galdator.emotesviewer.pubg.R;

/**
 * Layout of a spotlight target's title and description.
 */
public final class LayoutIds {
  public static final int layout_spotlight = R.layout.layout_spotlight;

  private LayoutIds() {
  }
}
