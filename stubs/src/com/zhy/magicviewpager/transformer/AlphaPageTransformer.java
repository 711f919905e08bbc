// 替身：代替 MagicViewPager（com.zhy.magicviewpager.transformer）的 AlphaPageTransformer：两侧的页按离中间的距离变淡。
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // 与 ScaleInTransformer 一样扣掉 ViewPager 左内边距带来的偏移
        float offset = position;
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                offset -= (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        page.setAlpha(1 - (1 - MIN_ALPHA) * Math.min(1, Math.abs(offset)));
    }
}
