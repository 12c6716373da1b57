/*
 * Counts down on the main thread against elapsedRealtime; start sets the deadline and posts the
 * first tick, cancel stops further callbacks.
 */
package com.miririo.weixiaobao.common.other;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时：与 CountDownTimer 用法相同，start 后先立即 onTick，之后每隔 countDownInterval 一次，到时 onFinish。
 * 可以在 onTick 里调用 cancel。
 */
public abstract class MyCountDownTimer {

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTime;
    private boolean cancelled;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            long left = stopTime - SystemClock.elapsedRealtime();
            // Once the deadline has passed, onFinish runs and nothing is rescheduled.
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            // Checked again because onTick may have called cancel.
            if (!cancelled) {
                // The last delay is cut to the time left, e.g. 250 ms left with a 1000 ms interval
                // waits 250 ms, so onFinish is not late.
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public synchronized final MyCountDownTimer start() {
        cancelled = false;
        // Removes a pending tick so a restart never runs two loops.
        handler.removeCallbacks(tick);
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
