/*
 * Binds a list of Category objects to RecyclerView rows inflated from custom_listview. Each bind
 * applies the bundled font to the three text views, writes the label and rate, and loads the
 * category's image resource through Glide at a fixed 180 by 180 size. The nested holder finds the
 * row's child views once when a row is inflated, and the adapter reaches them through its static
 * getters. The adapter keeps the caller's list object and never calls a notify method itself.
 */
package app.crates.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crates.model.Category;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.galdator.emotesviewer.pubg.R;

import java.util.ArrayList;

/**
 * Adapter for the Category list. Each row shows the label, the getRate() value in the rate field
 * and an image taken from the category's image resource id.
 */
public class EmoteListAdapter
        extends RecyclerView.Adapter<EmoteListAdapter.EmoteViewHolder> {

    /**
     * Used to inflate rows and to open the font asset, so it has to stay valid for as long as the
     * adapter binds rows.
     */
    public final Context context;
    /**
     * This is the caller's own list, not a copy, so a caller that changes it must notify the
     * adapter.
     */
    public final ArrayList<Category> items;

    /* ********************************* */
    /* Constructor & Other Basic Methods */
    /* ********************************* */

    public EmoteListAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public EmoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to attach the row, while the
        // parent still supplies the layout params.
        View cell = LayoutInflater.from(context).inflate(R.layout.custom_listview, parent, false);
        return new EmoteViewHolder(cell);
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are enabled; two categories with the same
        // image then report the same id.
        return items.get(position).getImageResId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* ***************************** */
    /* Methods to bind the views */
    /* ***************************** */

    @Override
    public void onBindViewHolder(EmoteViewHolder holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/overpassb.ttf");
        EmoteViewHolder.getName(holder).setTypeface(custom_font);
        EmoteViewHolder.getRate(holder).setTypeface(custom_font);
        // dropRate gets only the font here; this adapter never sets its text, so it keeps whatever
        // the layout gives it.
        EmoteViewHolder.getDropRate(holder).setTypeface(custom_font);

        EmoteViewHolder.getName(holder).setText(items.get(position).getLabel());
        EmoteViewHolder.getRate(holder).setText(items.get(position).getRate());

        // Glide is tied to the row view's context, and boxing the id with Integer.valueOf makes
        // Glide load it as a resource id.
        RequestBuilder<Drawable> request = Glide.with(EmoteViewHolder.getRoot(holder).getContext())
                .load(Integer.valueOf(items.get(position).getImageResId()));
        // Asks Glide for a copy of the same image at 75% of the target size, to show while the
        // full image loads.
        request.thumbnail(0.75f);
        // The image is always decoded at 180 by 180 pixels, whatever size the ImageView is.
        request.override(180, 180).into(EmoteViewHolder.getImage(holder));
    }

    class EmoteViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final TextView name;
        public final TextView rate;
        public final TextView dropRate;

        /**
         * The four views are found once per inflated row, so rebinding a recycled row does not
         * look them up again.
         */
        public EmoteViewHolder(View v) {
            super(v);
            this.root = v;
            this.image = this.root.findViewById(R.id.itemImage);
            this.name = this.root.findViewById(R.id.itemName);
            this.rate = this.root.findViewById(R.id.itemRate);
            this.dropRate = this.root.findViewById(R.id.drop_rate);
        }

        public static View getRoot(EmoteViewHolder emoteViewHolder) {
            return emoteViewHolder.root;
        }

        public static ImageView getImage(EmoteViewHolder emoteViewHolder) {
            return emoteViewHolder.image;
        }

        public static TextView getName(EmoteViewHolder emoteViewHolder) {
            return emoteViewHolder.name;
        }

        public static TextView getRate(EmoteViewHolder emoteViewHolder) {
            return emoteViewHolder.rate;
        }

        public static TextView getDropRate(EmoteViewHolder emoteViewHolder) {
            return emoteViewHolder.dropRate;
        }
    }
}
