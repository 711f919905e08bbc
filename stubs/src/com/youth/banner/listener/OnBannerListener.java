// Stand-in for the click callback of the carousel library Banner 1.4 (com.youth.banner).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** Image number position (from 0) was tapped */
    void OnBannerClick(int position);
}
