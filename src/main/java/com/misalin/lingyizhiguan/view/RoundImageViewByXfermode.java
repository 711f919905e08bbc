/*
 * Draws the image into an offscreen bitmap and masks it with a rounded rectangle of 6 dp radius,
 * so the corners outside it turn transparent. The result is then copied to the view.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Rounded image: draws the image, then cuts the corners off with a rounded rectangle via Xfermode(DST_IN)
 */
public class RoundImageViewByXfermode extends ImageView {
    private static final float RADIUS_DP = 6f;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public RoundImageViewByXfermode(Context context) {
        this(context, null);
    }

    public RoundImageViewByXfermode(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, e.g. 6 dp at density 3 is 18 px.
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Bitmap.createBitmap rejects a zero width or height, so nothing is drawn before layout.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        super.onDraw(bitmapCanvas);
        // DST_IN keeps what is already in the bitmap only where the mask is drawn, so pixels
        // outside the rounded rectangle become transparent. Doing this on the offscreen bitmap
        // leaves whatever is already on the view's canvas untouched.
        bitmapCanvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, maskPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        bitmap.recycle();
    }
}
