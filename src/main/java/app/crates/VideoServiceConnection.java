/*
 * Keeps the video activity's music service field in step with the binding, storing the bound
 * MusicService on connect and null on disconnect.
 */
package app.crates;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.galdator.emotesviewer.pubg.VideoActivity;
import com.galdator.emotesviewer.pubg.services.MusicService;

public class VideoServiceConnection implements ServiceConnection {

    public final VideoActivity activity;

    public VideoServiceConnection(VideoActivity actvt) {
        this.activity = actvt;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast needs the binder to be a MusicBinder, which MusicService.onBind returns.
        VideoActivity.setMusicService(this.activity, ((MusicService.MusicBinder) service).getService());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        VideoActivity.setMusicService(this.activity, null);
    }
}
