/*
 * Reacts to the remove-ads switch being turned on by building and showing a two-choice dialog.
 * Both callbacks receive this listener, which is how they reach the settings fragment and the
 * switch itself. Turning the switch off does nothing here, which lets AdsDeclineListener reset it
 * without looping back into this method.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;

import c.e.a.e_2;

import com.galdator.emotesviewer.pubg.R;

public class AdsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment settings;
    public final Switch adsSwitch;

    public AdsSwitchListener(SettingsFragment settings, Switch adsSwitch) {
        this.settings = settings;
        this.adsSwitch = adsSwitch;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the on transition builds a dialog, so each switch-on creates a fresh dialog and
        // fresh callback objects.
        if (isChecked) {
            FragmentActivity activity = settings.getActivity();
            String yes = settings.getString(R.string.yes);
            AdsConfirmListener confirmListener = new AdsConfirmListener(this);
            String no = settings.getString(R.string.no);
            AdsDeclineListener declineListener = new AdsDeclineListener(this);
            // Title and message are literal English text, while the two button labels come from
            // string resources.
            e_2 dialog = new e_2(activity,
                    "Remove Ads",
                    "By upgrading to PRO, Ads will be removed and you will support further development of the app!",
                    true, null, false);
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
