/*
 * Opens an email composer for support with a preset subject, shows a message when nothing can
 * handle the request, and dismisses the dialog either way.
 */
package app.crates;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.galdator.emotesviewer.pubg.MainActivity;

import c.e.a.e_2;
import c.e.a.f_2;
import c.g.a.a.a_2;

public class SupportEmailListener implements f_2 {

    public final MainActivity activity;

    public SupportEmailListener(MainActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void a(e_2 dialog) {
        Uri uri = Uri.parse("mailto:help@app.example");
        // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme, such as email
        // clients.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        String subject = "Emotes Viewer for PUBG ver: " + "3.0.24.05";
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            a_2.a(this.activity, "No email app is installed on this phone.", 1, a_2.b, false).show();
        }
        // Runs after both outcomes.
        dialog.a.dismiss();
    }
}
