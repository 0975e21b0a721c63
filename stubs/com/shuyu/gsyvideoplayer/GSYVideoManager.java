// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): the one android.media.MediaPlayer all player views share,
// and the player view that currently owns it.
package com.shuyu.gsyvideoplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static GSYVideoManager sInstance;

    private MediaPlayer mMediaPlayer;
    private StandardGSYVideoPlayer mCurrentPlayer;
    private Surface mSurface;
    private int mBufferPercent;
    private boolean mPrepared;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Pauses the current player, if any. */
    public static void onPause() {
        StandardGSYVideoPlayer player = instance().mCurrentPlayer;
        if (player != null) player.onVideoPause();
    }

    public static void releaseAllVideos() {
        instance().stop();
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mCurrentPlayer;
    }

    /** Makes player the current one and prepares url onto surface; the player hears back through its onPrepared/onAutoCompletion/onError. */
    public void prepare(final StandardGSYVideoPlayer player, String url, Surface surface) {
        StandardGSYVideoPlayer previous = mCurrentPlayer;
        releaseMedia();
        if (previous != null && previous != player) previous.onStopped();
        mCurrentPlayer = player;
        mSurface = surface;
        // This is always a platform MediaPlayer here, while the library's manager plays through a
        // configurable player engine, IjkPlayer by default.
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mBufferPercent = 0;
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> {
            if (mp != mMediaPlayer) return;
            mPrepared = true;
            mp.start();
            player.onPrepared();
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            if (mp == mMediaPlayer) player.onAutoCompletion();
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mp == mMediaPlayer) player.onError(what, extra);
            return true;
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> mBufferPercent = percent);
        try {
            mediaPlayer.setDataSource(url);
            if (mSurface != null) mediaPlayer.setSurface(mSurface);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            player.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    /** Stops and releases the media; the current player goes back to its idle state. */
    public void stop() {
        StandardGSYVideoPlayer player = mCurrentPlayer;
        mCurrentPlayer = null;
        releaseMedia();
        if (player != null) player.onStopped();
    }

    private void releaseMedia() {
        if (mMediaPlayer != null) mMediaPlayer.release();
        mMediaPlayer = null;
        mPrepared = false;
    }

    public void start() {
        if (mPrepared) mMediaPlayer.start();
    }

    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) mMediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public void seekTo(long time) {
        if (mPrepared) mMediaPlayer.seekTo((int) time);
    }

    public int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getBufferedPercentage() {
        return mBufferPercent;
    }
}
