/*
 * Draws a pill-shaped bar between left and right. moveTo works these edges out from the positions
 * of the TabLayout's tab views. The nested listener is attached to a ViewPager and calls moveTo on
 * every scroll and page selection; it also keeps the tab strip scrolled and the matching tab
 * selected. Until the first moveTo, left and right are both 0, so nothing is drawn.
 */
package com.mirorix.yiqiwa.utils.zidingyiTab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A slider bar under a TabLayout that follows the pager as it scrolls (the indicator of the points
 * screen).
 */
public class SliderLayout extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float left;
    private float right;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3399ff"));
    }

    /** Places the slider under tab position, moved offset of the way to the next tab. */
    void moveTo(TabLayout tabLayout, int position, float offset) {
        // The TabLayout's first child is taken as the strip holding the tab views in order; if it
        // is not a ViewGroup, or the position has no tab, the slider stays where it was.
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof ViewGroup)) {
            return;
        }
        ViewGroup tabs = (ViewGroup) strip;
        View tab = tabs.getChildAt(position);
        if (tab == null) {
            return;
        }
        float l = tab.getLeft();
        float r = tab.getRight();
        View next = tabs.getChildAt(position + 1);
        // This interpolates toward the next tab. With tab 0 at 0-200, tab 1 at 200-400 and an
        // offset of 0.25, l becomes 50 and r becomes 250.
        if (next != null && offset > 0) {
            l += (next.getLeft() - l) * offset;
            r += (next.getRight() - r) * offset;
        }
        // Tab edges are relative to the strip. The shift moves them into this view's coordinates
        // by subtracting the TabLayout's horizontal scroll and adding the difference between the
        // two views' left positions, which only lines up when both views share a parent.
        float shift = tabLayout.getLeft() - getLeft() - tabLayout.getScrollX();
        // A quarter of the width is cut from each side, so the bar covers the middle half: l=50
        // and r=250 give 100 to 200 before the shift.
        float inset = (r - l) / 4;
        left = l + shift + inset;
        right = r + shift - inset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No width means no bar; this covers the state before the first moveTo.
        if (right <= left) {
            return;
        }
        // A radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        rect.set(left, 0, right, getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /**
     * Pager listener that moves the slider and selects the tab (it stands in for the listener that
     * TabLayout.setupWithViewPager adds).
     */
    public static class SliderOnPageChangeListener implements ViewPager.OnPageChangeListener {

        private final TabLayout tabLayout;
        private final SliderLayout sliderLayout;

        public SliderOnPageChangeListener(TabLayout tabLayout, SliderLayout sliderLayout) {
            this.tabLayout = tabLayout;
            this.sliderLayout = sliderLayout;
            // Posted so that it runs after layout, when the tabs have their positions.
            // getSelectedTabPosition returns -1 when no tab is selected, which is clamped to 0.
            tabLayout.post(() -> sliderLayout.moveTo(tabLayout, Math.max(0, tabLayout.getSelectedTabPosition()), 0));
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The TabLayout is scrolled first, so the moveTo call below reads the updated
            // getScrollX.
            tabLayout.setScrollPosition(position, positionOffset, false);
            sliderLayout.moveTo(tabLayout, position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            // This skips select on a tab that is already selected, because selecting it again
            // would fire the reselect callbacks.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
            sliderLayout.moveTo(tabLayout, position, 0);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
