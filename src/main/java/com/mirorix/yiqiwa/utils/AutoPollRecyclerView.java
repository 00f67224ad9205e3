/*
 * Scrolls a RecyclerView by itself and pauses the scrolling while a finger is down. start()
 * schedules a task on the view's message queue, and that task scrolls 2 px on each axis and then
 * posts itself again every 16 ms, about 125 px per second, while both running and canRun are set.
 * stop() clears running and removes the pending post, which ends the chain. Touch events and
 * detaching from the window call stop(), and lifting a finger calls start() again.
 */
package com.mirorix.yiqiwa.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * A RecyclerView that scrolls itself slowly and endlessly (the winners ticker) once start() is
 * called; touching it pauses the scrolling.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private final AutoPollTask autoPollTask;
    /**
     * Cleared by stop(), so the next pending run exits without scrolling or posting again.
     */
    private boolean running;
    /**
     * Set by start(). stop() leaves it set, so releasing a touch resumes a ticker that was paused
     * only by a touch.
     */
    private boolean canRun;

    public AutoPollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    private static class AutoPollTask implements Runnable {
        /**
         * The task holds the view weakly, so a post still waiting in the queue does not keep a
         * discarded view alive.
         */
        private final WeakReference<AutoPollRecyclerView> reference;

        AutoPollTask(AutoPollRecyclerView view) {
            reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = reference.get();
            if (view != null && view.running && view.canRun) {
                view.scrollBy(2, 2);
                view.postDelayed(view.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    /** Starts (or restarts) the scrolling. */
    public void start() {
        // Removing the pending post first keeps to one chain; two chains would each post
        // themselves and scroll twice as fast.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
            default:
                break;
        }
        // The event still goes to RecyclerView, so the user can drag the list by hand while the
        // ticker is paused.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
