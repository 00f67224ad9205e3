// Stand-in for youth Banner 1.4 (com.youth.banner.listener.OnBannerListener): told the index (0 =
// first image) of the page the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
