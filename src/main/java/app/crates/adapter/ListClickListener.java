/*
 * Passes an image click to ListGridAdapter.openList with the holder captured at bind time, so the
 * item is looked up when the click happens.
 */
package app.crates.adapter;

import android.view.View;

public class ListClickListener implements View.OnClickListener {
    public final ListGridAdapter adapter;
    public final ListGridAdapter.ListViewHolder holder;

    public ListClickListener(ListGridAdapter adapter, ListGridAdapter.ListViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.openList(this.holder);
    }
}
