/*
 * Carries the size of the update download and how much of it has arrived, as an EventBus event.
 * The constructor sets both values, and either can be changed later.
 */
package com.mirorix.yiqiwa.utils;

/**
 * EventBus event: download progress of the app update.
 */
public class ProgressBean {
    private int max;
    private int progress;

    public ProgressBean(int max, int progress) {
        this.max = max;
        this.progress = progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
