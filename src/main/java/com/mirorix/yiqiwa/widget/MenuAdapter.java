package com.mirorix.yiqiwa.widget;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Supplies the tabs and panels of a DropDownMenu.
 */
public interface MenuAdapter {

    /** Number of tabs. */
    int getMenuCount();

    /** Title of the tab at position. */
    String getMenuTitle(int position);

    /** Space left below the panel at position, in pixels. */
    int getBottomMargin(int position);

    /** The panel for the tab at position. */
    View getView(int position, FrameLayout parentContainer);
}
