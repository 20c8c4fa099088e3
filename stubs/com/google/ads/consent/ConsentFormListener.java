package com.google.ads.consent;

/**
 * Stand-in (see ConsentForm): a() when the form is loaded, b() when it is shown.
 */
public abstract class ConsentFormListener {
  public void a() {
  }

  public void b() {
  }

  public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
  }

  public void onConsentFormError(String errorDescription) {
  }
}
