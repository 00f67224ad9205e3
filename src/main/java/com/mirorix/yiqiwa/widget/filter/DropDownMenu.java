/*
 * Turns a RelativeLayout into a filter bar. When the views are first needed, it adds a 44dp tab
 * row at the top, moves the content below it, and lays a hidden, dimmed container over the
 * content. setMenuAdapter creates one tab and one panel per adapter menu, stacking all panels in
 * that container. switchTo shows one panel and colours its tab, and close hides everything.
 * current holds the open tab index, or -1, and isShowing reads it. A tab titled 类型工具 never opens a
 * panel; it posts a YMtz event carrying its index instead.
 */
package com.mirorix.yiqiwa.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirorix.yiqiwa.R;
import com.mirorix.yiqiwa.model.entity.YMtz;
import com.mirorix.yiqiwa.widget.MenuAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A filter bar over a list: a row of tabs, and under it the list (the child with id
 * mFilterContentView, or the first child). Tapping a tab opens that tab's panel over the list on a
 * dimmed background; tapping the same tab or the background, or close(), shuts it.
 */
public class DropDownMenu extends RelativeLayout {

    /**
     * Also serves as the flag that ensureViews has already built the bar and the overlay.
     */
    private LinearLayout tabBar;
    private FrameLayout frameLayoutContainer;
    private MenuAdapter menuAdapter;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> panels = new ArrayList<>();
    /**
     * -1 means no panel is open. switchTo and close keep this value in step with panel visibility.
     */
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    private void ensureViews() {
        // ensureViews runs from onFinishInflate and from the public setters, so a menu built in
        // code still gets its views. This check makes every later call do nothing.
        if (tabBar != null) {
            return;
        }
        View content = findViewById(R.id.mFilterContentView);
        // Looked up before the bar is added, so the fallback first child is never the bar itself.
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        tabBar = new LinearLayout(getContext());
        // The generated id lets the content and the overlay be placed BELOW the bar.
        tabBar.setId(View.generateViewId());
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setBackgroundColor(Color.WHITE);
        LayoutParams barParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44));
        addView(tabBar, barParams);
        if (content != null) {
            // Adds BELOW to the content's existing rules so it sits under the bar.
            LayoutParams contentParams = (LayoutParams) content.getLayoutParams();
            contentParams.addRule(BELOW, tabBar.getId());
            content.setLayoutParams(contentParams);
        }
        frameLayoutContainer = new FrameLayout(getContext());
        frameLayoutContainer.setBackgroundColor(Color.parseColor("#88000000"));
        frameLayoutContainer.setVisibility(GONE);
        // Tapping the dimmed area closes the menu. Panels are made clickable so that taps on them
        // do not reach this listener.
        frameLayoutContainer.setOnClickListener(v -> close());
        LayoutParams frameParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameParams.addRule(BELOW, tabBar.getId());
        // Added after the content, so it draws on top of it.
        addView(frameLayoutContainer, frameParams);
    }

    /** Builds the tabs and their panels from the adapter. */
    public void setMenuAdapter(MenuAdapter adapter) {
        ensureViews();
        // Closing first resets current to -1 before the old tabs and panels are dropped.
        close();
        this.menuAdapter = adapter;
        tabBar.removeAllViews();
        frameLayoutContainer.removeAllViews();
        tabs.clear();
        panels.clear();
        int count = adapter.getMenuCount();
        // Tab i and panel i are matched only by index across the two loops.
        for (int i = 0; i < count; i++) {
            addTab(adapter.getMenuTitle(i), i);
        }
        for (int i = 0; i < count; i++) {
            View panel = adapter.getView(i, frameLayoutContainer);
            // A null panel is replaced by an empty view so the panel indexes stay aligned with the
            // tab indexes.
            if (panel == null) {
                panel = new View(getContext());
            }
            // addView throws if the view already has a parent, so any earlier parent is removed
            // first.
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin leaves part of the dimmed background visible below the panel, where a tap
            // closes the menu.
            params.bottomMargin = adapter.getBottomMargin(i);
            panel.setClickable(true);
            panel.setVisibility(GONE);
            frameLayoutContainer.addView(panel, params);
            panels.add(panel);
        }
    }

    private void addTab(String title, final int position) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(Color.parseColor("#333333"));
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setOnClickListener(v -> {
            // Compares the title captured when the tab was made; later setText calls on the tab do
            // not change this check.
            if ("类型工具".equals(title)) {
                // the type filter is a screen of its own (GJSelectActivity), which the list
                // fragments open on a YMtz event
                close();
                EventBus.getDefault().post(new YMtz(position));
                return;
            }
            switchTo(position);
        });
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
    }

    private void switchTo(int position) {
        // Tapping the open tab again closes it.
        if (current == position) {
            close();
            return;
        }
        for (int i = 0; i < panels.size(); i++) {
            panels.get(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? Color.parseColor("#3399ff") : Color.parseColor("#333333"));
        }
        frameLayoutContainer.setVisibility(VISIBLE);
        current = position;
    }

    /** Replaces the tab titles. */
    public void setTitles(List<String> titles) {
        ensureViews();
        // Extra titles add new tabs, which have no panels. When fewer titles are given, the
        // remaining tabs keep their old text.
        for (int i = 0; i < titles.size(); i++) {
            if (i < tabs.size()) {
                tabs.get(i).setText(titles.get(i));
            } else {
                addTab(titles.get(i), i);
            }
        }
    }

    /** Sets the title of one tab (the choice made in it). */
    public void setPositionIndicatorText(int position, String text) {
        // Positions outside the tab range are ignored.
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).setText(text);
        }
    }

    /** Shuts the open panel. */
    public void close() {
        // Before the views exist there is nothing to close.
        if (frameLayoutContainer == null) {
            return;
        }
        frameLayoutContainer.setVisibility(GONE);
        for (View panel : panels) {
            panel.setVisibility(GONE);
        }
        for (TextView tab : tabs) {
            tab.setTextColor(Color.parseColor("#333333"));
        }
        current = -1;
    }

    public boolean isShowing() {
        return current >= 0;
    }

    private int dp(int v) {
        // The + 0.5f rounds to the nearest pixel: 44dp at density 1.5 is 66.0 + 0.5, which becomes
        // 66, and 45dp gives 68.
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }
}
