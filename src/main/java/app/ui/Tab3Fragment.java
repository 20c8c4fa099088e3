/*
 * Shows a fixed list of thirteen emotes in a five-column grid with a toolbar search. onCreate
 * fills the emotes list from two parallel arrays. onCreateView builds the grid once and hands that
 * list to a ListGridAdapter. A Tab3SearchListener attached in onCreateOptionsMenu reads the full
 * list through getEmotes and sets filtered copies on the adapter through getAdapter.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;

import app.crates.adapter.ListGridAdapter;
import app.crates.model.Emote;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.Objects;

public class Tab3Fragment extends Fragment {
    /**
     * Full, unfiltered catalogue; searches build new lists from it and never change it.
     */
    public final ArrayList<Emote> emotes = new ArrayList<>();
    /**
     * Cached root, so a later onCreateView returns the same view instead of inflating and wiring a
     * new grid.
     */
    public View rootView;
    /**
     * Null until the first onCreateView; getAdapter returns it as is.
     */
    public ListGridAdapter adapter;
    /**
     * Null until the options menu is created, which is why onPause checks it.
     */
    public SearchView searchView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // All setup, including setHasOptionsMenu, runs once per fragment instance; later calls
        // only return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab3, container, false);
            setHasOptionsMenu(true);

            RecyclerView recyclerView = rootView.findViewById(R.id.tab3_recycler);
            // Five columns: 13 emotes give two full rows plus a third row of three.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // The adapter gets the list that onCreate already filled, since the Fragment lifecycle
            // runs onCreate before onCreateView.
            adapter = new ListGridAdapter(getActivity(), emotes);
            adapter.setOverlayEnabled(true);
            recyclerView.setAdapter(adapter);

            OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        }
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawables and names below are paired by position: index 0 pairs R.drawable.police with
        // "Erangel Police", and both arrays hold 13 entries. The trailing commas add no element. A
        // name without a drawable would throw ArrayIndexOutOfBoundsException.
        int[] drawables = {
                R.drawable.police,
                R.drawable.fall2018,
                R.drawable.aviator,
                R.drawable.fever,
                R.drawable.militia,
                R.drawable.desperado,
                R.drawable.biker,
                R.drawable.survivor,
                R.drawable.wanderer,
                R.drawable.gamescom,
                R.drawable.raider,
                R.drawable.triumph,
                R.drawable.equinox,
        };

        int index = 0;
        for (String n : new String[] {
                "Erangel Police",
                "Fall 2018",
                "Aviator",
                "Fever",
                "Militia",
                "Desperado",
                "Biker",
                "Survivor",
                "Wanderer",
                "Gamescom",
                "Raider",
                "Triumph",
                "Equinox",
        }) {
            // index advances once per name, so the i-th name gets drawables[i]; insertion order is
            // the display order.
            emotes.add(new Emote(n, drawables[index]));
            index += 1;
        }
    }

    /**
     * Static accessors used by Tab3SearchListener; they hand out the fragment's own list and
     * adapter fields.
     */
    public static ArrayList<Emote> getEmotes(Tab3Fragment fragment) {
        return fragment.emotes;
    }

    public static ListGridAdapter getAdapter(Tab3Fragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void onPause() {
        super.onPause();
        // searchView stays null if the menu was never created.
        if (searchView != null) {
            // Collapses the search field back to its icon and drops focus whenever the fragment
            // pauses.
            searchView.setIconified(true);
            searchView.clearFocus();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_options, menu);
        // Each menu creation replaces the stored SearchView and attaches a new listener bound to
        // this fragment.
        searchView = (SearchView) menu.findItem(R.id.search_bar).getActionView();
        searchView.setOnQueryTextListener(new Tab3SearchListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action needs a MainActivity host. requireNonNull throws NullPointerException if getActivity()
        // returns null.
        switch (item.getItemId()) {
            case R.id.contact_me: {
                ((MainActivity) Objects.requireNonNull(getActivity())).showContactDialog();
                break;
            }
            case R.id.APKTOOL_DUMMY_7e: {
                ((MainActivity) Objects.requireNonNull(getActivity())).showConsentDialog();
                break;
            }
            case R.id.rate_app: {
                ((MainActivity) Objects.requireNonNull(getActivity())).showRatingDialog();
                break;
            }
            case R.id.share_app: {
                ((MainActivity) Objects.requireNonNull(getActivity())).shareApp();
                break;
            }
        }
        // Returns false for every item, so no selection is reported as consumed; ids not listed
        // fall through with no action.
        return false;
    }
}
