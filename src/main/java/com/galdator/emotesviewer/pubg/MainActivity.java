/*
 * Runs the app's main screen: a toolbar, a tab strip tied to a swipeable pager, optional
 * background music from MusicService, interstitial ads, in-app purchase handling and several
 * settings toggles. onCreate reads the saved settings into the static mode fields and wires
 * everything up. onResume advances a persisted counter that decides when the interstitial is
 * shown, and onDestroy releases the billing and music connections. Each toggle flips a static int
 * between 0 and 1 and writes it to its own preferences file, so the next launch reads the same
 * value. A matching purchase sets purchased to 1, stores it and restarts the activity, after which
 * the ad-loading methods do nothing.
 */
package com.galdator.emotesviewer.pubg;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import c.b.a.a.a.d_2;
import c.b.a.a.a.k;
import c.f.b.a.a.i;
import c.h.a.b.b_2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.galdator.emotesviewer.pubg.services.MusicService;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.material.tabs.TabLayout;

import me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter;

import app.crates.AdLoadListener;
import app.crates.DesignPreferenceListener;
import app.crates.ConsentListener;
import app.crates.DismissDialogListener;
import app.crates.HideViewRunnable;
import app.crates.IdleDismissListener;
import app.crates.MainMusicListener;
import app.crates.MainServiceConnection;
import app.crates.PassiveDismissListener;
import app.crates.SupportEmailListener;
import app.crates.TabSelectionListener;
import app.crates.TestAdListener;
import app.crates.adapter.TabPagerAdapter;
import app.crates.controller.ActivityController;
import app.res.anim.AnimationResourceIds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The single-letter overrides further down are the callbacks of the two implemented interfaces.
 */
public class MainActivity extends AppCompatActivity implements d_2.b_2, b_2 {

  /**
   * Created and started in onCreate, and stopped in onDestroy.
   */
  public ActivityController activityController;

  public TabLayout tabLayout;
  public ViewPager viewPager;
  public Toolbar toolbar;
  /**
   * Created in onCreate with this activity passed as its last argument; onActivityResult offers
   * every result to it before the superclass.
   */
  public d_2 billingProcessor;
  /**
   * These are static, so they are shared by every instance and carry over the restart after a
   * purchase. For musicMode, 0 means music plays and 1 means it is off. purchased becomes 1 once the
   * remove-ads item is owned.
   */
  public static int purchased, musicMode, replayMode, barMode;
  /**
   * Stays null until setMusicService is called, which is why each playback call below checks for
   * null first.
   */
  public MusicService musicService;
  /**
   * Set right after bindService is called, without waiting for the connection, so that onDestroy
   * unbinds only when this activity has bound.
   */
  public boolean musicBound = false;
  /**
   * Read from MyDesign in onCreate; while it is still 0, the design notice dialog is shown on each
   * creation.
   */
  public int designMode = 0;


  //following are variables connected to Ads control
  public i interstitialAd;
  /**
   * Set as soon as an ad request has been handed to interstitialAd, not when loading finishes; it
   * gates the show counter in onResume and the consent form after a billing error.
   */
  public boolean adsLoaded = false;

  /**
   * Replaced each time showConsentForm runs.
   */
  public ConsentForm consentForm;


  /**
   * The first back press only shows a hint, and any press after that leaves the app.
   */
  public int backPressCount = 0;


