/*
 * Handles a tap on a Tab1GridAdapter image: it first asks the adapter to open the matching video,
 * then to schedule its delayed overlay.
 */
package app.crates.adapter;

import android.view.View;

public class Tab1ClickListener implements View.OnClickListener {
    public final Tab1GridAdapter adapter;
    public final Tab1GridAdapter.Tab1ViewHolder holder;

    public Tab1ClickListener(Tab1GridAdapter adapter, Tab1GridAdapter.Tab1ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.openVideo(this.holder);
        adapter.showOverlayDelayed();
    }
}
