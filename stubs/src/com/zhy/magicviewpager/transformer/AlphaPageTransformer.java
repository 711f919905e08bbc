// Stand-in for AlphaPageTransformer of MagicViewPager (com.zhy.magicviewpager.transformer): side pages fade with distance from the centre.
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // As in ScaleInTransformer, subtract the offset of the ViewPager's left padding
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
