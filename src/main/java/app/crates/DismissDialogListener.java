/*
 * Ignores its activity argument; a(...) only calls dismiss() on field a of the given e_2.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;

import c.e.a.e_2;
import c.e.a.f_2;

public class DismissDialogListener implements f_2 {

    public DismissDialogListener(MainActivity actvt) { }

    @Override
    public void a(e_2 dialog) {
        dialog.a.dismiss();
    }
}
