package com.mirorix.yiqiwa.widget.filter.interfaces;

/**
 * What a drop-down filter reports to its screen.
 */
public interface OnFilterDoneListener {

    /** A single-choice panel picked the row at position; urlValue names the panel ("0", "1", ...). */
    void onFilterDone(int position, String positionTitle, String urlValue);

    /** First list of the multi-choice panel: row position, its text. */
    void onFilterOneDone(int position, String urlValue);

    /** Second list of the multi-choice panel. */
    void onFilterTwoDone(int position);

    /** Third list of the multi-choice panel. */
    void onFilterThreeDone(int position);

    /** The multi-choice panel's confirm button. */
    void setSureBtn();

    /** The multi-choice panel's cancel button. */
    void setCancleBtn();
}
