// 替身：代替轮播图库 Banner 1.4（com.youth.banner）的点击回调。
package com.youth.banner.listener;

public interface OnBannerListener {

    /** 点击了第 position 张（从 0 起） */
    void OnBannerClick(int position);
}
