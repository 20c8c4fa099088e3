/*
 * VideoView whose three constructors pass straight to the parent, covering creation from code and
 * from XML layouts, with or without a default style.
 */
package com.galdator.emotesviewer.pubg.extended;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.VideoView;

public class VideoViewPlayer extends VideoView {

    public VideoViewPlayer(Context context) {
        super(context);
    }

    public VideoViewPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // Logs before the normal click handling, whose result is returned unchanged.
        Log.i("VideoViewPlayer Click", "Video Paused/Resumed");
        return super.performClick();
    }
}
