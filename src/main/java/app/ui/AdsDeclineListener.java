/*
 * Dialog callback built by AdsSwitchListener that turns the ads switch back off, then calls
 * dismiss() on d.a.
 */
package app.ui;

import c.e.a.e_2;
import c.e.a.f_2;

public class AdsDeclineListener implements f_2 {

    public final AdsSwitchListener owner;

    public AdsDeclineListener(AdsSwitchListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2 d) {
        // The resulting unchecked event is ignored by AdsSwitchListener, so this reset does not
        // reopen the dialog.
        owner.adsSwitch.setChecked(false);
        d.a.dismiss();
    }
}
