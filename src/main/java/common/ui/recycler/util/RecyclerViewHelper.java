/*
 * Static helpers that give a RecyclerView a linear layout manager and its caching and overscroll
 * settings.
 */
package common.ui.recycler.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * The list set-up that the screens share.
 */
public final class RecyclerViewHelper {

    /**
     * Private, so the class is used only through its static methods.
     */
    private RecyclerViewHelper() {
    }

    public static void setupLayout(Context context, int orientation, boolean reverse, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
    }

    /**
     * Applies the fixed-size flag, view cache size, drawing cache and its quality exactly as
     * given, then adds the overscroll effect in overScrollOrientation.
     */
    public static void setupCaching(RecyclerView list, int overScrollOrientation, boolean fixedSize,
                                    int cacheSize, boolean drawingCache, int quality) {
        list.setHasFixedSize(fixedSize);
        list.setItemViewCacheSize(cacheSize);
        list.setDrawingCacheEnabled(drawingCache);
        list.setDrawingCacheQuality(quality);
        OverScrollDecoratorHelper.setUpOverScroll(list, overScrollOrientation);
    }
}
