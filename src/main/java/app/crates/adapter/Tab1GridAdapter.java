/*
 * Shows Emote items in a grid of custom_gridview cells. Tapping an image starts VideoActivity with
 * a number for the chosen emote under the extra "tab1". Each bind sets the font and name, loads
 * the drawable through Glide and attaches a Tab1ClickListener that holds the row's holder. That
 * listener calls openVideo, which maps the item's drawable id to a number from 1 to 27, and then
 * showOverlayDelayed. Below Android O, showOverlayDelayed posts a Tab1OverlayRunnable that fades
 * in an overlay on the hosting MainActivity 220 ms later.
 */
package app.crates.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crates.model.Emote;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.galdator.emotesviewer.pubg.R;
import com.galdator.emotesviewer.pubg.VideoActivity;

import java.util.ArrayList;

public class Tab1GridAdapter
        extends RecyclerView.Adapter<Tab1GridAdapter.Tab1ViewHolder> {

    /**
     * Tab1OverlayRunnable casts this context to MainActivity, so whenever the overlay path runs
     * the context has to be that activity, or the cast throws ClassCastException.
     */
    public final Context context;
    public ArrayList<Emote> items;
    public boolean overlayEnabled;

    /* ********************************* */
    /* Constructor & Other Basic Methods */
    /* ********************************* */

    public Tab1GridAdapter(Context context, ArrayList<Emote> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Tab1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.custom_gridview, parent, false);
        return new Tab1ViewHolder(cell);
    }

    @Override
    public long getItemId(int position) {
        // The drawable id doubles as the item id, so duplicate images give duplicate ids.
        return items.get(position).getResId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ***************************** */
    /* Methods to bind the views */
    /* ***************************** */

    @Override
    public void onBindViewHolder(Tab1ViewHolder holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/overpassb.ttf");
        Tab1ViewHolder.getName(holder).setTypeface(custom_font);

        Tab1ViewHolder.getName(holder).setText(items.get(position).getName());
        RequestBuilder<Drawable> request = Glide.with(Tab1ViewHolder.getRoot(holder).getContext())
                .load(Integer.valueOf(items.get(position).getResId()));
        request.thumbnail(0.75f);
        request.into(Tab1ViewHolder.getImage(holder));

        // A new listener holding this holder is set on each bind and replaces the one from the
        // row's earlier bind.
        Tab1ViewHolder.getImage(holder)
                .setOnClickListener(new Tab1ClickListener(this, holder));
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    /**
     * Stores a copy of the given list rather than the list itself, then rebinds all rows.
     */
    public void setItems(ArrayList<Emote> list) {
        items = new ArrayList<>();
        items.addAll(list);

        // notify the adapter's observers of the new data
        notifyDataSetChanged();
    }

    /* *************** */
    /* Utility Methods */
    /* *************** */

    public final void openVideo(Tab1ViewHolder gridViewHolder) {
        // When getAdapterPosition() equals NO_POSITION the click opens nothing.
        if (gridViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The emote is identified by its drawable id, not by its position or its name.
            int videoID = items.get(gridViewHolder.getAdapterPosition()).getResId();
            Intent myIntent = new Intent(context, VideoActivity.class);

            int arg;
            // The number comes from each case's assignment, not from the order of the cases:
            // R.drawable.air_guitar sends 1 and R.drawable.draw sends 2, even though they are
            // listed last. An id with no case returns, so no video opens.
            switch (videoID){
                case R.drawable.zapped: arg = 3; break;
                case R.drawable.sabae1: arg = 4; break;
                case R.drawable.sabae2: arg = 5; break;
                case R.drawable.kungfu_bow: arg = 6; break;
                case R.drawable.thanks: arg = 7; break;
                case R.drawable.surrender: arg = 8; break;
                case R.drawable.provoke: arg = 9; break;
                case R.drawable.affirmative: arg = 10; break;
                case R.drawable.negative: arg = 11; break;
                case R.drawable.rage: arg = 12; break;
                case R.drawable.laugh: arg = 13; break;
                case R.drawable.go: arg = 14; break;
                case R.drawable.hello: arg = 15; break;
                case R.drawable.youre_done: arg = 16; break;
                case R.drawable.clap: arg = 17; break;
                case R.drawable.come_here: arg = 18; break;
                case R.drawable.shrug: arg = 19; break;
                case R.drawable.jealous: arg = 20; break;
                case R.drawable.kick: arg = 21; break;
                case R.drawable.cry: arg = 22; break;
                case R.drawable.cower: arg = 23; break;
                case R.drawable.stop: arg = 24; break;
                case R.drawable.impatient: arg = 25; break;
                case R.drawable.thumbs_up: arg = 26; break;
                case R.drawable.celebrate: arg = 27; break;
                case R.drawable.air_guitar: arg = 1; break;
                case R.drawable.draw: arg = 2; break;
                default: return;
            }
            myIntent.putExtra("tab1", arg);
            context.startActivity(myIntent);
        }
    }

    /**
     * The overlay is scheduled only when the SDK is below API 26. It is scheduled even when
     * openVideo started nothing, because the listener calls both methods unconditionally.
     */
    public final void showOverlayDelayed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Handler() with no argument uses the current thread's looper, which is the main
            // thread during a click callback, so the runnable later touches views on that thread.
            new Handler().postDelayed(new Tab1OverlayRunnable(this), 220L);
        }
    }

    class Tab1ViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final TextView name;

        public Tab1ViewHolder(View v) {
            super(v);
            this.root = v;
            this.image = this.root.findViewById(R.id.itemImage);
            this.name = this.root.findViewById(R.id.itemName);
        }

        public static View getRoot(Tab1ViewHolder gridViewHolder) {
            return gridViewHolder.root;
        }

        public static ImageView getImage(Tab1ViewHolder gridViewHolder) {
            return gridViewHolder.image;
        }

        public static TextView getName(Tab1ViewHolder gridViewHolder) {
            return gridViewHolder.name;
        }
    }
}
