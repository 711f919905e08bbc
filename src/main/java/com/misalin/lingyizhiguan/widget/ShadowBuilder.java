package com.misalin.lingyizhiguan.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Rounded shadow background for a view: a card in the base colour inset by shadowRadius, with a shadow around it (shifted by offset) fading from the start to the end colour.
 * Chain the settings, then call apply() (or build()) to set the background. A method's second name is the same setting, as callers use it.
 */
public class ShadowBuilder {
    private int startColor = Color.parseColor("#33000000");
    private int endColor = Color.TRANSPARENT;
    private int backgroundColor = Color.WHITE;
    private int offsetX;
    private int offsetY;
    private int shadowRadius;
    private int cornerRadius;
    private View target;

    /** Shadow start colour (next to the card) */
    public ShadowBuilder setStartColor(int color) {
        this.startColor = color;
        return this;
    }

    public ShadowBuilder setShadowStartColor(int color) {
        return setStartColor(color);
    }

    /** Shadow end colour (outermost) */
    public ShadowBuilder setEndColor(int color) {
        this.endColor = color;
        return this;
    }

    public ShadowBuilder setShadowEndColor(int color) {
        return setEndColor(color);
    }

    /** Single shadow colour: fades from it to transparent */
    public ShadowBuilder setShadowColor(int color) {
        this.startColor = color;
        this.endColor = color & 0x00FFFFFF;
        return this;
    }

    /** Card colour */
    public ShadowBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public ShadowBuilder setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public ShadowBuilder setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Shadow width */
    public ShadowBuilder setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    /** Card corner radius */
    public ShadowBuilder setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public ShadowBuilder setShapeRadius(int radius) {
        return setCornerRadius(radius);
    }

    /** The view to shadow */
    public ShadowBuilder setTarget(View target) {
        this.target = target;
        return this;
    }

    public ShadowBuilder setTargetView(View target) {
        return setTarget(target);
    }

    public ShadowBuilder setView(View target) {
        return setTarget(target);
    }

    public ShadowBuilder into(View target) {
        return setTarget(target);
    }

    public ShadowBuilder attachTo(View target) {
        return setTarget(target);
    }

    /** Sets the shadow background on the view */
    public void apply() {
        if (target != null) {
            target.setBackground(new ShadowDrawable(this));
        }
    }

    public void build() {
        apply();
    }

    private static class ShadowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int startColor;
        private final int endColor;
        private final int backgroundColor;
        private final int offsetX;
        private final int offsetY;
        private final int shadowRadius;
        private final int cornerRadius;

        ShadowDrawable(ShadowBuilder builder) {
            startColor = builder.startColor;
            endColor = builder.endColor;
            backgroundColor = builder.backgroundColor;
            offsetX = builder.offsetX;
            offsetY = builder.offsetY;
            shadowRadius = builder.shadowRadius;
            cornerRadius = builder.cornerRadius;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF card = new RectF(getBounds());
            card.inset(shadowRadius, shadowRadius);
            if (card.width() <= 0 || card.height() <= 0) {
                return;
            }
            // Draw the shadow ring by ring from the outside in, from the end colour to the start colour
            int steps = Math.min(shadowRadius, 16);
            if (steps > 0) {
                float step = shadowRadius / (float) steps;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(step);
                for (int i = steps; i > 0; i--) {
                    float outset = (i - 0.5f) * step;
                    RectF ring = new RectF(card);
                    ring.offset(offsetX, offsetY);
                    ring.inset(-outset, -outset);
                    paint.setColor(blend(startColor, endColor, (i - 1) / (float) steps));
                    canvas.drawRoundRect(ring, cornerRadius + outset, cornerRadius + outset, paint);
                }
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint);
        }

        private static int blend(int from, int to, float ratio) {
            return Color.argb(
                    (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio),
                    (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio),
                    (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio),
                    (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio));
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
}
