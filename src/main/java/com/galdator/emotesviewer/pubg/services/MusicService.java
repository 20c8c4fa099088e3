/*
 * Owns one looping MediaPlayer built from a raw resource. onCreate prepares it at half volume
 * without starting it, onStartCommand starts it, and bound clients reach the instance through
 * MusicBinder to pause, resume, restart or stop it. Every path that releases the player also sets
 * the field to null, so a non-null field is never a released player.
 */
package com.galdator.emotesviewer.pubg.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.galdator.emotesviewer.pubg.R;

import app.crates.controller.MusicErrorListener;

public class MusicService extends Service implements MediaPlayer.OnErrorListener {

    public final IBinder binder = new MusicBinder();
    public MediaPlayer player;
    /**
     * Starts at 0, so a resume before any pause plays from the beginning; stopPlayback and
     * startPlayback leave it unchanged.
     */
    public int position = 0;

    public static MediaPlayer getPlayer(MusicService service) {
        return service.player;
    }

    public static MediaPlayer setPlayer(MusicService service, MediaPlayer player) {
        service.player = player;
        return player;
    }

    public void pausePlayback() {
        // Only a playing player is paused, so a second pause keeps the first saved position.
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
            this.position = this.player.getCurrentPosition();
        }
    }

    public void resumePlayback() {
        if (this.player != null && !this.player.isPlaying()) {
            this.player.seekTo(this.position);
            this.player.start();
        }
    }

    /**
     * Releases the current player and builds a new one on every call; MediaPlayer.create returns
     * null when the resource cannot be prepared.
     */
    public void startPlayback() {
        stopPlayback();
        this.player = MediaPlayer.create(this, R.raw.flamethrower);
        if (this.player != null) {
            this.player.setOnErrorListener(this);
            this.player.setLooping(true);
            this.player.setVolume(0.1f, 0.1f);
            this.player.start();
        }
    }

    public void stopPlayback() {
        if (this.player != null) {
            this.player.stop();
            this.player.reset();
            this.player.release();
            this.player = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.player = MediaPlayer.create(this, R.raw.flamethrower);
        if (this.player != null) {
            this.player.setOnErrorListener(this);
            this.player.setLooping(true);
            this.player.setVolume(0.5f, 0.5f);
            // A MediaPlayer keeps one error listener, so this replaces the earlier
            // setOnErrorListener(this); errors from this player go to MusicErrorListener.
            this.player.setOnErrorListener(new MusicErrorListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.player != null) {
            // The finally clears the field even if stop, reset or release throws; the exception
            // still propagates.
            try {
                this.player.stop();
                this.player.reset();
                this.player.release();
            } finally {
                this.player = null;
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Toast.makeText(this, "Music player failed", Toast.LENGTH_SHORT).show();
        if (this.player != null) {
            try {
                this.player.stop();
                this.player.reset();
                this.player.release();
            } finally {
                this.player = null;
            }
        }
        // Returning false leaves the error unhandled, so MediaPlayer then calls any
        // OnCompletionListener.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (this.player != null) {
            this.player.start();
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // unless new start intents arrive.
        return START_NOT_STICKY;
    }

    public class MusicBinder extends Binder {
        // Gives bound clients the service instance that owns this binder
        public MusicService getService() {
            return MusicService.this;
        }
    }
}
