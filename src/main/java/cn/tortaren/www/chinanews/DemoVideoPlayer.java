/*
 * A video player view built on the library's standard player that swaps in its own layout, binds
 * its own controls to the base player's fields, and adds its own mute, cover, full-screen and
 * network handling. Callers first call setUp(url, position) to store the clip and setCoverUrl to
 * show the cover; nothing plays until the start overlay is tapped. That tap mutes the music
 * stream, tags the player with the stored position, sets up the URL and passes control to
 * showWifiDialog, which starts playback at once or only after the user confirms mobile-data use.
 * Full-screen and start taps are reported through two listener interfaces that the host must set.
 */
package cn.tortaren.www.chinanews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import www.tortaren.cn.library.language.LanguageConstantKt;

public class DemoVideoPlayer extends StandardGSYVideoPlayer {
    private TextView beginTimeView;
    private TextView endTimeView;
    private SeekBar progressView;
    private ImageView controlView;
    private ImageView fullscreenView;
    private ImageView startPlayView;
    private SimpleDraweeView coverView;
    private ProgressBar loadingView;
    private LinearLayout topLayout, bottomLayout;
    private ImageView volumeView;
    private ImageView backView;
    /**
     * Default of -1 is used as the play position and tag if setUp(url, position) was never called.
     */
    private int position = -1;
    private String videoUrl;
    /**
     * Only changed by the full-screen button handler, from the current orientation; it is not
     * updated by onConfigurationChanged.
     */
    private boolean isFull = false;
    private boolean isMute = false;

