/*
 * Dialog callback built by AdsSwitchListener that starts the remove-ads purchase through the host
 * MainActivity, then calls dismiss() on d.a; unlike AdsDeclineListener it leaves the switch
 * checked.
 */
package app.ui;

import c.e.a.e_2;
import c.e.a.f_2;

import com.galdator.emotesviewer.pubg.MainActivity;

import java.util.Objects;

public class AdsConfirmListener implements f_2 {

    public final AdsSwitchListener owner;

    public AdsConfirmListener(AdsSwitchListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2 d) {
        ((MainActivity) Objects.requireNonNull(this.owner.settings.getActivity())).purchaseRemoveAds();
        d.a.dismiss();
    }
}
