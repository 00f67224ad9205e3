// Stand-in for NewbieGuide (com.app.hubert.guide.core.Controller): shows a built guide over the
// activity's window, page after page. show() does nothing once the label's guide was shown
// setShowCounts times (counted in SharedPreferences "NewbieGuide", unless alwaysShow); remove()
// takes it away and tells the OnGuideChangedListener.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private final Builder builder;
    private final Activity activity;
    private final SharedPreferences sp;
    private GuideLayout currentLayout;
    private int current;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.sp = activity.getSharedPreferences(NewbieGuide.SP_NAME, Context.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(builder.label, 0);
        if ((!builder.alwaysShow && showed >= builder.showCounts) || showing || builder.guidePages.isEmpty()) {
            return;
        }
        showing = true;
        // after the screen's own layout pass, so highlighted views have their positions
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                if (!showing || activity.isFinishing()) {
                    return;
                }
                current = 0;
                showGuidePage();
                if (builder.onGuideChangedListener != null) {
                    builder.onGuideChangedListener.onShowed(Controller.this);
                }
                sp.edit().putInt(builder.label, showed + 1).apply();
            }
        });
    }

    private void showGuidePage() {
        GuidePage page = builder.guidePages.get(current);
        GuideLayout layout = new GuideLayout(activity, page, this);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentLayout = layout;
        if (page.getEnterAnimation() != null) {
            layout.startAnimation(page.getEnterAnimation());
        }
        View pageView = layout.getPageView();
        if (pageView != null && page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(pageView, this);
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(current);
        }
    }

    /**
     * Takes the page's layout away at once: the GuidePage's exit animation is never played in this
     * stub, while NewbieGuide plays it and removes the layout when it ends.
     */
    private void removeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.clearAnimation();
            if (currentLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
            }
            currentLayout = null;
        }
    }

    /** Moves on to the next page, or removes the guide after the last one. */
    public void showNextPage() {
        if (!showing) {
            return;
        }
        removeCurrentLayout();
        current++;
        if (current < builder.guidePages.size()) {
            showGuidePage();
        } else {
            remove();
        }
    }

    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        removeCurrentLayout();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }

    public boolean isShowing() {
        return showing;
    }
}
