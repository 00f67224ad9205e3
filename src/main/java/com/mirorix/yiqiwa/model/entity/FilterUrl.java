package com.mirorix.yiqiwa.model.entity;

/**
 * The state of the drop-down filter menus, shared by the menu adapters and the lists they filter:
 * which tab (position) was used last, the label to show on it, and the item chosen in a single list.
 */
public class FilterUrl {
    private static volatile FilterUrl instance;

    public int position;
    public String positionTitle = "";
    public String singleListPosition = "";

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        if (instance == null) {
            synchronized (FilterUrl.class) {
                if (instance == null) {
                    instance = new FilterUrl();
                }
            }
        }
        return instance;
    }

    public void clear() {
        position = 0;
        positionTitle = "";
        singleListPosition = "";
    }

    @Override
    public String toString() {
        return "FilterUrl{position=" + position + ", positionTitle='" + positionTitle + "', singleListPosition='"
                + singleListPosition + "'}";
    }
}
