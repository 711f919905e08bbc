/*
 * Fills a triangle spanning the drawable's bounds in one colour. The direction fixed at
 * construction picks the apex: TOP puts it at the top centre, and any other value puts it at the
 * bottom centre. Alpha and colour filter go straight to the single paint.
 */
package com.misalin.lingyizhiguan.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A triangle filling the bounds (a popup's small arrow); TOP points up, other directions down
 */
public class TriangleDrawable extends Drawable {
    public static final int TOP = 12;

    private final int direction;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleDrawable(int direction, int color) {
        this.direction = direction;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The path is rebuilt from the current bounds on each draw, so a bounds change needs no
        // extra state; e.g. bounds 0,0,20,10 with TOP give the points (10,0), (20,10), (0,10).
        Path path = new Path();
        if (direction == TOP) {
            path.moveTo(bounds.exactCenterX(), bounds.top);
            path.lineTo(bounds.right, bounds.bottom);
            path.lineTo(bounds.left, bounds.bottom);
        } else {
            path.moveTo(bounds.left, bounds.top);
            path.lineTo(bounds.right, bounds.top);
            path.lineTo(bounds.exactCenterX(), bounds.bottom);
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
