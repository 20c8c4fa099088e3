/*
 * Holds the main activity; handleMessage accepts a string and leaves both untouched.
 */
package app.crates;

import com.galdator.emotesviewer.pubg.MainActivity;

public class MessageHandler {

    public final MainActivity activity;

    public MessageHandler(MainActivity actvt) {
        this.activity = actvt;
    }

    public void handleMessage(String message) { }
}
