/*
 * Shows Emote items in a grid of custom_gridview cells with the color_gridview2 background.
 * Tapping an image starts VideoActivity with a number for the chosen emote under the extra "tab2".
 * Each bind sets the font, name, background and Glide image, and attaches a Tab2ClickListener that
 * holds the row's holder. That listener calls openVideo, which maps the item's drawable id to a
 * number from 1 to 28, and then showOverlayDelayed. Below Android O, showOverlayDelayed posts a
 * Tab2OverlayRunnable that fades in an overlay on MainActivity after 220 ms. setItems swaps in a
 * copied list and rebinds everything.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.crates.model.Emote;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.galdator.emotesviewer.pubg.R;
import com.galdator.emotesviewer.pubg.VideoActivity;

import java.util.ArrayList;

public class Tab2GridAdapter
        extends RecyclerView.Adapter<Tab2GridAdapter.Tab2ViewHolder> {

    /**
     * Tab2OverlayRunnable casts this context to MainActivity, so on the overlay path any other
     * context throws ClassCastException.
     */
    public final Context context;
    /**
     * Holds the caller's list until setItems replaces it with a copy.
     */
    public ArrayList<Emote> items;
    public boolean overlayEnabled;

    /* ********************************* */
    /* Constructor & Other Basic Methods */
    /* ********************************* */

    public Tab2GridAdapter(Context context, ArrayList<Emote> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Tab2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(context).inflate(R.layout.custom_gridview, parent, false);
        return new Tab2ViewHolder(cell);
    }

    @Override
    public long getItemId(int position) {
        // The drawable id serves as the item id, so two items with the same image share one id.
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
    public void onBindViewHolder(Tab2ViewHolder holder, int position) {
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/overpassb.ttf");
        Tab2ViewHolder.getName(holder).setTypeface(custom_font);

        Tab2ViewHolder.getName(holder).setText(items.get(position).getName());
        // The background is set again on every bind, so a recycled cell always shows
        // color_gridview2.
        Tab2ViewHolder.getLayout(holder).setBackground(ContextCompat.getDrawable(context, R.drawable.color_gridview2));

        RequestBuilder<Drawable> request = Glide.with(Tab2ViewHolder.getRoot(holder).getContext())
                .load(Integer.valueOf(items.get(position).getResId()));
        request.thumbnail(0.75f);
        // With no override call, Glide sizes the image to the ImageView's own measured size.
        request.into(Tab2ViewHolder.getImage(holder));

        // The listener keeps the holder, so the clicked item is read from the current adapter
        // position and not from the position at bind time.
        Tab2ViewHolder.getImage(holder).setOnClickListener(new Tab2ClickListener(this, holder));
    }

    public void setOverlayEnabled(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    /**
     * Copies the elements so that later edits to the caller's list stay out of the adapter, then
     * rebinds every row.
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

    public final void openVideo(Tab2ViewHolder gridViewHolder) {
        // When getAdapterPosition() equals NO_POSITION the click opens nothing.
        if (gridViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The item's drawable id picks the video; its position and name play no part.
            int videoID = items.get(gridViewHolder.getAdapterPosition()).getResId();
            Intent myIntent = new Intent(context, VideoActivity.class);

            int arg;
            // Each image maps to a fixed number; for example, an item with R.drawable.gun_show
            // sends tab2=3, and R.drawable.winner sends 28. Any drawable without a case reaches
            // default and returns, so nothing starts.
            switch (videoID){
                case R.drawable.seduction: arg = 1; break;
                case R.drawable.yes_sir: arg = 2; break;
                case R.drawable.gun_show: arg = 3; break;
                case R.drawable.gracious_bow: arg = 4; break;
                case R.drawable.rock_star: arg = 5; break;
                case R.drawable.space_rager1: arg = 6; break;
                case R.drawable.space_ranger2: arg = 7; break;
                case R.drawable.victory_dance6: arg = 8; break;
                case R.drawable.victory_dance7: arg = 9; break;
                case R.drawable.dance_jixiewu: arg = 10; break;
                case R.drawable.dance_yaolan: arg = 11; break;
                case R.drawable.dance_panama: arg = 12; break;
                case R.drawable.dance_step: arg = 13; break;
                case R.drawable.dance_taishi: arg = 14; break;
                case R.drawable.dance_shuaiquan: arg = 15; break;
                case R.drawable.dragonlee: arg = 16; break;
                case R.drawable.annoying: arg = 17; break;
                case R.drawable.beg: arg = 18; break;
                case R.drawable.emotion_02: arg = 19; break;
                case R.drawable.boast: arg = 20; break;
                case R.drawable.boast_2: arg = 21; break;
                case R.drawable.keep_silent: arg = 22; break;
                case R.drawable.loyalty: arg = 23; break;
                case R.drawable.run_run_run: arg = 24; break;
                case R.drawable.pocket_money: arg = 25; break;
                case R.drawable.take_cover: arg = 26; break;
                case R.drawable.tea_bagging: arg = 27; break;
                case R.drawable.winner: arg = 28; break;
                default: return;
            }
            // The extra key "tab2" tells VideoActivity which table this number belongs to.
            myIntent.putExtra("tab2", arg);
            context.startActivity(myIntent);
        }
    }

    /**
     * Below API 26 only, the overlay is scheduled 220 ms ahead. This happens even when openVideo
     * returned without starting an activity.
     */
    public final void showOverlayDelayed() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Handler() binds to the looper of the calling thread, which is the main thread when a
            // click fires.
            new Handler().postDelayed(new Tab2OverlayRunnable(this), 220L);
        }
    }

    class Tab2ViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView image;
        public final TextView name;
        public final RelativeLayout layout;

        public Tab2ViewHolder(View v) {
            super(v);
            this.root = v;
            this.image = this.root.findViewById(R.id.itemImage);
            this.name = this.root.findViewById(R.id.itemName);
            this.layout = this.root.findViewById(R.id.relativeLayout);
        }

        public static View getRoot(Tab2ViewHolder gridViewHolder) {
            return gridViewHolder.root;
        }

        public static ImageView getImage(Tab2ViewHolder gridViewHolder) {
            return gridViewHolder.image;
        }

        public static TextView getName(Tab2ViewHolder gridViewHolder) {
            return gridViewHolder.name;
        }

        public static RelativeLayout getLayout(Tab2ViewHolder gridViewHolder) {
            return gridViewHolder.layout;
        }
    }
}
