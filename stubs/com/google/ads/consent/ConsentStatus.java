package com.google.ads.consent;

/**
 * Stand-in (see ConsentForm): the user's choice, in the order ConsentListener reads it.
 */
public enum ConsentStatus {
  UNKNOWN,
  NON_PERSONALIZED,
  PERSONALIZED
}
