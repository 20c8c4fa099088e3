/*
 * Covers the main screen's menu actions, the ads consent choices, the interstitial counter, and
 * how purchase and billing outcomes are reported, all under Robolectric with the music service
 * from Host. setUp starts a MainActivity and keeps its controller, so tests can pause and resume
 * that same activity. Tests that change shared state, MainActivity.purchased or the consent
 * location flag, set it back before the next test.
 */
package com.galdator.emotesviewer.pubg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c.b.a.a.a.k;

import com.galdator.emotesviewer.pubg.services.MusicService;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAndAdsTest {
    private MusicService music;
    /**
     * Kept so tests can cycle pause and resume on the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        music = Host.prepare();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Host.idle();
    }

    @After
    public void tearDown() {
        // One test sets locationInEeaOrUnknown to false; setting it back to true keeps that value
        // from carrying into other tests.
        ConsentInformation.a(activity).locationInEeaOrUnknown = true;
    }

    /**
     * Clicks a menu item through the shadow and idles, so any dialog it opens is showing before
     * the test looks for it.
     */
    private void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        Host.idle();
    }

    @Test
    public void contactSendsAnEmailOrSaysThereIsNoEmailApp() {
        // Answering Yes builds a SENDTO intent on a mailto address, with the app name and version
        // as the subject.
        menu(R.id.contact_me);
        Host.tap(ShadowDialog.getLatestDialog(), "Yes");
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("Emotes Viewer for PUBG ver: 3.0.24.05", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, and the screen shows the no-email-app toast instead.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(R.id.contact_me);
        Host.tap(ShadowDialog.getLatestDialog(), "Yes");
        assertEquals("No email app is installed on this phone.", ShadowToast.getTextOfLatestToast());

        // Answering No closes the dialog without sending anything.
        menu(R.id.contact_me);
        Host.tap(ShadowDialog.getLatestDialog(), "No");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareOffersAChooser() {
        // The share intent is wrapped in a chooser, and its text starts with the store page
        // address.
        menu(R.id.share_app);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/"));
    }

    @Test
    public void rateSubmitsToTheStorePage() {
        // The rating dialog offers a "Not Good" choice, and its positive button opens the store
        // page for this package.
        menu(R.id.rate_app);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Did you like the app?", shadowOf(rating).getTitle().toString());
        assertTrue(Host.find(rating.getWindow().getDecorView(), "Not Good") != null);
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    @Test
    public void consentFormLeadsToTheChosenAdRequest() {
        menu(R.id.APKTOOL_DUMMY_7e);
        // Choice 1 asks for a non-personalised ad: the AdMob extras carry npa = "1", and adsLoaded
        // is set.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Bundle extras = activity.interstitialAd.a.request.extras.get(AdMobAdapter.class);
        assertEquals("1", extras.getString("npa"));
        assertTrue(activity.adsLoaded);

        menu(R.id.APKTOOL_DUMMY_7e);
        // Choice 0 sends no AdMob extras, so the ads stay personalised, and the request lists the
        // test device.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNull(activity.interstitialAd.a.request.extras.get(AdMobAdapter.class));
        assertTrue(activity.interstitialAd.a.request.testDevices.contains("test_device"));

        menu(R.id.APKTOOL_DUMMY_7e);
        // Choice 2 goes to billing, which answers unavailable here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Service/Billing unavailable at the moment!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentInformationWhenPurchasedOrOutsideTheEea() {
        // With purchased = 1, the menu shows a notice instead of the consent choices.
        MainActivity.purchased = 1;
        menu(R.id.APKTOOL_DUMMY_7e);
        assertTrue(Host.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You've already purchased an ad-free version of the app. "
                        + "The request no longer apply to you and does not affect you in any way!") != null);
        MainActivity.purchased = 0;
        // Outside the EEA a plain dialog with OK appears. Tapping OK closes it, and no consent
        // form is created.
        ConsentInformation.a(activity).locationInEeaOrUnknown = false;
        menu(R.id.APKTOOL_DUMMY_7e);
        Host.tap(ShadowDialog.getLatestDialog(), "OK");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(activity.consentForm);
    }

    @Test
    public void fifthCountedResumeShowsTheInterstitial() {
        // Playback is started so that the opened ad's effect on the music can be checked.
        music.onStartCommand(null, 0, 1);
        activity.loadPersonalizedAd();
        // Each counted resume adds one to showAdNumber in "MyShowAdNumber", so four cycles give 4.
        for (int i = 0; i < 4; i++) {
            controller.pause().resume();
            Host.idle();
        }
        assertEquals(4, activity.getSharedPreferences("MyShowAdNumber", Context.MODE_PRIVATE).getInt("showAdNumber", 0));
        assertTrue(activity.interstitialAd.a.b());
        // The fifth resume reaches the threshold, and the counter goes back to 0.
        controller.pause().resume();
        Host.idle();
        // Shown, and on closing the next ad was requested.
        assertEquals(0, activity.getSharedPreferences("MyShowAdNumber", Context.MODE_PRIVATE).getInt("showAdNumber", 4));
        assertTrue(activity.interstitialAd.a.b());
        // An opened ad pauses the music.
        activity.interstitialAd.a.listener.e();
        assertFalse(music.player.isPlaying());
    }

    @Test
    public void ownedOrFinishedPurchaseRemovesTheAdsAndRestarts() {
        // Adding "remove_ads" to the list reached through billingProcessor.g.d() and then calling
        // l() gives the restore toast, stores purchase = 1 in "MyPurchase", starts MainActivity
        // again and finishes this one.
        activity.billingProcessor.g.d().add("remove_ads");
        activity.l();
        assertEquals("Done! Previous purchase restored!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getSharedPreferences("MyPurchase", Context.MODE_PRIVATE).getInt("purchase", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second activity reports a completed purchase through a("REMOVE_ADS", ...), which gives
        // the thanks toast and finishes it the same way.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.idle();
        other.a("REMOVE_ADS", new k());
        assertEquals("Done! Thanks for your purchase!", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        // purchased is static, so it is reset for the tests that run afterwards.
        MainActivity.purchased = 0;
    }

    @Test
    public void billingErrorsSayWhatWentWrongThenOfferConsent() {
        // Code 1 gives the cancelled toast followed by the ads consent dialog; code 7 gives the
        // general failure toast.
        activity.a(1, (Throwable) null);
        assertEquals("Transaction cancelled by user!", ShadowToast.getTextOfLatestToast());
        assertEquals("Ads consent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        activity.a(7, (Throwable) null);
        assertEquals("Something happened, transaction cancelled!", ShadowToast.getTextOfLatestToast());
        // With adsLoaded true, code 2 shows the unavailable toast and opens no dialog. The reset
        // first clears the earlier dialogs, so the null check can only see a new one.
        activity.adsLoaded = true;
        ShadowDialog.reset();
        activity.a(2, (Throwable) null);
        assertEquals("Service/Billing unavailable at the moment!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
