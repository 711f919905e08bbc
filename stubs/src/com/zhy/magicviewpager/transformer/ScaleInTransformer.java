// 替身：代替 MagicViewPager（com.zhy.magicviewpager.transformer）的 ScaleInTransformer：两侧的页按离中间的距离缩小，
// 再交给内层的 PageTransformer（如 AlphaPageTransformer）接着变换。
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    private final ViewPager.PageTransformer pageTransformer;

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    @Override
    public void transformPage(View page, float position) {
        // ViewPager 有左右内边距（露出两侧页）时，居中页的 position 不是 0，先扣掉
        float offset = position;
        if (page.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) page.getParent();
            int clientWidth = pager.getMeasuredWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                offset -= (float) pager.getPaddingLeft() / clientWidth;
            }
        }
        float distance = Math.min(1, Math.abs(offset));
        float scale = 1 - (1 - MIN_SCALE) * distance;
        page.setPivotX(offset < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (pageTransformer != null) {
            pageTransformer.transformPage(page, position);
        }
    }
}
