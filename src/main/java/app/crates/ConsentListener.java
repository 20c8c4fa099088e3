/*
 * When the consent form closes, a user who prefers no ads is sent with the purchase id to the
 * billing processor, or is told a purchase already exists. Other users get personalized or
 * non-personalized ads, picked by the returned status. a() forwards to the activity's form object
 * if one exists.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;
import com.galdator.emotesviewer.pubg.R;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import c.g.a.a.a_2;

public class ConsentListener extends ConsentFormListener {

    public final MainActivity activity;

    public ConsentListener(MainActivity actvt) {
        super();
        this.activity = actvt;
    }

    public void a() {
        if (MainActivity.getConsentForm(this.activity) != null) {
            MainActivity.getConsentForm(this.activity).b();
        }
    }

    public void b() { }

    @Override
    public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
        // userPrefersAdFree is unboxed here, so a null value throws a NullPointerException.
        if (userPrefersAdFree) {
            if (MainActivity.purchased == 0) {
                MainActivity.getBillingProcessor(this.activity).a(this.activity, this.activity.getString(R.string.inAppPurchase_id));
            } else {
                a_2.a(this.activity, "You've already purchased an ad-free version of the app! Thanks!", 1,
                        a_2.a, false).show();
            }
        } else {
            // Branches on enum declaration order: ordinals 0 and 1 share a path, 2 has its own,
            // and any other ordinal does nothing.
            int ordinal = status.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                MainActivity.runNonPersonalizedAd(this.activity);
            } else if (ordinal == 2) {
                MainActivity.runPersonalizedAd(this.activity);
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) { }
}
