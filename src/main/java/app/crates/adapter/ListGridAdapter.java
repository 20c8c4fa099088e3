/*
 * Shows Emote items in a grid of custom_gridview cells and opens ListActivity when an image is
 * tapped. Each bind sets the name and font, a fixed background, a 50sdp square image size and the
 * Glide image load, then attaches a ListClickListener that holds the row's holder. On a click,
 * openList reads the holder's current adapter position, maps that item's drawable id to a list
 * number from 1 to 13, and starts ListActivity with that number under the extra "list". setItems
 * replaces the data with a copy of the given list and rebinds every row.
 */
package app.crates.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.crates.model.Emote;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.galdator.emotesviewer.pubg.ListActivity;
import com.galdator.emotesviewer.pubg.R;

import java.util.ArrayList;

public class ListGridAdapter
        extends RecyclerView.Adapter<ListGridAdapter.ListViewHolder> {

    public final Context context;
    /**
     * Starts out as the caller's list, then setItems swaps in a new copy each time it is called.
     */
    public ArrayList<Emote> items;
    public boolean overlayEnabled;

    /* ********************************* */
    /* Constructor & Other Basic Methods */
    /* ********************************* */

    public ListGridAdapter(Context context, ArrayList<Emote> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.custom_gridview, parent, false);
        return new ListViewHolder(cell);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's drawable id, so two items with the same image report the same id.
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
    public void onBindViewHolder(ListViewHolder holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/overpassb.ttf");
        ListViewHolder.getName(holder).setTypeface(custom_font);

        ListViewHolder.getName(holder).setText(items.get(position).getName());
        ListViewHolder.getLayout(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.color_gridview3));

        // getDimension returns pixels as a float and the cast drops the fraction; for example,
        // 131.75 px becomes 131.
        ListViewHolder.getImage(holder).getLayoutParams().height = (int) (context.getResources().getDimension(R.dimen._50sdp));
        ListViewHolder.getImage(holder).getLayoutParams().width = (int) (context.getResources().getDimension(R.dimen._50sdp));

        RequestBuilder<Drawable> request = Glide.with(ListViewHolder.getRoot(holder).getContext())
                .load(Integer.valueOf(items.get(position).getResId()));
        request.thumbnail(0.75f);
        // With no override call, Glide sizes the image to the ImageView, which is 50sdp square
        // after the lines above.
        request.into(ListViewHolder.getImage(holder));

        // The listener keeps the holder, not the position, so a row that has been moved or
        // recycled still resolves to its current item when clicked.
        ListViewHolder.getImage(holder).setOnClickListener(new ListClickListener(this, holder));
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    /**
     * Copies the elements into a new list, so later changes to the caller's list do not reach the
     * adapter. notifyDataSetChanged then rebinds all rows.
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

    public final void openList(ListViewHolder listViewHolder) {
        // When getAdapterPosition() equals NO_POSITION the click opens nothing.
        if (listViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The item's drawable id is what decides which list to open.
            int listContentID = items.get(listViewHolder.getAdapterPosition()).getResId();
            Intent myIntent = new Intent(context, ListActivity.class);

            int arg;
            // The number sent is chosen by the image shown; for example, an item whose resId is
            // R.drawable.aviator sends list=3. Any other drawable reaches default and returns, so
            // no activity is started.
            switch (listContentID){
                case R.drawable.police: arg = 1; break;
                case R.drawable.fall2018: arg = 2; break;
                case R.drawable.aviator: arg = 3; break;
                case R.drawable.fever: arg = 4; break;
                case R.drawable.militia: arg = 5; break;
                case R.drawable.desperado: arg = 6; break;
                case R.drawable.biker: arg = 7; break;
                case R.drawable.survivor: arg = 8; break;
                case R.drawable.wanderer: arg = 9; break;
                case R.drawable.gamescom: arg = 10; break;
                case R.drawable.raider: arg = 11; break;
                case R.drawable.triumph: arg = 12; break;
                case R.drawable.equinox: arg = 13; break;
                default: return;
            }
            myIntent.putExtra("list", arg);
            context.startActivity(myIntent);
        }
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final TextView name;
        public final RelativeLayout layout;

        public ListViewHolder(View v) {
            super(v);
            this.root = v;
            this.image = this.root.findViewById(R.id.itemImage);
            this.name = this.root.findViewById(R.id.itemName);
            this.layout = this.root.findViewById(R.id.relativeLayout);
        }

        public static View getRoot(ListViewHolder listViewHolder) {
            return listViewHolder.root;
        }

        public static ImageView getImage(ListViewHolder listViewHolder) {
            return listViewHolder.image;
        }

        public static TextView getName(ListViewHolder listViewHolder) {
            return listViewHolder.name;
        }

        public static RelativeLayout getLayout(ListViewHolder listViewHolder) {
            return listViewHolder.layout;
        }
    }
}
