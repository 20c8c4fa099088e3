/*
 * Turns the cache switch into a prompt. Switching it on measures the cache, then shows a dialog
 * with the size and two callbacks that both hold this listener. Both callbacks switch it back off.
 * The off event is ignored here, so that reset does not reopen the dialog and the switch behaves
 * like a one-shot button.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import c.e.a.e_2;

import com.galdator.emotesviewer.pubg.R;

public class ClearCacheSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment settings;
    public final Switch cacheSwitch;

    public ClearCacheSwitchListener(SettingsFragment settings, Switch cacheSwitch) {
        this.settings = settings;
        this.cacheSwitch = cacheSwitch;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Runs on every switch-on, before the message below reads the size through
            // getCacheSize.
            SettingsFragment.calculateCacheSize(this.settings);
            FragmentActivity activity = settings.getActivity();
            // The text is fixed when the dialog is built, so it does not change if the cache
            // changes while the dialog is open.
            String message = "Cache Size is " + SettingsFragment.formatSize(SettingsFragment.getCacheSize(settings)) + "!";
            String yes = settings.getString(R.string.yes);
            ClearCacheConfirmListener confirmListener = new ClearCacheConfirmListener(this);
            String no = settings.getString(R.string.no);
            ClearCacheDeclineListener declineListener = new ClearCacheDeclineListener(this);
            e_2 dialog = new e_2(activity, "Clear Cache", message, true, null, false);
            // Negative ("no") button, then positive ("yes") button, then show the dialog
            dialog.h = declineListener;
            dialog.a.dismiss();
            dialog.i = true;
            dialog.c_4.setText(no);
            dialog.g = confirmListener;
            dialog.a.dismiss();
            dialog.b.setText(yes);
            dialog.a();
        }
    }
}
