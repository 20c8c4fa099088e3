/*
 * Shows a fixed catalogue of emotes in a five-column grid with a toolbar search. onCreate fills
 * the emotes list from two parallel arrays. onCreateView builds the grid only the first time and
 * hands that list to a Tab1GridAdapter. onCreateOptionsMenu attaches a Tab1SearchListener, which
 * reads the full list through getEmotes and pushes filtered copies into the adapter through
 * getAdapter. The search only reads the final emotes field, so an empty query brings every emote
 * back.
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

import app.crates.adapter.Tab1GridAdapter;
import app.crates.model.Emote;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.Objects;

public class Tab1Fragment extends Fragment {
    /**
     * Full, unfiltered catalogue and the source for every search; filtered results are new lists
     * handed to the adapter.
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
    public Tab1GridAdapter adapter;
    /**
     * Null until the options menu is created, hence the null check in onPause.
     */
    public SearchView searchView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Setup, including setHasOptionsMenu, runs once per fragment instance; later calls go
        // straight to returning the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab1, container, false);
            setHasOptionsMenu(true);

            RecyclerView recyclerView = rootView.findViewById(R.id.tab1_recycler);
            // Five columns: the 27 emotes fill five full rows plus a sixth row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views before they go back for recycling.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // The adapter gets the list that onCreate already filled, since the Fragment lifecycle
            // runs onCreate before onCreateView.
            adapter = new Tab1GridAdapter(getActivity(), emotes);
            adapter.setOverlayEnabled(true);
            recyclerView.setAdapter(adapter);

            OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        }
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These drawables and the names below are matched by position. Index 0 pairs
        // R.drawable.air_guitar with "Air Guitar", and both arrays hold 27 entries. An extra name
        // would throw ArrayIndexOutOfBoundsException at drawables[index], and an extra drawable
        // would simply go unused.
        int[] drawables = {
                R.drawable.air_guitar,
                R.drawable.draw,
                R.drawable.zapped,
                R.drawable.sabae1,
                R.drawable.sabae2,
                R.drawable.kungfu_bow,
                R.drawable.thanks,
                R.drawable.surrender,
                R.drawable.provoke,
                R.drawable.affirmative,
                R.drawable.negative,
                R.drawable.rage,
                R.drawable.laugh,
                R.drawable.go,
                R.drawable.hello,
                R.drawable.youre_done,
                R.drawable.clap,
                R.drawable.come_here,
                R.drawable.shrug,
                R.drawable.jealous,
                R.drawable.kick,
                R.drawable.cry,
                R.drawable.cower,
                R.drawable.stop,
                R.drawable.impatient,
                R.drawable.thumbs_up,
                R.drawable.celebrate
        };

        int index = 0;
        for (String n : new String[] {
                "Air Guitar",
                "Draw!",
                "Zapped",
                "Sabae 1",
                "Sabae 2",
                "Kung Fu Bow",
                "Thanks",
                "Surrender",
                "Provoke",
                "Affirmative",
                "Negative",
                "Rage",
                "Laugh",
                "Go",
                "Hello",
                "You're Done",
                "Clap",
                "Come Here",
                "Shrug",
                "Jealous",
                "Kick",
                "Cry",
                "Cower",
                "Stop!",
                "Impatient",
                "Thumbs Up",
                "Celebrate"
        }) {
            // index advances once per name, so the i-th name gets drawables[i]; insertion order is
            // the grid's display order.
            emotes.add(new Emote(n, drawables[index]));
            index += 1;
        }
    }

    /**
     * Static accessors used by Tab1SearchListener; they hand out the fragment's own list and
     * adapter fields.
     */
    public static ArrayList<Emote> getEmotes(Tab1Fragment fragment) {
        return fragment.emotes;
    }

    public static Tab1GridAdapter getAdapter(Tab1Fragment fragment) {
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
        searchView.setOnQueryTextListener(new Tab1SearchListener(this));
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
        // Returns false for every item, including handled ones, so no selection is reported as
        // consumed; ids not listed, such as the search item, fall through with no action.
        return false;
    }
}
