package app.crates.adapter;

import b.l.a.A;
import b.l.a.n;

public class TabPagerAdapter extends A {
    public final int tabPosition;

    public TabPagerAdapter(n fm, int tabs_number){
        super(fm, 1);
        // tabPosition keeps the tabs_number value exactly as the caller passes it.
        this.tabPosition = tabs_number;
    }
}
