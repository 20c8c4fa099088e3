/*
 * Keeps no state from its activity argument; a(...) only calls dismiss() on field a of the e_2 it
 * receives.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;

import c.e.a.e_2;
import c.e.a.f_2;

public class PassiveDismissListener implements f_2 {

    public PassiveDismissListener(MainActivity actvt) { }

    @Override
    public void a(e_2 dialog) {
        dialog.a.dismiss();
    }
}
