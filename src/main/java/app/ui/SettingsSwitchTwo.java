package app.ui;

import android.widget.CompoundButton;

import com.galdator.emotesviewer.pubg.MainActivity;

import java.util.Objects;

public class SettingsSwitchTwo implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment settings;

    public SettingsSwitchTwo(SettingsFragment settings) {
        this.settings = settings;
    }

    /**
     * Runs on every change, on or off, and ignores isChecked. The switch and MainActivity's
     * state must start in sync, or they drift apart.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ((MainActivity) Objects.requireNonNull(this.settings.getActivity())).toggleBar();
    }

}
