/*
 * Keeps the main activity's pager and colour scheme in step with the selected tab. Only selection
 * does any work. The unselect and reselect callbacks are empty, so tapping the current tab again
 * leaves the pager and colours as they are. Each branch reaches the toolbar and tab layout through
 * the activity's static getters, so those must be set before any tab event arrives.
 */
package app.crates;

import androidx.core.content.ContextCompat;

import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;
import com.google.android.material.tabs.TabLayout;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public TabSelectionListener(MainActivity actvt) {
        this.activity = actvt;
    }

    /**
     * Moves the pager to index tab.getPosition(), then recolours toolbar, tab background and indicator
     * together: 1 is blue, 2 brown, any other index, 0 included, purple. A new tab index falls
     * into the purple branch unless given its own.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as the pager index, so tabs and pages must share order
        // and count; for example, the third tab moves the pager to page 2.
        MainActivity.getViewPager(this.activity).setCurrentItem(tab.getPosition());
        if (tab.getPosition() == 1) {
            // ContextCompat.getColor resolves each colour resource to a packed ARGB int, honouring
            // the context's theme on newer API levels.
            MainActivity.getToolbar(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.mediumBlue));
            MainActivity.getTabLayout(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.darkBlue));
            MainActivity.getTabLayout(this.activity).setSelectedTabIndicatorColor(ContextCompat.getColor(
                    this.activity, R.color.lightBlue));
        } else if (tab.getPosition() == 2) {
            MainActivity.getToolbar(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.mediumBrown));
            MainActivity.getTabLayout(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.darkBrown));
            MainActivity.getTabLayout(this.activity).setSelectedTabIndicatorColor(ContextCompat.getColor(
                    this.activity, R.color.lightBrown));
        } else {
            MainActivity.getToolbar(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.mediumPurple));
            MainActivity.getTabLayout(this.activity).setBackgroundColor(ContextCompat.getColor(
                    this.activity, R.color.darkPurple));
            MainActivity.getTabLayout(this.activity).setSelectedTabIndicatorColor(ContextCompat.getColor(
                    this.activity, R.color.lightPurple));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    /**
     * Reselecting tab 2, for example, keeps the brown scheme already set.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
}