  /**
   * The same instance is used for every bind and for the unbind in onDestroy, because
   * unbindService has to receive the connection that was bound.
   */
  public final ServiceConnection musicConnection = new MainServiceConnection(this);


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);

    toolbar = findViewById(R.id.toolbar);
    toolbar.setTitle("Emotes Viewer");
    setSupportActionBar(toolbar);

    // The ad unit id is set right after construction, before either load method passes a request
    // to this object.
    interstitialAd = new i(this);
    interstitialAd.a(getString(R.string.resume_InterstitialAd));

    billingProcessor = new d_2(this, getString(R.string.license_key), this);
    billingProcessor.c();

    // Missing keys read as 0, which for musicMode means music on.
    SharedPreferences sharedPrefM = getSharedPreferences("MyMusic", Context.MODE_PRIVATE);
    musicMode = sharedPrefM.getInt("music", 0);

    SharedPreferences sharedPrefR = getSharedPreferences("MyReplay", Context.MODE_PRIVATE);
    replayMode = sharedPrefR.getInt("replay", 0);

    SharedPreferences sharedPrefB = getSharedPreferences("MyBar", Context.MODE_PRIVATE);
    barMode = sharedPrefB.getInt("bar", 0);

    SharedPreferences sharedPrefP = getSharedPreferences("MyPurchase", Context.MODE_PRIVATE);
    // A stored 1 here means that both ad-loading methods return without building a request.
    purchased = sharedPrefP.getInt("purchase", 0);

    SharedPreferences sharedPrefDS = getSharedPreferences("MyDesign", Context.MODE_PRIVATE);
    designMode = sharedPrefDS.getInt("design", 0);

    //setup the tabs layout
    tabLayout = findViewById(R.id.tabLayout);
    viewPager = findViewById(R.id.viewPager);

    // The adapter is sized by the number of tabs already declared in the layout.
    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
    viewPager.setAdapter(adapter);
    // Tab taps go to TabSelectionListener, and swiping the pager updates the selected tab through
    // the platform's page-change listener.
    tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

    // Adds an edge bounce to horizontal over-scroll of the pager; the decorator object is not
    // stored.
    new HorizontalOverScrollBounceEffectDecorator(new ViewPagerOverScrollDecorAdapter(viewPager));


    // With music on, the service is bound to get a reference and also started, so it runs as a
    // started service and not only while this activity is bound to it.
    if (musicMode == 0) {
      Intent musicIntent = new Intent(this, MusicService.class);
      bindService(musicIntent, musicConnection, Context.BIND_AUTO_CREATE);
      musicBound = true;
      Intent intent = new Intent();
      intent.setClass(this, MusicService.class);
      startService(intent);
    }


    // Both the listener and the receiver are assigned before start() is called; the receiver is an
    // inner-class instance of this controller.
    activityController = new ActivityController(this);
    activityController.musicListener = new MainMusicListener(this);
    // An inner-class instance, so it is tied to this activityController.
    activityController.homeKeyReceiver = activityController.new HomeKeyReceiver();
    activityController.start();


    // Shown on every creation while designMode is 0; the button text is set before a() is called.
    if (designMode == 0) {
      c.e.a.e_2 designDialog = new c.e.a.e_2(this, "New Design",
          "Emotes, dances and crates now have a tab each, and the settings have their own page.",
          true, null, true);
      designDialog.g = new DesignPreferenceListener(this);
      designDialog.b.setText(getResources().getString(R.string.ok));
      designDialog.a();
    }
  }


  //method called when resumed
  @Override
  public void onResume() {
    super.onResume();

    // Below Android 8.0 a covering view fades out over 220 ms, and HideViewRunnable is posted with
    // the same 220 ms delay so it runs once the fade ends.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      YoYo.with(Techniques.FadeOut).duration(220).repeat(0).playOn(findViewById(R.id.transparent_lowAPI));
      final Handler handler = new Handler();
      handler.postDelayed(new HideViewRunnable(this), 220);
    }

    if (adsLoaded) {
      //the interstitial ad is shown once the counter has reached 4
      SharedPreferences sharedPrefAds = getSharedPreferences("MyShowAdNumber", Context.MODE_PRIVATE);
      int adNumber = sharedPrefAds.getInt("showAdNumber", 0);

      // Worked case: starting from 0, four resumes raise the counter to 1, 2, 3 and 4; the fifth
      // resume sees 4 and, if interstitialAd.a.b() passes, calls c() and resets to 0. Otherwise
      // the counter stays at 4 and the check repeats on the next resume. Values above 4 are
      // written back unchanged.
      if (adNumber == 4) {
        if (interstitialAd.a.b()) {
          interstitialAd.a.c();
          adNumber = 0;
        }
      } else if (adNumber < 4) {
        adNumber++;
      }

      // Written back on every resume while adsLoaded is true, even when the value did not change.
      SharedPreferences.Editor ed = getSharedPreferences("MyShowAdNumber", Context.MODE_PRIVATE).edit();
      ed.putInt("showAdNumber", adNumber);
      ed.apply();
    }

    //check for the paused music
    if (musicService != null) {
      musicService.resumePlayback();
    }
  }


  //method called on destroy
  @Override
  public void onDestroy() {

    super.onDestroy();

    // The billing service connection is unbound here, and a failing unbind is only logged so that
    // the rest of the teardown still runs.
    if (billingProcessor != null && billingProcessor.d()) {
      ServiceConnection serviceConnection = billingProcessor.k;
      if (serviceConnection != null) {
        try {
          billingProcessor.a.unbindService(serviceConnection);
        } catch (Exception e) {
          Log.e("iabv3", "Error in release", e);
        }
        // Cleared once the unbind has been attempted, whether or not it threw.
        billingProcessor.d = null;
      }
    }

    // Unbinding a connection that was never bound throws IllegalArgumentException, so this runs
    // only when this activity bound it.
    if (musicBound) {
      unbindService(musicConnection);
      musicBound = false;
    }
    // Runs regardless of musicMode. Stopping a service that is not running has no effect.
    Intent intent = new Intent();
    intent.setClass(this, MusicService.class);
    stopService(intent);

    // Matches the start() call made in onCreate.
    activityController.stop();
  }


  //called when the activity is paused
  @Override
  public void onPause() {
    super.onPause();
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    // Playback is paused only when the screen is not interactive or no PowerManager is available;
    // when the activity pauses with the screen on, this method leaves the music playing.
    boolean screenOff = powerManager == null || !powerManager.isInteractive();
    if (screenOff) {
      if (musicService != null) {
        musicService.pausePlayback();
      }
    }
  }


  //on backpress two times will exit the app
  @Override
  public void onBackPressed() {
    // The first press shows a toast and raises the counter to 1. From then on each press launches
    // the home screen in a new task and finishes this activity. Nothing in this class sets the
    // counter back to 0.
    if (backPressCount >= 1) {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_HOME);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      finish();
    } else {
      c.g.a.a.a_2.a(this, "Press back once again to close the application!", 1,
          c.g.a.a.a_2.c_4, false).show();
      backPressCount++;
    }
  }


  //load the personalized ad version
  public final void loadPersonalizedAd() {
    // Returns without doing anything when purchased is 1. Otherwise it builds a request that
    // carries the test device id, passes it to interstitialAd with TestAdListener, and marks
    // adsLoaded at once.
    if (purchased == 0) {
      c.f.b.a.a.d_2.a_2 result = new c.f.b.a.a.d_2.a_2();
      String idDevice = getString(R.string.test_device);
      result.a.a(idDevice);
      c.f.b.a.a.d_2 adRequest = result.a();
      interstitialAd.a.a(adRequest.a);
      interstitialAd.a(new TestAdListener(this));
      adsLoaded = true;
    }
  }


  //load the non-personalized version
  public final void loadNonPersonalizedAd() {
    if (purchased == 0) {
      c.f.b.a.a.d_2.a_2 result = new c.f.b.a.a.d_2.a_2();
      // The only differences from loadPersonalizedAd are the extras bundle attached under
      // AdMobAdapter and the use of AdLoadListener as the listener.
      result.a(AdMobAdapter.class, createNonPersonalizedExtras());
      String idDevice = getString(R.string.test_device);
      result.a.a(idDevice);
      c.f.b.a.a.d_2 adRequest = result.a();
      interstitialAd.a.a(adRequest.a);
      interstitialAd.a(new AdLoadListener(this));
      adsLoaded = true;
    }
  }


  //gathers the non-personalized version of adMob
  public final Bundle createNonPersonalizedExtras() {
    Bundle extras = new Bundle();
    // The AdMob extra "npa" set to "1" requests non-personalized ads.
    extras.putString("npa", "1");
    return extras;
  }


  //method called to show the consent form to the user for ads distribution with library class from Google
  public final void showConsentForm() {
    URL privacyUrl;
    try {
      // A malformed URL is only logged, and the form builder then receives null.
      privacyUrl = new URL("https://privacy-policy.example");
    } catch (MalformedURLException e) {
      e.printStackTrace();
      privacyUrl = null;
    }
    // The form is stored in consentForm before a() is called on it, so getConsentForm returns this
    // same form.
    consentForm = new ConsentForm.Builder(this, privacyUrl)
        .a(new ConsentListener(this)).d().c().b().a();
    consentForm.a();
  }


  //SETTINGS INTERFACES, METHODS, boolean
  public void toggleMusic() {
    // A value above 0 means music is off. Turning it on binds and starts the service as onCreate
    // does, sets 0, and starts playback if a service reference exists. Turning it off sets 1 and
    // stops playback but leaves the service bound. Either result is saved to MyMusic.
    if (musicMode > 0) {
      Intent musicIntent = new Intent(this, MusicService.class);
      bindService(musicIntent, musicConnection, Context.BIND_AUTO_CREATE);
      musicBound = true;
      Intent intent = new Intent();
      intent.setClass(this, MusicService.class);
      startService(intent);
      musicMode = 0;
      // Binding completes asynchronously, so musicService can still be null right after
      // bindService; the call is skipped in that case.
      if (musicService != null) {
        musicService.startPlayback();
      }
    } else {
      musicMode = 1;
      if (musicService != null) {
        musicService.stopPlayback();
      }
    }

    SharedPreferences sharedPref = getSharedPreferences("MyMusic", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putInt("music", musicMode);
    editor.apply();

  }


  //shows the rating dialog from the library
  public void showRatingDialog() {
    // The object is built with default arguments, and its fields are filled one by one below. Each
    // c.h.a.a.a_2.a call checks a condition together with its message before the matching field is
    // set.
    c.h.a.a_2 dialogData = new c.h.a.a_2(0, 0, null, null, null, null, null, null, null, false, 0, 0, 0, 0, 0,
        0, 0, 0, null, null, null, 2097151);
    Boolean disabled = false;
    // These text checks test non-empty literals, so they pass.
    c.h.a.a.a_2.a(!TextUtils.isEmpty("Submit"), "text cannot be empty", new Object[0]);
    c.h.a.j positiveText = dialogData.c_4;
    positiveText.a = "Submit";
    positiveText.b = 0;
    c.h.a.a.a_2.a(!TextUtils.isEmpty("Cancel"), "text cannot be empty", new Object[0]);
    c.h.a.j negativeText = dialogData.d;
    negativeText.a = "Cancel";
    negativeText.b = 0;
    c.h.a.a.a_2.a(!TextUtils.isEmpty("Later"), "text cannot be empty", new Object[0]);
    c.h.a.j neutralText = dialogData.e_4;
    neutralText.a = "Later";
    neutralText.b = 0;
    // The list has five labels, which fits the maximum of six checked below.
    List<String> noteDescriptions = Arrays.asList("Very Bad", "Not Good", "Quite OK", "Great Stuff!",
        "Excellent!!!");
    c.h.a.a.a_2.a(noteDescriptions, "list cannot be null", new Object[0]);
    c.h.a.a.a_2.a(!noteDescriptions.isEmpty(), "list cannot be empty", new Object[0]);
    c.h.a.a.a_2.a(noteDescriptions.size() <= 6, "size of the list can be maximally 6", new Object[0]);
    dialogData.s = new ArrayList<>(noteDescriptions);
    // The default rating of 2 is checked against dialogData.a before it is stored in dialogData.b.
    c.h.a.a.a_2.a(2 <= dialogData.a, "default rating value should be between 0 and " + dialogData.a,
        new Object[0]);
    dialogData.b = 2;
    c.h.a.a.a_2.a(!TextUtils.isEmpty("Did you like the app?"), "title cannot be empty", new Object[0]);
    c.h.a.j titleText = dialogData.f;
    titleText.a = "Did you like the app?";
    titleText.b = 0;
    c.h.a.a.a_2.a(!TextUtils.isEmpty("Please select some stars and give your feedback."),
        "description cannot be empty", new Object[0]);
    c.h.a.j descriptionText = dialogData.g;
    descriptionText.a = "Please select some stars and give your feedback.";
    descriptionText.b = 0;
    dialogData.j = false;
    dialogData.k = R.color.primaryLightColor;
    dialogData.l = R.color.primaryLightColor;
    // The same Boolean false is stored in both t and u.
    dialogData.t = disabled;
    dialogData.u = disabled;
    c.h.a.a.a_2.a(this, "FragmentActivity cannot be null", new Object[0]);
    // The fragment is built from the filled dialogData and shown with an empty tag.
    DialogFragment dialogFragment = c.h.a.b_2.ia.a(dialogData);
    dialogFragment.show(getSupportFragmentManager(), "");
  }


  public void purchaseRemoveAds() {
    // Only a product id that matches this one case-insensitively makes a(String, k) mark the
    // purchase.
    billingProcessor.a(this, getString(R.string.inAppPurchase_id));
  }


  //toggle the information bar
  public void toggleBar() {
    // Any value above 0 becomes 0 and anything else becomes 1; the result is saved to MyBar.
    if (barMode > 0) {
      barMode = 0;
    } else {
      barMode = 1;
    }

    SharedPreferences sharedPref = getSharedPreferences("MyBar", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putInt("bar", barMode);
    editor.apply();

  }


  //toggle the replay of the music on double tap on player
  public void toggleReplay() {
    // Works the same way as toggleBar, but shows a hint toast only when replay is turned on, and
    // saves to MyReplay.
    if (replayMode > 0) {
      replayMode = 0;
    } else {
      replayMode = 1;
      c.g.a.a.a_2.a(this, "Double tap on player to replay!", 1, c.g.a.a.a_2.c_4, false).show();
    }

    SharedPreferences sharedPref = getSharedPreferences("MyReplay", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPref.edit();
    editor.putInt("replay", replayMode);
    editor.apply();

  }


  /**
   * Sets the field and returns the value written, so a caller can assign and use it in one
   * expression.
   */
  public static int setDesignMode(MainActivity mainActivity, int designMode) {
    mainActivity.designMode = designMode;
    return designMode;
  }


  //method for connecting to the service
  public static MusicService setMusicService(MainActivity mainActivity, MusicService newService) {
    mainActivity.musicService = newService;
    return newService;
  }


  public static int getDesignMode(MainActivity mainActivity) {
    return mainActivity.designMode;
  }


  public static Toolbar getToolbar(MainActivity mainActivity) {
    return mainActivity.toolbar;
  }


  public static i getInterstitialAd(MainActivity mainActivity) {
    return mainActivity.interstitialAd;
  }


  public static MusicService getMusicService(MainActivity mainActivity) {
    return mainActivity.musicService;
  }


  public static d_2 getBillingProcessor(MainActivity mainActivity) {
    return mainActivity.billingProcessor;
  }


  public static Bundle getNonPersonalizedExtras(MainActivity mainActivity) {
    return mainActivity.createNonPersonalizedExtras();
  }


  /**
   * These static bridges call the load methods, which both return early once purchased is 1.
   */
  public static void runPersonalizedAd(MainActivity mainActivity) {
    mainActivity.loadPersonalizedAd();
  }


  public static void runNonPersonalizedAd(MainActivity mainActivity) {
    mainActivity.loadNonPersonalizedAd();
  }


  public static TabLayout getTabLayout(MainActivity mainActivity) {
    return mainActivity.tabLayout;
  }


  public static void runConsentForm(MainActivity mainActivity) {
    mainActivity.showConsentForm();
  }


  public static ConsentForm getConsentForm(MainActivity mainActivity) {
    return mainActivity.consentForm;
  }


  public static ViewPager getViewPager(MainActivity mainActivity) {
    return mainActivity.viewPager;
  }


  //a purchase finished: hide the ads and restart the activity
  @Override
  public void a(String productId, k details) {
    // Other product ids are ignored; the comparison ignores case.
    if (productId.equalsIgnoreCase(getString(R.string.inAppPurchase_id))) {
      // Both ad views may be absent from the current layout, so the ad area is animated out and
      // the divider hidden only when both exist.
      if (findViewById(R.id.relative_ads) != null && findViewById(R.id.no_ads_line) != null) {
        YoYo.with(Techniques.FadeOutUp).duration(500).repeat(0).playOn(findViewById(R.id.relative_ads));
        findViewById(R.id.no_ads_line).setVisibility(View.GONE);
      }
      // The static field is updated and also stored in MyPurchase, so the restarted instance reads
      // 1 in onCreate and skips ad loading.
      purchased = 1;
      SharedPreferences.Editor editor = getSharedPreferences("MyPurchase", Context.MODE_PRIVATE).edit();
      editor.putInt("purchase", purchased);
      editor.apply();
      c.g.a.a.a_2.a(this, "Done! Thanks for your purchase!", 1, c.g.a.a.a_2.a, false).show();
      // A new instance is started before this one finishes, and the fade animations replace the
      // default transition.
      startActivity(new Intent(this, MainActivity.class));
      finish();
      overridePendingTransition(AnimationResourceIds.animate_fade_enter, AnimationResourceIds.animate_fade_exit);
    }
  }


  //billing is ready: restore a previous purchase if one is owned
  @Override
  public void l() {
    // Runs only when billingProcessor.f() is true. It scans the ids from billingProcessor.g.d()
    // for the remove-ads id, ignoring case, and returns if none matches or the list is empty. A
    // match runs the same hide, store, toast and restart steps as a(String, k).
    if (billingProcessor.f()) {
      Iterator<String> iterator = billingProcessor.g.d().iterator();
      do {
        if (!iterator.hasNext()) {
          return;
        }
      } while (!iterator.next().equalsIgnoreCase(getString(R.string.inAppPurchase_id)));
      if (findViewById(R.id.relative_ads) != null && findViewById(R.id.no_ads_line) != null) {
        YoYo.with(Techniques.FadeOutUp).duration(500).repeat(0).playOn(findViewById(R.id.relative_ads));
        findViewById(R.id.no_ads_line).setVisibility(View.GONE);
      }
      purchased = 1;
      SharedPreferences.Editor editor = getSharedPreferences("MyPurchase", Context.MODE_PRIVATE).edit();
      editor.putInt("purchase", purchased);
      editor.apply();
      c.g.a.a.a_2.a(this, "Done! Previous purchase restored!", 1, c.g.a.a.a_2.a, false).show();
      startActivity(new Intent(this, MainActivity.class));
      finish();
      overridePendingTransition(AnimationResourceIds.animate_fade_enter, AnimationResourceIds.animate_fade_exit);
    }
  }


  //methods into the library for submitting feedback
  @Override
  public void a(int rating, String comment) {
    // Opens this package's store page with the market scheme and falls back to the web address
    // when no app can handle that scheme.
    Uri uri = Uri.parse("market://details?id=" + getPackageName());
    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
    // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
    // opens it in a task of its own.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    try {
      startActivity(goToMarket);
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" +
              getPackageName())));
    }
  }


  //billing error: tell the user what went wrong
  @Override
  public void a(int errorCode, Throwable error) {
    int toastType;
    String message;
    // Code 1 gives the cancelled-by-user text, codes 2 and 3 give the unavailable text, and any
    // other code gives the generic text; for example, code 2 fails the first two tests and lands
    // in the last branch.
    if (errorCode == 1) {
      toastType = c.g.a.a.a_2.b;
      message = "Transaction cancelled by user!";
    } else if (errorCode != 2 && errorCode != 3) {
      toastType = c.g.a.a.a_2.b;
      message = "Something happened, transaction cancelled!";
    } else {
      toastType = c.g.a.a.a_2.b;
      message = "Service/Billing unavailable at the moment!";
    }
    c.g.a.a.a_2.a(this, message, 1, toastType, false).show();
    // The consent form is opened only when no ad request has been made yet and the same
    // ConsentInformation check used in showConsentDialog is true.
    if (!adsLoaded && ConsentInformation.a(getBaseContext()).e()) {
      showConsentForm();
    }
  }


  /**
   * Required by the implemented interfaces and left empty.
   */
  @Override
  public void m() {
  }


  @Override
  public void o() {
  }


  @Override
  public void p() {
  }


  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results that billingProcessor does not take, signalled by a() returning false, fall through
    // to the superclass.
    if (!billingProcessor.a(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }


  //share the app link
  public void shareApp() {
    // Shares plain text with a subject and the store link through a chooser titled "Share With".
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Emotes Viewer for PUBG - Unofficial app for emotes and dances.");
    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=games.example.emotesviewer");
    startActivity(Intent.createChooser(sendIntent, "Share With"));
  }


  //contact dialog
  public void showContactDialog() {

    String positiveButtonMessage = getResources().getString(R.string.yes);
    final SupportEmailListener emailListener = new SupportEmailListener(this);

    String negativeButtonMessage = getResources().getString(R.string.no);
    final DismissDialogListener dismissListener = new DismissDialogListener(this);

    // As with the other dialogs in this class, listeners and button texts are all set before a()
    // is called at the end.
    final c.e.a.e_2 alertDialog = new c.e.a.e_2(this,
        "Contact Me",
        "Have an awesome idea for the app? Or maybe you simply want to report a missing emote or a bug.\n\n" +
            "Do not hesitate to write to me!",
        true,
        null,
        true);

    // The negative text and dismissListener go on c_4 and h, and the positive text and
    // emailListener go on b and g.
    alertDialog.h = dismissListener;
    alertDialog.a.dismiss();
    alertDialog.i = true;
    alertDialog.c_4.setText(negativeButtonMessage);
    alertDialog.g = emailListener;
    alertDialog.a.dismiss();
    alertDialog.b.setText(positiveButtonMessage);
    alertDialog.a();
  }


  public void showConsentDialog(){
    String buttonText;
    c.e.a.f_2 listener;
    c.e.a.e_2 alertDialog;

    // There are three outcomes. If the check is true and nothing is purchased, the consent form
    // opens. If the check is true after a purchase, a notice says ads no longer apply. If the
    // check is false, the not-in-EEA notice is shown. Each notice has an OK button and its own
    // dismiss listener.
    if(ConsentInformation.a(getBaseContext()).e()) {
      if(purchased == 0) {
        showConsentForm();
      }else{
        buttonText = getResources().getString(R.string.ok);
        listener = new PassiveDismissListener(this);
        alertDialog = new c.e.a.e_2(this,
            "EEA Consent Request",
            "You've already purchased an ad-free version of the app. " +
                "The request no longer apply to you and does not affect you in any way!",
            true,
            null,
            true);
        alertDialog.g = listener;
        alertDialog.a.dismiss();
        alertDialog.b.setText(buttonText);
        alertDialog.a();
      }
    }else{
      buttonText = getResources().getString(R.string.ok);
      listener = new IdleDismissListener(this);
      alertDialog = new c.e.a.e_2(this,
          "EEA Consent Request",
          "You are not part of EEA (European Economic Area). "+
              "The request does not apply to you and does not affect you in any way!",
          true,
          null,
          true);
      alertDialog.g = listener;
      alertDialog.a.dismiss();
      alertDialog.b.setText(buttonText);
      alertDialog.a();
    }
  }


}
