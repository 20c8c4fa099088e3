/*
 * Dialog callback built by ClearCacheSwitchListener that unchecks the cache switch without
 * clearing anything, then calls dismiss() on d.a.
 */
package app.ui;

import c.e.a.e_2;
import c.e.a.f_2;

public class ClearCacheDeclineListener implements f_2 {

    public final ClearCacheSwitchListener owner;

    public ClearCacheDeclineListener(ClearCacheSwitchListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(e_2 d) {
        owner.cacheSwitch.setChecked(false);
        d.a.dismiss();
    }
}
