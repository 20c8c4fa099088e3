/*
 * Filters Tab1Fragment's emotes on every change of the search text with a case-insensitive
 * substring match on each name, and hands the result to the fragment's adapter.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

import app.crates.model.Emote;

import java.util.ArrayList;

public class Tab1SearchListener implements SearchView.OnQueryTextListener {

    public final Tab1Fragment fragment;

    public Tab1SearchListener(Tab1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // false leaves submit to SearchView's default handling; filtering has already happened as
        // the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        final String query = newText.toLowerCase();
        final ArrayList<Emote> filteredEmotes = new ArrayList<>();
        for (Emote e : Tab1Fragment.getEmotes(this.fragment)) {
            // An empty query matches every name, so clearing the field restores the full list;
            // "GO" lowercases to "go" and keeps only "Go".
            if (e.name.toLowerCase().contains(query)) {
                filteredEmotes.add(e);
            }
        }
        Tab1Fragment.getAdapter(this.fragment).setItems(filteredEmotes);

        return true;
    }

}
