/*
 * Relays the system's close-dialogs broadcast to a pause/resume callback: a broadcast whose reason
 * extra is "homekey" calls onPause on musicListener, and one whose reason is "recentapps" calls
 * onResume; other reasons are ignored. start registers homeKeyReceiver with the context and stop
 * unregisters it, so the calls come in pairs, with the receiver and musicListener set before
 * start.
 */
package app.crates.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a screen's music listener when the user presses Home or opens the recent apps, which the
 * system announces by closing its dialogs.
 */
public class ActivityController {
    public final Context context;
    public Callback musicListener;
    public HomeKeyReceiver homeKeyReceiver;

    public ActivityController(Context context) {
        this.context = context;
    }

    public void start() {
        context.registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void stop() {
        context.unregisterReceiver(homeKeyReceiver);
    }

    public interface Callback {
        void onPause();

        void onResume();
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                musicListener.onPause();
            } else if ("recentapps".equals(reason)) {
                musicListener.onResume();
            }
        }
    }
}
