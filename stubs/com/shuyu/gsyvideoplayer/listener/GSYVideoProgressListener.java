// Stand-in for GSYVideoPlayer's GSYVideoProgressListener (not served): playback progress while a player plays.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress (buffered) in percent; currentPosition and duration in milliseconds. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
