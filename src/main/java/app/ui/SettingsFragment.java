/*
 * Builds the settings page and ties each switch to its listener, and offers static helpers that
 * measure, format and empty the app's cache folder. calculateCacheSize walks the cache folder and
 * stores the byte total in the fragment's cacheSize field. getCacheSize only reads that field, so
 * it needs a calculateCacheSize call first. formatSize turns the byte count into text, and
 * clearCache deletes what was measured.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Settings page. Each switch starts in step with the value MainActivity loaded, before its
 * listener is set, since every change toggles the stored value.
 */
public class SettingsFragment extends Fragment {
    /**
     * Bytes under the cache folder as of the last calculateCacheSize call; 0 until that call.
     */
    public long cacheSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        Switch musicSwitch = view.findViewById(R.id.switch_music);
        // A mode of 0 means the feature is on, so the switch starts checked only for 0.
        musicSwitch.setChecked(MainActivity.musicMode == 0);
        musicSwitch.setOnCheckedChangeListener(new SettingsSwitchOne(this));
        Switch barSwitch = view.findViewById(R.id.switch_bar);
        barSwitch.setChecked(MainActivity.barMode == 0);
        barSwitch.setOnCheckedChangeListener(new SettingsSwitchTwo(this));
        Switch replaySwitch = view.findViewById(R.id.switch_replay);
        replaySwitch.setChecked(MainActivity.replayMode == 0);
        replaySwitch.setOnCheckedChangeListener(new SettingsSwitchThree(this));
        // With purchased equal to 1, the ads row and its divider line are hidden, but the ads
        // switch below still gets its listener.
        if (MainActivity.purchased == 1) {
            view.findViewById(R.id.relative_ads).setVisibility(View.GONE);
            view.findViewById(R.id.no_ads_line).setVisibility(View.GONE);
        }
        Switch adsSwitch = view.findViewById(R.id.switch_ads);
        adsSwitch.setOnCheckedChangeListener(new AdsSwitchListener(this, adsSwitch));
        Switch cacheSwitch = view.findViewById(R.id.switch_cache);
        cacheSwitch.setOnCheckedChangeListener(new ClearCacheSwitchListener(this, cacheSwitch));
        return view;
    }

    public static void calculateCacheSize(SettingsFragment fragment) {
        fragment.cacheSize = sizeOf(fragment.requireContext().getCacheDir());
    }

    public static long getCacheSize(SettingsFragment fragment) {
        return fragment.cacheSize;
    }

    /**
     * Divides by 1024 until the value is under 1024 or GB is reached, then keeps at most one
     * decimal: 2048 gives "2 KB", 1536 gives "1.5 KB" and 500 gives "500 B". Sizes past 1024 GB
     * stay in GB.
     */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(value) + " " + units[unit];
    }

    /**
     * Empties the app's cache folder and keeps the folder itself.
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * listFiles returns null for a plain file, which ends the recursion with that file's length;
     * an empty folder counts as 0.
     */
    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Each child is emptied before it is deleted, because File.delete does not remove a folder
     * that still has contents. The folder passed in is never deleted itself.
     */
    private static void deleteContents(File folder) {
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
