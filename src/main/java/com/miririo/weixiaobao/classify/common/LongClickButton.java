package com.miririo.weixiaobao.classify.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * 加减按钮. A tap is an ordinary click; holding the button down calls
 * {@link LongClickRepeatListener#repeatAction()} once every interval until it is released.
 */
public class LongClickButton extends Button {

    /**
     * 长按时连续触发的动作
     */
    public interface LongClickRepeatListener {
        void repeatAction();
    }

    private LongClickRepeatListener repeatListener;
    /**
     * Milliseconds between two repeats while the button is held.
     */
    private long intervalTime = 100;

    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // isPressed turns false when the finger is lifted or slides off, which ends the loop.
            if (repeatListener != null && isPressed()) {
                repeatListener.repeatAction();
                postDelayed(this, intervalTime);
            }
        }
    };

    public LongClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The long press starts the repeats. Returning true consumes it, so no click follows the
        // release.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                post(repeatRunnable);
                return true;
            }
        });
    }

    /**
     * 设置长按连续触发的动作, repeated every 100 ms
     */
    public void setLongClickRepeatListener(LongClickRepeatListener listener) {
        this.repeatListener = listener;
    }

    /**
     * 设置长按连续触发的动作和间隔(毫秒)
     */
    public void setLongClickRepeatListener(LongClickRepeatListener listener, long intervalTime) {
        this.repeatListener = listener;
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeatRunnable);
        }
        return super.onTouchEvent(event);
    }
}
