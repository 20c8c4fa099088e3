/*
 * Dialog callback built by ClearCacheSwitchListener that unchecks the cache switch, clears the
 * cache through SettingsFragment, then calls dismiss() on d.a.
 */
package app.ui;

import c.e.a.e_2;
import c.e.a.f_2;

public class ClearCacheConfirmListener implements f_2 {

    public final ClearCacheSwitchListener owner;

    public ClearCacheConfirmListener(ClearCacheSwitchListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2 d) {
        // Unchecking first means the switch ends up off whether or not clearCache succeeds.
        owner.cacheSwitch.setChecked(false);
        SettingsFragment.clearCache(owner.settings.getActivity());
        d.a.dismiss();
    }
}
