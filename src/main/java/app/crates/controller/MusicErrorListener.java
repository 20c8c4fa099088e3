package app.crates.controller;

import android.media.MediaPlayer;

import com.galdator.emotesviewer.pubg.services.MusicService;

/**
 * Hands the music player's errors to the service that owns the player.
 */
public class MusicErrorListener implements MediaPlayer.OnErrorListener {
    public final MusicService service;

    public MusicErrorListener(MusicService service) {
        this.service = service;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return service.onError(mediaPlayer, what, extra);
    }
}
