// Stand-in for the Aliyun VOD player view (com.aliyun.vodplayerview, not served by any registry; a
// video renderer): it shows the cover and keeps the player's state. With no stream to decode, a
// video ends after DURATION of playing time on the main looper's clock.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

public class AliyunVodPlayerView extends FrameLayout {

    /**
     * Every video here ends after exactly one minute of playing time, whatever its length; the
     * library's player ends at the stream's real duration.
     */
    private static final long DURATION = 60 * 1000;

    private static final int IDLE = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;
    private static final int PLAYING = 3;
    private static final int PAUSED = 4;
    private static final int COMPLETED = 5;
    private static final int STOPPED = 6;
    private static final int DESTROYED = 7;

    private final ImageView cover;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener;
    private IAliyunVodPlayer.OnStoppedListener onStoppedListener;
    private IAliyunVodPlayer.OnChangeQualityListener onChangeQualityListener;
    private int state = IDLE;
    private int stateBeforeStop;
    private boolean firstFrameShown;
    // playing time before the current run, and when the current run began
    private long played;
    private long playingSince;

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            state = PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        }
    };

    private final Runnable firstFrame = new Runnable() {
        @Override
        public void run() {
            firstFrameShown = true;
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onFirstFrameStart();
            }
        }
    };

    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            state = COMPLETED;
            played = 0;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener) {
        this.onFirstFrameStartListener = onFirstFrameStartListener;
    }

    public void setOnStoppedListner(IAliyunVodPlayer.OnStoppedListener onStoppedListener) {
        this.onStoppedListener = onStoppedListener;
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener onChangeQualityListener) {
        this.onChangeQualityListener = onChangeQualityListener;
    }

    public void setCoverResource(int resId) {
        cover.setImageResource(resId);
    }

    // Prepares the video; onPrepared follows on the main thread.
    public void setAuthInfo(AliyunPlayAuth playAuth) {
        if (state == DESTROYED) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = PREPARING;
        firstFrameShown = false;
        played = 0;
        handler.post(prepare);
    }

    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) {
            return;
        }
        state = PLAYING;
        playingSince = SystemClock.uptimeMillis();
        handler.postDelayed(complete, DURATION - played);
        if (!firstFrameShown) {
            handler.removeCallbacks(firstFrame);
            handler.post(firstFrame);
        }
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public void pause() {
        if (state == PLAYING) {
            halt();
            state = PAUSED;
        }
    }

    // Called from the activity's onStop: remembers the state for resume().
    public void stop() {
        if (state == IDLE || state == STOPPED || state == DESTROYED) {
            return;
        }
        if (state == PLAYING) {
            halt();
        }
        handler.removeCallbacks(prepare);
        stateBeforeStop = state;
        state = STOPPED;
        if (onStoppedListener != null) {
            onStoppedListener.onStopped();
        }
    }

    // Called from the activity's onResume: goes back to where stop() left off.
    public void resume() {
        if (state != STOPPED) {
            return;
        }
        if (stateBeforeStop == PREPARING) {
            state = PREPARING;
            handler.post(prepare);
        } else if (stateBeforeStop == PLAYING) {
            state = PAUSED;
            start();
        } else {
            state = stateBeforeStop;
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        state = DESTROYED;
    }

    // The stand-in draws no controls, so the mode changes nothing.
    public void changeScreenMode(AliyunScreenMode mode) {
    }

    // The stand-in consumes no key: true lets SubjectDetailActivity handle every key itself.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    private void halt() {
        played += SystemClock.uptimeMillis() - playingSince;
        handler.removeCallbacks(complete);
        handler.removeCallbacks(firstFrame);
    }
}
