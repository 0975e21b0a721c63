// Stand-in for iFlytek MSC's SpeechSynthesizer (com.iflytek.cloud): no voice engine here, no sound. Speaking
// walks through the text on the main thread, a few characters a tick (faster with a higher "speed"), and
// reports begin, buffer and speak progress and completion to the listener; pause, resume and stop change
// its state.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechSynthesizer {
    private static final int CHARS_PER_TICK = 10;
    private static SpeechSynthesizer instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> parameters = new HashMap<>();
    private String text;
    private SynthesizerListener listener;
    private int position;
    private boolean speaking, paused;

    /**
     * Progress here is timed over the text and onBufferProgress reports 100 at once; the real
     * iFlytek synthesizer reports buffer and speak progress as it actually synthesizes and plays
     * the audio.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (position == 0) {
                listener.onSpeakBegin();
                listener.onBufferProgress(100, 0, text.length(), null);
            }
            int begin = position;
            position = Math.min(text.length(), position + CHARS_PER_TICK);
            listener.onSpeakProgress(text.isEmpty() ? 100 : position * 100 / text.length(), begin, position);
            if (position < text.length()) {
                handler.postDelayed(this, tickMillis());
            } else {
                speaking = false;
                listener.onCompleted(null);
            }
        }
    };

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener initListener) {
        if (instance == null) instance = new SpeechSynthesizer();
        if (initListener != null) {
            instance.handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(0);
                }
            });
        }
        return instance;
    }

    public static SpeechSynthesizer getSynthesizer() {
        return instance;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.removeCallbacks(tick);
        this.text = text;
        this.listener = listener;
        position = 0;
        speaking = true;
        paused = false;
        handler.post(tick);
        return 0;
    }

    public boolean isSpeaking() {
        return speaking && !paused;
    }

    public void pauseSpeaking() {
        if (!speaking || paused) return;
        paused = true;
        handler.removeCallbacks(tick);
        listener.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (!speaking || !paused) return;
        paused = false;
        listener.onSpeakResumed();
        handler.post(tick);
    }

    public void stopSpeaking() {
        handler.removeCallbacks(tick);
        speaking = false;
        paused = false;
    }

    /** Speed 0-100 (50 if unset): 50 gives one tick a second. */
    private long tickMillis() {
        String speed = parameters.get(SpeechConstant.SPEED);
        int s = speed == null ? 50 : Math.max(1, Integer.parseInt(speed));
        return 50000L / s;
    }
}
