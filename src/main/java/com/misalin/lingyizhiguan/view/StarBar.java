/*
 * Draws five stars for a score from 0 to 5 and, when changes are allowed, turns touches into
 * whole-star scores. Each star is painted in the off color, then repainted in the on color clipped
 * to its filled fraction. The listener hears only scores that differ from the current one.
 */
package com.misalin.lingyizhiguan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five-star rating: fills stars by the score (half stars too); when changes are allowed, a tap or drag picks whole stars and notifies the listener
 */
public class StarBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are the preferred sizes in pixels, 16 dp stars with 4 dp gaps, used by onMeasure;
     * drawing and touch handling use the actual width instead.
     */
    private final float starSize;
    private final float spacing;
    private float starMark;
    private boolean allowChange;
    private OnStarChangeListener onStarChangeListener;

    public interface OnStarChangeListener {
        void onStarChange(float starCount);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 16 * density;
        spacing = 4 * density;
    }

    public void setIsAllowChange(boolean allowChange) {
        this.allowChange = allowChange;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        this.onStarChangeListener = listener;
    }

    /** Score 0-5 */
    public void setStarMark(float mark) {
        // Out-of-range scores are clamped, e.g. 7 becomes 5 and -1 becomes 0.
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /** Width of each star, spacing included */
    private float cellWidth() {
        // Adding one spacing splits the content into five equal cells, each a star plus its
        // trailing gap, e.g. (96 + 4) / 5 = 20 dp.
        return (getWidth() - getPaddingLeft() - getPaddingRight() + spacing) / STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float size = Math.min(cell - spacing, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * cell;
            Path star = starPath(left, getPaddingTop(), size);
            paint.setColor(COLOR_OFF);
            canvas.drawPath(star, paint);
            // This is the fill fraction for star i: with a score of 3.5, stars 0-2 get 1, star 3
            // gets 0.5, and star 4 gets -0.5 and is skipped.
            float fill = Math.min(1f, starMark - i);
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(left, getPaddingTop(), left + size * fill, getPaddingTop() + size);
                paint.setColor(COLOR_ON);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private Path starPath(float left, float top, float size) {
        Path path = new Path();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // The path uses ten points 36 degrees apart, starting straight up. Even points sit on
            // the outer radius and odd ones on the inner radius, which is 0.4 of the outer.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!allowChange) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Rounding up means any touch inside a cell selects that star, e.g. x at 45 dp past
            // the padding with 20 dp cells gives 2.25, which rounds up to 3.
            float mark = (float) Math.ceil((event.getX() - getPaddingLeft()) / cellWidth());
            // The score is at least one star, so touches on the left padding or beyond the left
            // edge give 1, and touches past the last cell give 5.
            mark = Math.max(1, Math.min(STAR_COUNT, mark));
            if (mark != starMark) {
                setStarMark(mark);
                if (onStarChangeListener != null) {
                    onStarChangeListener.onStarChange(mark);
                }
            }
        }
        // Consuming every event keeps the MOVE and UP events coming, so dragging updates the
        // score.
        return true;
    }
}
