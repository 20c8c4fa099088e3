/*
 * Supplies the fragments for a tabbed pager. Positions 0, 1 and 2 create new Tab1, Tab2 and Tab3
 * fragments, and any other position creates a SettingsFragment. getCount reports the tab count
 * given to the constructor. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen
 * reach the resumed state.
 */
package app.crates.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui.SettingsFragment;
import app.ui.Tab1Fragment;
import app.ui.Tab2Fragment;
import app.ui.Tab3Fragment;

public class TabPagerAdapter extends FragmentPagerAdapter {
    public final int tabCount;

    public TabPagerAdapter(FragmentManager fm, int tabCount){
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // tabCount keeps the value exactly as the caller passes it.
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return new Tab1Fragment();
            case 1: return new Tab2Fragment();
            case 2: return new Tab3Fragment();
            // Every position from 3 upward lands here; with tabCount 4, position 3 is the settings
            // page.
            default: return new SettingsFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
