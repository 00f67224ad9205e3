/*
 * Detects the soft keyboard by watching the visible height of an activity's decor view on every
 * global layout pass. The constructor registers the layout listener at once. The first pass
 * records a baseline; later passes compare against it, report a show when the height shrinks by
 * more than 200dp or a hide when it grows by more, and then move the baseline. Changes that happen
 * before a listener is set still move the baseline, but nothing is reported. hideSoftKeyboard is
 * an independent static helper.
 */
package com.mirorix.yiqiwa.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Reports the soft keyboard opening and closing, from changes of the visible part of the window.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private final View rootView;
    /**
     * Zero means no baseline has been recorded yet.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout pass only records the baseline and never reports.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 200dp in pixels: at density 2.75 the threshold is 550 px.
                int threshold = (int) (200 * rootView.getResources().getDisplayMetrics().density);
                // Example at density 3: baseline 2000, visible 1200, threshold 600. The difference
                // of 800 calls keyBoardShow(800) and makes 1200 the baseline. Smaller changes
                // leave the baseline where it was.
                if (rootViewVisibleHeight - visibleHeight > threshold) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > threshold) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.listener = onSoftKeyBoardChangeListener;
    }

    /** Hides the keyboard of the activity's focused view. */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's token is used, which refers to the same
            // window.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
