// Stand-in for ScaleInTransformer of MagicViewPager (com.zhy.magicviewpager.transformer): side pages shrink with distance from the centre,
// then the inner PageTransformer (e.g. AlphaPageTransformer) goes on.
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
        // With side padding on the ViewPager (showing side pages), the centre page's position isn't 0: subtract that first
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
