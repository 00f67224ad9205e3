// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnPageChangedListener): told the index of
// each guide page as it is shown (0 = the first page).
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {

    void onPageChanged(int page);
}