    public DemoVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initView();
    }

    public DemoVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DemoVideoPlayer(Context context) {
        super(context);
        initView();
    }

    /**
     * coverUrl must not be null and is_abnormal must not be null, since both are dereferenced. The
     * grey filter is applied only when the global grey mode is on and this item is flagged, and is
     * cleared otherwise so a reused view does not keep it. The start overlay is shown in both
     * branches; only the cover visibility depends on whether a URL was given.
     */
    public void setCoverUrl(String coverUrl, Boolean is_abnormal) {
        if (LanguageConstantKt.isGray() && (is_abnormal)) {
            coverView.setColorFilter(filter);
        } else {
            coverView.clearColorFilter();
        }
        if (coverUrl.isEmpty()) {
            coverView.setVisibility(View.GONE);
            startPlayView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.VISIBLE);
            coverView.setImageURI(coverUrl);
            startPlayView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Set to zero saturation in initView; the filter built from it turns the cover image
     * greyscale.
     */
    ColorMatrix matrix = new ColorMatrix();

    ColorMatrixColorFilter filter;

    /**
     * Runs from every constructor after super() returns, so the layout from getLayoutId is already
     * inflated and the ids can be found.
     */
    private void initView() {
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
        setEnlargeImageRes(R.mipmap.player_fullscreen_enter);
        setShrinkImageRes(R.mipmap.player_fullscreen);
        progressView = (SeekBar) findViewById(R.id.progressView);
        controlView = (ImageView) findViewById(R.id.controlView);
        fullscreenView = (ImageView) findViewById(R.id.fullscreenView);
        startPlayView = (ImageView) findViewById(R.id.coverStartView);
        coverView = (SimpleDraweeView) findViewById(R.id.coverView);
        loadingView = (ProgressBar) findViewById(R.id.loadingView);
        backView = (ImageView) findViewById(R.id.backView);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        beginTimeView = (TextView) findViewById(R.id.beginTime);
        endTimeView = (TextView) findViewById(R.id.endTime);
        volumeView = (ImageView) findViewById(R.id.volumeView);
        coverView.setVisibility(GONE);

        // Handing the custom views to the base class fields lets the base player update the
        // progress bar, times and container visibility on its own; this must come after the
        // lookups above.
        mFullscreenButton = fullscreenView;
        mProgressBar = progressView;
        mBottomContainer = bottomLayout;
        mTopContainer = topLayout;
        mCurrentTimeTextView = beginTimeView;
        mTotalTimeTextView = endTimeView;
        initListener();
    }

    /**
     * Takes milliseconds and drops the remainder. Example: 3,725,000 gives 3725 s, so 1 h, 2 min,
     * 5 s and "01:02:05"; 125,000 gives "00:02:05", because under an hour the hour field is
     * written as a literal 00.
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("00:%02d:%02d", minutes, seconds);
    }

    private void initListener() {
        setGSYVideoProgressListener(new GSYVideoProgressListener()

        {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                progressView.setProgress(progress);
                beginTimeView.setText(generateTime(currentPosition));
                endTimeView.setText(generateTime(duration));
                // A zero buffer report is skipped, so the bar keeps the last buffered value shown.
                if (secProgress != 0) {
                    progressView.setSecondaryProgress(secProgress);
                }
            }
        });
        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()

        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The callback hears of the seek before the seek is done, with a different method
                // for full-screen mode.
                if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                    if (isIfCurrentIsFullscreen()) {
                        mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, DemoVideoPlayer.this);
                    } else {
                        mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, DemoVideoPlayer.this);
                    }
                }
                if (getGSYVideoManager() != null && mHadPlay) {
                    try {
                        // Treats the bar as a 0 to 100 percentage of the duration in integer
                        // maths: progress 50 with a 200,000 ms clip seeks to 100,000 ms. Seeking
                        // is skipped until the clip has played once.
                        int time = (seekBar.getProgress() * getDuration()) / 100;
                        getGSYVideoManager().seekTo(time);
                    } catch (Exception e) {
                        Debuger.printfWarning(e.toString());
                    }
                }
            }
        });
        controlView.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                if (getGSYVideoManager() != null) {
                    // The icon follows the manager's real state at the moment of the tap, not a
                    // stored flag.
                    if (getGSYVideoManager().isPlaying()) {
                        getGSYVideoManager().pause();
                        controlView.setImageResource(R.mipmap.player_start);
                    } else {
                        getGSYVideoManager().start();
                        controlView.setImageResource(R.mipmap.play_stop);
                    }
                }
            }
        });
        fullscreenView.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // isFull reflects the orientation before the switch: landscape reports true,
                // portrait false, and any other value keeps the last one. This view does not
                // rotate anything itself; it only reports to the listener, which does nothing if
                // unset.
                if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    isFull = true;
                } else if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    isFull = false;
                }
                if (clickFullScreenButtonListener != null) {
                    clickFullScreenButtonListener.onClick(isFull);
                }

            }
        });
        startPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback always starts muted: the flag, the device-wide music stream volume at 0
                // and the icon are set together so the volume toggle starts from a consistent
                // state.
                isMute = true;
                AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                if (am != null)
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                if (clickStartButtonListener != null){
                    clickStartButtonListener.onClick();
                }
                volumeView.setImageResource(R.mipmap.video_no_volume_icon);
                setPlayPosition(position);
                setPlayTag(String.valueOf(position));
                // Uses the URL and position stored by setUp(url, position); the actual start is
                // left to showWifiDialog.
                setUp(videoUrl, true, "");
                showWifiDialog();
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button shares the full-screen button's handler, so it reports the same
                // orientation-based flag to the same listener.
                fullscreenView.callOnClick();
            }
        });
        volumeView.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                // Unmuting sets the music stream to a fixed index of 5 rather than restoring an
                // earlier level; both branches change the device-wide volume, not just this
                // player.
                if (isMute) {
                    volumeView.setImageResource(R.mipmap.video_volume_icon);
                    isMute = false;
                    if (am != null)
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    volumeView.setImageResource(R.mipmap.video_no_volume_icon);
                    isMute = true;
                    if (am != null)
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_demo_video;
    }

    @Override
    protected void showWifiDialog() {
        // Any connection not reported as 4G, including Wi-Fi, starts at once without asking.
        if (!NetworkUtils.is4G(mContext)) {
            startPlayLogic();
            return;
        }
        //只在WiFi播放
        SharedPreferences useWifiPlayAudio = mContext.getSharedPreferences("onlyWifiPlay", Context.MODE_PRIVATE);
        // When the stored preference is on, mobile playback is refused: a toast is shown and
        // playback is never started.
        boolean onlyWifiPlay = useWifiPlayAudio.getBoolean("onlyWifiPlay", false);
        if (onlyWifiPlay) {
            Toast.makeText(mContext, "请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is built on the activity context because a dialog cannot be shown from a
        // plain application context. Only the confirm button starts playback; cancel leaves the
        // player idle.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivityContext());
        builder.setMessage(getResources().getString(R.string.no_wifi));
        builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startPlayLogic();

            }

        });

        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停播放视频
    }

    /**
     * Both stay null until the host sets them; each click handler checks for null before calling.
     */
    private ClickFullScreenButtonListener clickFullScreenButtonListener;
    private ClickStartButtonListener clickStartButtonListener;

    public ImageView getVolumeView() {
        return volumeView;
    }

    public boolean isMute() {
        return isMute;
    }

    public ImageView getBackView() {
        return backView;
    }

    public SimpleDraweeView getCoverView() {
        return coverView;
    }

    public void setOnClickFullScreenButtonListener(ClickFullScreenButtonListener clickFullScreenButtonListener) {
        this.clickFullScreenButtonListener = clickFullScreenButtonListener;
    }

    public void setOnClickStartButtonListener(ClickStartButtonListener clickStartButtonListener) {
        this.clickStartButtonListener = clickStartButtonListener;
    }

    public interface ClickFullScreenButtonListener {
        void onClick(boolean isFull);
    }

    public interface ClickStartButtonListener {
        void onClick();
    }

    public ProgressBar getLoadingView() {
        return loadingView;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The base handling runs first. In landscape the back button shows and the cover and start
        // overlay hide; in portrait they are shown again only when the player is not in a playing
        // state.
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            backView.setVisibility(VISIBLE);
            startPlayView.setVisibility(GONE);
            coverView.setVisibility(GONE);
        } else {
            backView.setVisibility(GONE);
            if (isInPlayingState()) {
                startPlayView.setVisibility(GONE);
                coverView.setVisibility(GONE);
            } else {
                startPlayView.setVisibility(VISIBLE);
                coverView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The super call runs first so the flags set below override whatever it decided for this
        // move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不需要滑动进度条改变进度
        mChangePosition = false;
        if (mIfCurrentIsFullscreen) {//只开放全屏情况下的滑动修改音量和亮度
            mChangeVolume = true;
            mBrightness = true;
        } else {
            mChangePosition = false;
            mChangeVolume = false;
            mBrightness = false;
        }
    }

    /**
     * Only stores the values for the start overlay's handler; it neither loads nor plays the clip.
     */
    public void setUp(String url, int position) {
        this.position = position;
        this.videoUrl = url;
    }

}
