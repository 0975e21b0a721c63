// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a player view that holds its URL, title and state,
// plays through GSYVideoManager's MediaPlayer onto a TextureView it adds under the subclass's layout, reports to its
// VideoAllCallBack and progress listener, handles taps and drags on its surface, and fills the screen in landscape.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final int STATE_COMPLETE = 4;
    private static final int STATE_ERROR = 5;

    protected Context mContext;
    /**
     * Nothing in this stub assigns these control fields, so each stays null unless a subclass sets
     * it; the library's player finds its fullscreen button, seek bar, time texts and top and
     * bottom bars by id in its layout.
     */
    protected View mFullscreenButton;
    /**
     * No OnSeekBarChangeListener is set on this bar here, so dragging it does not seek; in the
     * library, letting go of the seek bar seeks and reports onClickSeekbar.
     */
    protected SeekBar mProgressBar;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTopContainer;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    /**
     * This stub fires only the preparing, prepared, completion, error, double-tap pause and
     * resume, blank tap, touch seek and full screen events; it never sends the start icon, start
     * error, seek bar, thumb or small window events, which the library sends from its own
     * controls.
     */
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mHadPlay;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIfCurrentIsFullscreen;

    private int mState = STATE_NORMAL;
    private int mPlayPosition = -1;
    private String mPlayTag = "";
    private int mEnlargeImageRes;
    private int mShrinkImageRes;
    private GSYVideoProgressListener mProgressListener;
    private Surface mSurface;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private long mLastTapTime;
    private int mDownPosition;
    private int mSeekTime;
    private int mDownVolume;
    private float mDownBrightness;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mState == STATE_PLAYING) postDelayed(this, 300);
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                mSurface = new Surface(texture);
                if (isCurrentMediaListener()) getGSYVideoManager().setSurface(mSurface);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (isCurrentMediaListener()) getGSYVideoManager().setSurface(null);
                if (mSurface != null) mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
    }

    /** The subclass's controls, inflated over the video surface; 0 for none. */
    public int getLayoutId() {
        // Returns 0 in this stub, so a plain instance shows the video surface and no controls; the
        // library's StandardGSYVideoPlayer inflates its own standard layout here.
        return 0;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        updateFullscreenButton();
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        updateFullscreenButton();
    }

    private void updateFullscreenButton() {
        int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
        if (mFullscreenButton instanceof ImageView && res != 0) ((ImageView) mFullscreenButton).setImageResource(res);
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mProgressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Whether the shared MediaPlayer is playing for this view. */
    public boolean isCurrentMediaListener() {
        return getGSYVideoManager().getCurrentPlayer() == this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isInPlayingState() {
        return mState == STATE_PREPARING || mState == STATE_PLAYING || mState == STATE_PAUSE;
    }

    public int getDuration() {
        return isCurrentMediaListener() ? getGSYVideoManager().getDuration() : 0;
    }

    public int getCurrentPositionWhenPlaying() {
        return isCurrentMediaListener() && (mState == STATE_PLAYING || mState == STATE_PAUSE)
                ? getGSYVideoManager().getCurrentPosition() : 0;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    /** Sets what startPlayLogic plays; nothing is cached here, whatever cacheWithPlay says. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mTitle = title;
        return true;
    }

    public void startPlayLogic() {
        setState(STATE_PREPARING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        getGSYVideoManager().prepare(this, mOriginUrl, mSurface);
    }

    /** Asks before playing on mobile data; here it plays at once (subclasses show their own dialog). */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    public void onVideoPause() {
        if (mState != STATE_PLAYING || !isCurrentMediaListener()) return;
        getGSYVideoManager().pause();
        setState(STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mState != STATE_PAUSE || !isCurrentMediaListener()) return;
        getGSYVideoManager().start();
        setState(STATE_PLAYING);
    }

    public void seekTo(long position) {
        if (isCurrentMediaListener()) getGSYVideoManager().seekTo(position);
    }

    public Context getActivityContext() {
        Context context = mContext;
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? context : mContext;
    }

    // Called by GSYVideoManager.

    public void onPrepared() {
        mHadPlay = true;
        setState(STATE_PLAYING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
    }

    public void onAutoCompletion() {
        setState(STATE_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }

    public void onError(int what, int extra) {
        setState(STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    public void onStopped() {
        setState(STATE_NORMAL);
    }

    private void setState(int state) {
        mState = state;
        removeCallbacks(mProgressTick);
        if (state == STATE_PLAYING) post(mProgressTick);
    }

    private void updateProgress() {
        if (!isCurrentMediaListener()) return;
        int position = getGSYVideoManager().getCurrentPosition();
        int duration = getGSYVideoManager().getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        int buffered = getGSYVideoManager().getBufferedPercentage();
        if (mProgressBar != null && !mProgressBar.isPressed()) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(buffered);
        }
        if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(time(position));
        if (mTotalTimeTextView != null) mTotalTimeTextView.setText(time(duration));
        if (mProgressListener != null) mProgressListener.onProgress(progress, buffered, position, duration);
    }

    private static String time(int millis) {
        int s = millis / 1000;
        return s >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateFullscreenButton();
        if (mState == STATE_PLAYING) post(mProgressTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgressTick);
        super.onDetachedFromWindow();
    }

    // Touches on the surface: a tap shows or hides the controls, a double tap pauses or resumes, a drag seeks,
    // or changes the volume (right half) or the brightness (left half), as touchSurfaceMoveFullLogic decides.

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                mChangePosition = mChangeVolume = mBrightness = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                float dy = event.getY() - mDownY;
                if (!mMoved) {
                    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) return true;
                    mMoved = true;
                    mDownPosition = getCurrentPositionWhenPlaying();
                    mSeekTime = mDownPosition;
                    mDownVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
                    Window window = window();
                    mDownBrightness = window == null || window.getAttributes().screenBrightness < 0 ? 0.5f : window.getAttributes().screenBrightness;
                    touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                }
                touchSurfaceMove(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    long now = SystemClock.uptimeMillis();
                    if (now - mLastTapTime < ViewConfiguration.getDoubleTapTimeout()) touchDoubleUp();
                    else clickBlank();
                    mLastTapTime = now;
                } else if (mVideoAllCallBack != null) {
                    if (mChangePosition) mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                    else if (mChangeVolume) mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
                    else if (mBrightness) mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
                }
                if (mMoved && mChangePosition) seekTo(mSeekTime);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Decides what a drag changes, from how far it went across and down. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) mChangePosition = isInPlayingState();
        else if (mDownX < getWidth() / 2f) mBrightness = true;
        else mChangeVolume = true;
    }

    /**
     * Drags change the seek target, volume or brightness without showing anything; the library's
     * StandardGSYVideoPlayer shows a progress, volume or brightness dialog while the finger moves.
     */
    private void touchSurfaceMove(float dx, float dy) {
        if (mChangePosition && getWidth() > 0) {
            int duration = getDuration();
            mSeekTime = Math.max(0, Math.min(duration, mDownPosition + (int) (dx / getWidth() * duration)));
        } else if (mChangeVolume && getHeight() > 0) {
            AudioManager audio = audio();
            int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = Math.max(0, Math.min(max, mDownVolume + (int) (-dy / getHeight() * max)));
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        } else if (mBrightness && getHeight() > 0 && window() != null) {
            Window window = window();
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - dy / getHeight()));
            window.setAttributes(params);
        }
    }

    /** A double tap: pauses or resumes. */
    protected void touchDoubleUp() {
        if (mState == STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mState == STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
        }
    }

    /**
     * The controls stay as this tap leaves them; the library also hides them again after a delay
     * while playing, which this stub never does.
     */
    private void clickBlank() {
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE;
        if (mBottomContainer != null) mBottomContainer.setVisibility(visibility);
        if (mTopContainer != null) mTopContainer.setVisibility(visibility);
        if (mVideoAllCallBack == null) return;
        if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
        else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
    }

    private AudioManager audio() {
        return (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    private Window window() {
        Context context = getActivityContext();
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }

    /**
     * To be called from the activity's onConfigurationChanged: in landscape the view moves into the activity's content
     * frame and fills it (hiding the status and action bars as asked); back in portrait it returns to its place.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // orientationUtils is never used here, and this very view is moved; the library instead
        // builds a second player of this class through its (Context, Boolean) constructor and
        // shows that one full screen.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (activity == null || landscape == mIfCurrentIsFullscreen) return;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        mIfCurrentIsFullscreen = landscape;
        if (landscape) {
            mNormalParent = (ViewGroup) getParent();
            if (mNormalParent != null) {
                mNormalIndex = mNormalParent.indexOfChild(this);
                mNormalParams = getLayoutParams();
                mNormalParent.removeView(this);
            }
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (hideStatusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (hideActionBar && actionBar != null) actionBar.hide();
        } else {
            if (getParent() == content) content.removeView(this);
            if (mNormalParent != null) mNormalParent.addView(this, mNormalIndex, mNormalParams);
            mNormalParent = null;
            if (hideStatusBar) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (hideActionBar && actionBar != null) actionBar.show();
        }
        updateFullscreenButton();
        if (mVideoAllCallBack == null) return;
        if (landscape) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        else mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }
}
