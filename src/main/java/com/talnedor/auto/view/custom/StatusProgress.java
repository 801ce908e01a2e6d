/*
 * Draws a row of equal dots, one per step, with a rounded bar over the dots up to the current
 * progress. Dots are 48dp across. onMeasure records the width and the space inside the padding.
 * onDraw spaces the dots to fill that space and anchors the bar at the left, or at the right in
 * RTL layouts. setStepCount and setProgress store values and redraw. Nothing is drawn until both
 * dotPaint and activePaint are set, or when there are fewer than two steps or progress is not
 * below stepCount.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StatusProgress extends View {

    public final int stepSize;
    public final int itemSize;
    public final int minSpacing;

    public int width;
    public int availableWidth;
    public int stepCount;
    public int progress;
    public int dotSpacing;

    public Paint dotPaint;
    public Paint activePaint;

    public StatusProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts 48dp to pixels; for example, a density of 2.0 gives stepSize and
        // itemSize of 96px.
        stepSize = Math.round(
                48 * getResources().getDisplayMetrics().density);
        itemSize = stepSize;
        minSpacing =
                Math.round(8 * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onMeasure ( int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        availableWidth = width - getPaddingLeft() - getPaddingRight();
        // The wanted height is one dot plus vertical padding. resolveSize then fits it to the
        // parent's height constraint.
        int height = itemSize + getPaddingTop() + getPaddingBottom();
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, height);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dotPaint == null || activePaint == null) return;

        if(stepCount > 1 && progress < stepCount) {
            // The free width is split evenly between the gaps. For example, 300px available, 4
            // steps and 48px dots give (300-192)/3 = 36px.
            dotSpacing = (availableWidth - stepCount * stepSize) / (stepCount-1);
            canvas.save();

            final int radius = stepSize / 2;
            final int startX = radius + getPaddingLeft();
            final int startY = itemSize / 2 + getPaddingTop();
            int activeLeft = 0;
            int activeRight;

            for (int i = 0; i < stepCount; i++) {
                // Dot centers are one step plus one gap apart. With the numbers above they sit at
                // radius+padding plus 84px times i.
                int circleX = startX + (stepSize + dotSpacing) * i;
                canvas.drawCircle(circleX, startY, radius, dotPaint);
            }

            final int corners = stepSize / 2;
            final boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (isRtl) {
                activeRight = width - getPaddingRight();
                // The bar covers the first dot plus one step-and-gap for each progress step. With
                // progress 2 and the numbers above it is 48+2*84 = 216px long, measured back from
                // the right padding edge in RTL.
                activeLeft = activeRight -
                        (stepSize + (stepSize + dotSpacing) * progress);
                canvas.drawRoundRect(activeLeft,
                        getPaddingTop(),
                        width - getPaddingRight(),
                        getPaddingTop() + stepSize,
                        corners,
                        corners,
                        activePaint);
            } else {
                // In left-to-right layouts, the same 216px bar starts at the left padding edge.
                activeLeft = getPaddingLeft();
                activeRight = activeLeft +
                        (stepSize + (stepSize + dotSpacing) * progress);
                canvas.drawRoundRect(activeLeft,
                        getPaddingTop(),
                        getPaddingLeft() +
                                (stepSize + (stepSize + dotSpacing) * progress),
                        getPaddingTop() + stepSize,
                        corners,
                        corners,
                        activePaint);
            }

            canvas.restore();
        }

    }

    public void setStepCount(int count){
        // Two or fewer steps hide the view with GONE. The count is still stored and a redraw is
        // requested.
        if (count <=  2) {
            setVisibility(GONE);
        }
        stepCount = count;
        invalidate();
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }

}
