/*
 * Shows a fixed catalogue of emotes in a five-column grid with a toolbar search. onCreate fills
 * the emotes list from two parallel arrays. onCreateView builds the grid only the first time and
 * hands that list to a Tab2GridAdapter. onCreateOptionsMenu attaches a Tab2SearchListener, which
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

import app.crates.adapter.Tab2GridAdapter;
import app.crates.model.Emote;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import java.util.ArrayList;
import java.util.Objects;

public class Tab2Fragment extends Fragment {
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
    public Tab2GridAdapter adapter;
    /**
     * Null until the options menu is created, which is why onPause checks it.
     */
    public SearchView searchView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // All setup, including setHasOptionsMenu, runs once per fragment instance; later calls
        // only return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tab2, container, false);
            setHasOptionsMenu(true);

            RecyclerView recyclerView = rootView.findViewById(R.id.tab2_recycler);
            // Five columns: the 28 emotes fill five full rows plus a sixth row of three.
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            recyclerView.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views before they go back for recycling.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setDrawingCacheEnabled(true);
            recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            // The adapter gets the list that onCreate already filled, since the Fragment lifecycle
            // runs onCreate before onCreateView.
            adapter = new Tab2GridAdapter(getActivity(), emotes);
            adapter.setOverlayEnabled(true);
            recyclerView.setAdapter(adapter);

            OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        }
        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These drawables and the names below are matched by position, not by resource name. Index
        // 0 pairs R.drawable.seduction with "Seduction", and both arrays hold 28 entries. A name
        // added without a drawable would throw ArrayIndexOutOfBoundsException, and an extra
        // drawable would go unused.
        int[] drawables = {
                R.drawable.seduction,
                R.drawable.yes_sir,
                R.drawable.gun_show,
                R.drawable.gracious_bow,
                R.drawable.rock_star,
                R.drawable.space_rager1,
                R.drawable.space_ranger2,
                R.drawable.victory_dance6,
                R.drawable.victory_dance7,
                R.drawable.dance_jixiewu,
                R.drawable.dance_yaolan,
                R.drawable.dance_panama,
                R.drawable.dance_step,
                R.drawable.dance_taishi,
                R.drawable.dance_shuaiquan,
                R.drawable.dragonlee,
                R.drawable.annoying,
                R.drawable.beg,
                R.drawable.emotion_02,
                R.drawable.boast,
                R.drawable.boast_2,
                R.drawable.keep_silent,
                R.drawable.loyalty,
                R.drawable.run_run_run,
                R.drawable.pocket_money,
                R.drawable.take_cover,
                R.drawable.tea_bagging,
                R.drawable.winner
        };

        int index = 0;
        for (String n : new String[] {
                "Seduction",
                "Yes Sir",
                "Gun Show",
                "Gracious Bow",
                "Rock Star",
                "Ranger 1",
                "Ranger 2",
                "Victory 6",
                "Victory 7",
                "Jixiewu",
                "Yaolan",
                "Panama",
                "Step",
                "Taishi",
                "Shuaiquan",
                "Dragonlee",
                "Annoying",
                "Beg",
                "Boring",
                "Boast",
                "Boast 2",
                "Keep Silent",
                "Loyalty",
                "Run Run Run",
                "Pocket Money",
                "Take Cover",
                "Tea Begging",
                "Winner"
        }) {
            // index advances once per name, so the i-th name gets drawables[i]; insertion order is
            // the grid's display order.
            emotes.add(new Emote(n, drawables[index]));
            index += 1;
        }
    }

    /**
     * Static accessors used by Tab2SearchListener; they hand out the fragment's own list and
     * adapter fields.
     */
    public static ArrayList<Emote> getEmotes(Tab2Fragment fragment) {
        return fragment.emotes;
    }

    public static Tab2GridAdapter getAdapter(Tab2Fragment fragment) {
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
        searchView.setOnQueryTextListener(new Tab2SearchListener(this));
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
