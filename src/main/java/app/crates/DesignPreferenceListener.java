/*
 * Switches the main activity to design mode 1, saves that value privately under key design in the
 * MyDesign preferences, then dismisses the dialog.
 */
package app.crates;

import android.content.SharedPreferences;

import com.galdator.emotesviewer.pubg.MainActivity;

import c.e.a.e_2;
import c.e.a.f_2;

public class DesignPreferenceListener implements f_2 {

    public final MainActivity activity;

    public DesignPreferenceListener(MainActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void a(e_2 dialog) {
        MainActivity.setDesignMode(this.activity, 1);
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("MyDesign", 0).edit();
        editor.putInt("design", MainActivity.getDesignMode(this.activity));
        // apply writes asynchronously, so the dismiss below never waits on disk.
        editor.apply();
        dialog.a.dismiss();
    }
}
