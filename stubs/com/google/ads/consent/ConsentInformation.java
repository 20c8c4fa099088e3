package com.google.ads.consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's information; the consent server is not rebuilt. With no server
 * to ask, the user's location stays unknown, which counts as in the EEA.
 */
public class ConsentInformation {
  private static ConsentInformation instance;
  public boolean locationInEeaOrUnknown = true;

  public static synchronized ConsentInformation a(Context context) {
    if (instance == null) {
      instance = new ConsentInformation();
    }
    return instance;
  }

  public boolean e() {
    return locationInEeaOrUnknown;
  }
}
