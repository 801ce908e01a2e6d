/*
 * A two-state add button drawn entirely on a canvas. With amount 0 it is a full-width pill with
 * text. With amount 1 it is a centered circle with a check icon, next to the amount text.
 * onSizeChanged derives the two shapes, startRect and endRect. Touches and setAmount toggle
 * between them through animateIn and animateOut, which copy a shape into animationRect and animate
 * it while the icon alpha fades. onDraw picks the running-animation, zero or nonzero drawing from
 * this shared state. Toggles are reported to the interceptor, cast to
 * MenuItemBinder.PickerInterceptor. Taps also notify the listener through its MultiCallback
 * target, cast to InverseBindingListener.
 */
package com.talnedor.auto.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import android.os.VibrationEffect;
import androidx.databinding.InverseBindingListener;

import com.rubeacon.kofekult.R;

import ui.widget.PanelAnimationListener;
import ui.widget.StepperAnimationListener;

import menuitems.MenuItemBinder;

import app.crashlytics.MultiCallback;


import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class PickerView extends View {

    public Vibrator vibrator;

    public Paint trackPaint;
    public Paint disabledPaint;
    public Paint textPaint;

    public VectorDrawableCompat icon;
    public String text;

    public int amount = 0;

    public AnimatorSet animatorSet;

    public Rect endRect;
    public Rect startRect;
    public Rect animationRect;

    public Rect pressedRect = null;
    public int activePointerId = -1;

    /**
     * Despite its name, a true value allows tapping the circle to remove the item. When false, the
     * circle ignores taps.
     */
    public boolean unclickable = true;

    public interface Listener {}

    public interface Interceptor {}

    public Listener listener;
    public Interceptor interceptor;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        trackPaint = new Paint();
        textPaint = new Paint();
        disabledPaint = new Paint();

        icon =  VectorDrawableCompat.create(getContext().getResources(), R.drawable.ic_check, null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example with w=200 and h=40: startRect is (0,0,200,40) and endRect is the centered
        // square (80,0,120,40). The icon inset is 40/4=10, which gives icon bounds of
        // (90,10,110,30).
        super.onSizeChanged(w, h, oldw, oldh);

        startRect = new Rect(0, 0, w, h);
        endRect = new Rect((w - h) / 2, 0, (w + h) / 2, h);

        final int iconSize = h / 4;
        final Rect iconRect = new Rect(endRect);
        iconRect.inset(iconSize, iconSize);

        icon.setBounds(iconRect);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (animatorSet != null && animatorSet.isStarted()) {
            // ascent is negative and descent positive, so subtracting their mean moves the
            // baseline to center the glyphs vertically. For example, ascent -30 and descent 8 give
            // -11, so the baseline sits 11px below the rect center.
            final float textCompensateY = (textPaint.descent() + textPaint.ascent()) / 2;
            final float textX = startRect.exactCenterX();
            final float textY = startRect.exactCenterY() - textCompensateY;

            canvas.drawText(Integer.toString(amount), textX, textY, textPaint);
            // While animating, the pill is drawn from the moving animationRect with fully rounded
            // ends, as the corner radius is half its height. The icon alpha is left to the
            // animator's listener.
            canvas.drawRoundRect(
                    animationRect.left,
                    animationRect.top,
                    animationRect.right,
                    animationRect.bottom,
                    animationRect.height() / 2f,
                    animationRect.height() / 2f,
                    trackPaint
            );
            icon.draw(canvas);
        } else if(amount == 0) {
            // A disabled view draws its pill with disabledPaint. Its taps are also ignored in
            // onTouchEvent.
            canvas.drawRoundRect(
                    startRect.left,
                    startRect.top,
                    startRect.right,
                    startRect.bottom,
                    startRect.height() / 2f,
                    startRect.height() / 2f,
                    isEnabled() ? trackPaint : disabledPaint
            );

            final float textCompensateY = (textPaint.descent() + textPaint.ascent()) / 2;
            final float textX = startRect.exactCenterX();
            final float textY = startRect.exactCenterY() - textCompensateY;

            canvas.drawText(text, textX, textY, textPaint);
        } else {
            final float textCompensateY = (textPaint.descent() + textPaint.ascent()) / 2;
            final float textX = startRect.exactCenterX();
            final float textY = startRect.exactCenterY() - textCompensateY;

            canvas.drawText(Integer.toString(amount), textX, textY, textPaint);
            canvas.drawCircle(
                    endRect.exactCenterX(),
                    endRect.exactCenterY(),
                    endRect.height() / 2f,
                    trackPaint
            );

            // Alpha is reset to full here because an animation that ended or was cancelled may
            // have left it partly transparent.
            icon.setAlpha(255);
            icon.draw(canvas);
        }
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    public final void vibrate() {
        // The tick effect is used on API 29+, a 10ms one-shot on API 26 to 28, and the deprecated
        // millisecond call below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            } else {
                vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } else {
            vibrator.vibrate(10);
        }
    }

    public void setAmount(int value) {
        final int previousAmount = amount;
        if(previousAmount == value) return;
        // Any positive value becomes 1, so the picker holds only 0 or 1. For example, going from 1
        // to 5 gets past the equality check but leaves amount at 1. It still calls onAdded, then
        // only redraws. interceptor must already be set to a MenuItemBinder.PickerInterceptor, or
        // the cast or call fails.
        amount = value > 0 ? 1 : 0;
        if(amount > 0) {
            ((MenuItemBinder.PickerInterceptor) interceptor).onAdded();
        } else {
            ((MenuItemBinder.PickerInterceptor) interceptor).onRemoved();
        }

        if (animatorSet != null) animatorSet.cancel();

        // Before the first layout, the rects are null and the new amount is only stored. The next
        // draw shows it without animation.
        if(startRect != null && endRect != null) {

            if(Integer.compare(previousAmount, amount) < 0) {
                animateIn();
            } else if(Integer.compare(previousAmount, amount) > 0) {
                animateOut();
            } else {
                if (animatorSet != null) animatorSet.cancel();
                invalidate();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // The touch is claimed even when no shape was hit, so this view keeps receiving the
            // gesture. Only a hit records pressedRect and the pointer id for the later ACTION_UP
            // check.
            case MotionEvent.ACTION_DOWN:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    if (amount == 0 && containsPoint(startRect, event.getX(i), event.getY(i))) {
                        pressedRect = startRect;
                        activePointerId = event.getPointerId(i);
                        return true;
                    } else if (amount != 0 && containsPoint(endRect, event.getX(i), event.getY(i))) {
                        pressedRect = endRect;
                        activePointerId = event.getPointerId(i);
                        return true;
                    }
                }

                return true;
            case MotionEvent.ACTION_UP:
                if(activePointerId == -1 || pressedRect == null) {
                    pressedRect = null;
                    activePointerId = -1;
                } else if (animatorSet != null && animatorSet.isStarted()) {
                    pressedRect = null;
                    activePointerId = -1;
                } else {

                    final int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex >= 0) {
                        // A toggle happens only if the same pointer is released inside the shape
                        // it pressed. Sliding off before lifting cancels the tap.
                        if( containsPoint(
                                pressedRect,
                                event.getX(pointerIndex),
                                event.getY(pointerIndex)
                        ) ) {
                            if (pressedRect == startRect) {
                                if(isEnabled()) {
                                    ((MenuItemBinder.PickerInterceptor) interceptor).onAdded();
                                    vibrate();
                                    // The amount is flipped directly instead of through setAmount,
                                    // so the interceptor is called exactly once. The listener's
                                    // onChange lets two-way data binding read the new value from
                                    // getAmount.
                                    amount = amount == 0 ? 1 : 0;
                                    if(listener != null) ((InverseBindingListener) ((MultiCallback) listener).target).onChange();
                                    animateIn();
                                }
                            } else if (pressedRect == endRect) {
                                if(unclickable) {
                                    ((MenuItemBinder.PickerInterceptor) interceptor).onRemoved();
                                    vibrate();
                                    amount = amount == 0 ? 1 : 0;
                                    if(listener != null) ((InverseBindingListener) ((MultiCallback) listener).target).onChange();
                                    animateOut();
                                }
                            }
                        }
                        pressedRect = null;
                        activePointerId = -1;
                    }
                }

                // performClick runs on every ACTION_UP, even when nothing toggled, so
                // accessibility and click handling always see the gesture.
                performClick();
                return true;
        }

        return true;

    }

    /**
     * The edges are inclusive, unlike Rect.contains, which excludes the right and bottom edges. A
     * touch exactly on the border still counts.
     */
    public static boolean containsPoint(Rect rect, float x, float y) {
        return x <= rect.right && x >= rect.left && y <= rect.bottom && y >= rect.top;
    }

    public int getAmount() {
        return amount;
    }

    public void setText(String value) {
        text = value;
        invalidate();
    }

    public final ValueAnimator createAnimator(int from, int to, Rect rect) {
        // The rect is copied so the animation never changes startRect or endRect. animationRect is
        // cleared when the animator ends, which also happens after cancel.
        animationRect = new Rect(rect);
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(
                new PanelAnimationListener(this, 0)
        );
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animationRect = null;
            }
        });

        return animator;
    }

    /**
     * The left edge moves from startRect.left to endRect.left, 0 to 80 in the 200x40 example, as
     * the icon fades in from 0 to 255. Both run together over 160ms with deceleration. Any running
     * set is cancelled first.
     */
    public final void animateIn() {
        if (animatorSet != null) animatorSet.cancel();

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());

        final ValueAnimator rectAnimator = createAnimator(startRect.left, endRect.left, startRect);

        final ValueAnimator iconAnimator = ValueAnimator.ofInt(0, 255);
        iconAnimator.addUpdateListener(
                new StepperAnimationListener(this, 0)
        );

        animatorSet.playTogether(rectAnimator, iconAnimator);
        animatorSet.setDuration(160);
        animatorSet.start();
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * The reverse of animateIn: the left edge moves from endRect.left back to startRect.left as
     * the icon fades out, with acceleration over 160ms.
     */
    public final void animateOut() {
        if (animatorSet != null) animatorSet.cancel();

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());

        final ValueAnimator rectAnimator = createAnimator(endRect.left, startRect.left, endRect);

        ValueAnimator iconAnimator = ValueAnimator.ofInt(255, 0);
        iconAnimator.addUpdateListener(
                new StepperAnimationListener(this, 0)
        );

        animatorSet.playTogether(rectAnimator, iconAnimator);
        animatorSet.setDuration(160);
        animatorSet.start();
    }

    public void setInterceptor(Interceptor value) {
        interceptor = value;
    }

    public void setListener(Listener value) {
        listener = value;
    }

    public void setUnclickable(boolean value) {
        unclickable = value;
    }
}
