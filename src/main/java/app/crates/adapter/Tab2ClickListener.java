/*
 * Handles a tap on a Tab2GridAdapter image: it first asks the adapter to open the matching video,
 * then to schedule its delayed overlay.
 */
package app.crates.adapter;

import android.view.View;

public class Tab2ClickListener implements View.OnClickListener {
    public final Tab2GridAdapter adapter;
    public final Tab2GridAdapter.Tab2ViewHolder holder;

    public Tab2ClickListener(Tab2GridAdapter adapter, Tab2GridAdapter.Tab2ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.openVideo(this.holder);
        adapter.showOverlayDelayed();
    }
}
