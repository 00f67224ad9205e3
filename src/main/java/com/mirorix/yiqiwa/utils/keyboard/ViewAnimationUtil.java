package com.mirorix.yiqiwa.utils.keyboard;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Moves an edit area up above the keyboard and back.
 */
public class ViewAnimationUtil {

    /**
     * Animates the view's translationY from fromY to toY and its scale from fromScale to toScale;
     * with keepScale the scale is left as it is.
     */
    public static void editAreaAnimator(View view, float fromY, float toY, float fromScale, float toScale, boolean keepScale) {
        ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        AnimatorSet set = new AnimatorSet();
        if (keepScale) {
            set.play(move);
        } else {
            set.playTogether(move,
                    ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                    ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale));
        }
        set.setDuration(200);
        set.start();
    }
}
