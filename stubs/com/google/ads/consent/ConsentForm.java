package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's form; the consent server is not rebuilt. The form is a dialog
 * of the options it was built with, and a choice closes it with that choice.
 */
public class ConsentForm {
  public final Context context;
  public final URL privacyUrl;
  public final ConsentFormListener listener;
  public final List<String> options = new ArrayList<>();
  public final List<ConsentStatus> statuses = new ArrayList<>();

  ConsentForm(Builder builder) {
    context = builder.context;
    privacyUrl = builder.privacyUrl;
    listener = builder.listener;
    if (builder.personalized) {
      options.add("Yes, show me relevant ads");
      statuses.add(ConsentStatus.PERSONALIZED);
    }
    if (builder.nonPersonalized) {
      options.add("No, show me ads that are less relevant");
      statuses.add(ConsentStatus.NON_PERSONALIZED);
    }
    if (builder.adFree) {
      options.add("Pay for the ad-free version");
      statuses.add(null);
    }
  }

  /**
   * Loads the form; there is nothing to fetch, so it is loaded at once.
   */
  public void a() {
    listener.a();
  }

  public void b() {
    new AlertDialog.Builder(context)
        .setTitle("Ads consent")
        .setItems(options.toArray(new String[0]), (dialog, which) -> {
          ConsentStatus status = statuses.get(which);
          listener.onConsentFormClosed(status == null ? ConsentStatus.UNKNOWN : status, status == null);
        })
        .show();
    listener.b();
  }

  public static class Builder {
    public final Context context;
    public final URL privacyUrl;
    public ConsentFormListener listener;
    public boolean personalized;
    public boolean nonPersonalized;
    public boolean adFree;

    public Builder(Context context, URL privacyUrl) {
      this.context = context;
      this.privacyUrl = privacyUrl;
    }

    public Builder a(ConsentFormListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder d() {
      personalized = true;
      return this;
    }

    public Builder c() {
      nonPersonalized = true;
      return this;
    }

    public Builder b() {
      adFree = true;
      return this;
    }

    public ConsentForm a() {
      return new ConsentForm(this);
    }
  }
}
