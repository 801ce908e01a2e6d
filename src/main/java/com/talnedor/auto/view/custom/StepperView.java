/*
 * A tappable counter view: at zero it draws a rounded pill with a text label, otherwise a number
 * flanked by minus and plus circles, and taps move the value between zero and the range minValue
 * to maxValue. onSizeChanged builds valueRect, decrementRect and incrementRect from the view size,
 * and onDraw, onTouchEvent and both animations read them, so layout must happen first. A press is
 * remembered on ACTION_DOWN and applied on ACTION_UP only if the same pointer lifts inside the
 * same rect, after which StepListener and StepInterceptor are notified. Crossing between zero and
 * non-zero starts an AnimatorSet, and while it runs onDraw switches to a branch that draws the
 * snapshot rects kept in animStartRect and animEndRect.
 */
package com.talnedor.auto.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.rubeacon.kofekult.R;

import app.common.AppUtils;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import ui.widget.StepperAlphaListener;
import ui.widget.StepperAnimationListener;

public class StepperView extends View {
    /**
     * Inclusive on all four edges, so for a rect (0,0,48,48) the point (48,48) counts as inside.
     */
    public static boolean containsPoint(Rect rect, float touchX, float touchY) {
        return touchX <= rect.right && touchX >= rect.left && touchY <= rect.bottom && touchY >= rect.top;
    }

    // Paints
    public Paint disabledPaint;
    /**
     * disabledPaint replaces enabledPaint for the pill and the plus circle when the view is
     * disabled; the minus circle always uses enabledPaint.
     */
    public Paint enabledPaint;
    public Paint labelPaint;
    public Paint valuePaint;

    public VectorDrawableCompat plusIcon;
    public VectorDrawableCompat minusIcon;
    /**
     * Applied to both icons just before each draw in onDraw.
     */
    public int tintColor;

    // Dimens
    public Rect valueRect;
    /**
     * Both are h-by-h squares at the left and right ends, while valueRect covers the whole view.
     */
    public Rect decrementRect;
    public Rect incrementRect;

    // Values
    public int value = 0;
    /**
     * Zero is a separate "not started" state shown as the label pill; getNextValue jumps from 0
     * straight to minValue, and getPreviousValue drops from minValue straight back to 0.
     */
    public int minValue = 1;
    public int maxValue = 999;
    public String text;

    /**
     * Gates only the pill tap and the plus button; decrementing works regardless.
     */
    public boolean incrementEnabled = true;

    public int animationDuration = 160;
    /**
     * Non-null only while a size animator exists; its end listener clears both, and onDraw skips
     * the two rounded rects when either is null.
     */
    public Rect animStartRect;
    public Rect animEndRect;

    // Interactions
    public Rect pressedRect = null;
    /**
     * -1 means no pointer is being tracked.
     */
    public int activePointerId = -1;
    public Vibrator vibrator;
    public AnimatorSet animatorSet;


    public void setOnStepListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }

    public StepListener stepListener;
    public StepInterceptor interceptor;

    public void setIncrementEnable(boolean enable) {
        incrementEnabled = enable;
    }

    /**
     * Both icons are loaded once here and reused for every draw; their bounds are set later in
     * onSizeChanged.
     */
    public StepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        enabledPaint = new Paint();
        labelPaint = new Paint();
        valuePaint = new Paint();

        disabledPaint = new Paint();

        Resources resources = getContext().getResources();
        plusIcon = VectorDrawableCompat.create(resources, R.drawable.ic_plus, null);
        minusIcon = VectorDrawableCompat.create(resources, R.drawable.ic_minus, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While the animator set runs, the number, the start and end rounded rects and both icons
        // are drawn; unlike the steady branch, icon alpha is not reset here. The baseline offset
        // centres the glyphs vertically: with ascent -30 and descent 8 it is 11, placing the
        // baseline 11 px below the centre.
        if (animatorSet != null && animatorSet.isStarted()) {
            canvas.drawText(Integer.toString(value), valueRect.exactCenterX(),
                    valueRect.exactCenterY() - (valuePaint.descent() + valuePaint.ascent()) / 2,
                    valuePaint);

            if (animStartRect != null && animEndRect != null) {
                canvas.drawRoundRect(animStartRect.left, animStartRect.top, animStartRect.right, animStartRect.bottom,
                        animStartRect.height() / 2.0F, animStartRect.height() / 2.0F,
                        enabledPaint);

                canvas.drawRoundRect(animEndRect.left, animEndRect.top, animEndRect.right, animEndRect.bottom,
                        animEndRect.height() / 2.0F, animEndRect.height() / 2.0F,
                        isEnabled() ? enabledPaint : disabledPaint);
            }

            plusIcon.setTint(tintColor);
            minusIcon.setTint(tintColor);

            minusIcon.draw(canvas);
            plusIcon.draw(canvas);
        } else if (value == 0) {
            // draw pill
            canvas.drawRoundRect(valueRect.left, valueRect.top, valueRect.right, valueRect.bottom,
                    valueRect.height() / 2.0F, valueRect.height() / 2.0F,
                    isEnabled() ? enabledPaint : disabledPaint);

            // draw text
            canvas.drawText(text, valueRect.exactCenterX(),
                    valueRect.exactCenterY() - (labelPaint.descent() + labelPaint.ascent()) / 2,
                    labelPaint);
        } else {
            // draw number
            canvas.drawText(Integer.toString(value), valueRect.exactCenterX(),
                    valueRect.exactCenterY() - (valuePaint.descent() + valuePaint.ascent()) / 2,
                    valuePaint);

            // draw stepper buttons
            canvas.drawCircle(decrementRect.exactCenterX(), decrementRect.exactCenterY(), decrementRect.height() / 2.0F, enabledPaint);
            // Matches onTouchEvent, where decrement ignores isEnabled but increment requires it.
            canvas.drawCircle(incrementRect.exactCenterX(), incrementRect.exactCenterY(), incrementRect.height() / 2.0F, isEnabled() ? enabledPaint : disabledPaint);

            // Restores full opacity on the shared icon drawables so the steady state does not keep
            // an alpha left over from earlier drawing.
            minusIcon.setAlpha(255);
            plusIcon.setAlpha(255);

            plusIcon.setTint(tintColor);
            minusIcon.setTint(tintColor);

            minusIcon.draw(canvas);
            plusIcon.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For w=200, h=48: decrement (0,0,48,48), increment (152,0,200,48), p=12, so each icon
        // gets a 24x24 box inset by 12, e.g. minus (12,12,36,36).
        valueRect = new Rect(0, 0, w, h);
        decrementRect = new Rect(0, 0, h, h);
        incrementRect = new Rect(w - h, 0, w, h);

        int p = h / 4;
        minusIcon.setBounds(new Rect(decrementRect.left + p, decrementRect.top + p,
                decrementRect.right - p, decrementRect.bottom - p));
        plusIcon.setBounds(new Rect(incrementRect.left + p, incrementRect.top + p,
                incrementRect.right - p, incrementRect.bottom - p));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction is compared without masking, so only plain ACTION_DOWN and ACTION_UP match;
        // moves, cancels and secondary-pointer actions fall through but the event is still
        // consumed by returning true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Picks the first pointer that lands on a live target: only the pill at zero,
                // otherwise increment is tested before decrement.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    if (value == 0 && containsPoint(valueRect, event.getX(i), event.getY(i))) {
                        pressedRect = valueRect;
                        activePointerId = event.getPointerId(i);
                        break;
                    } else if (value != 0 && containsPoint(incrementRect, event.getX(i), event.getY(i))) {
                        pressedRect = incrementRect;
                        activePointerId = event.getPointerId(i);
                        break;
                    } else if (value != 0 && containsPoint(decrementRect, event.getX(i), event.getY(i))) {
                        pressedRect = decrementRect;
                        activePointerId = event.getPointerId(i);
                        break;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // A release with no tracked press, or while an animation runs, clears tracking and
                // applies no step.
                if (activePointerId == -1 || pressedRect == null ||
                        (animatorSet != null && animatorSet.isStarted())) {
                    pressedRect = null;
                    activePointerId = -1;
                    performClick();
                    break;
                }

                // findPointerIndex returns -1 when the tracked pointer is not in this event, in
                // which case nothing is applied; sliding off the pressed rect before lifting also
                // cancels the step.
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex >= 0) {
                    if (containsPoint(pressedRect, event.getX(pointerIndex), event.getY(pointerIndex))) {
                        // From 0 the pill tap moves to minValue (e.g. 1) and expands via
                        // animateShow; onStart still fires when incrementEnabled is false, then
                        // with value still 0.
                        if (pressedRect == valueRect) {
                            if (isEnabled()) {
                                if (incrementEnabled) {
                                    AppUtils.vibrate(vibrator);
                                    this.value = getNextValue();
                                    if (stepListener != null) stepListener.onStep();
                                    animateShow();
                                }
                                if (interceptor != null) interceptor.onStart(value);
                            }
                        } else if (pressedRect == incrementRect) {
                            if (isEnabled()) {
                                if (incrementEnabled) {
                                    AppUtils.vibrate(vibrator);
                                    this.value = getNextValue();
                                    if (stepListener != null) stepListener.onStep();
                                    invalidate();
                                }
                                if (interceptor != null) interceptor.onIncrement(value);
                            }
                        } else if (pressedRect == decrementRect) {
                            AppUtils.vibrate(vibrator);
                            this.value = getPreviousValue();
                            if (stepListener != null) stepListener.onStep();
                            if (interceptor != null) interceptor.onDecrement(value);

                            if (value == 0) {
                                animateHide();
                            } else {
                                invalidate();
                            }
                        }
                    }
                    pressedRect = null;
                    activePointerId = -1;
                }
                performClick();
                break;
            }
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    /**
     * Examples with minValue 1, maxValue 999: 0 gives 1, 5 gives 6, 999 gives 999.
     */
    private int getNextValue() {
        if (value < maxValue) {
            if (value == 0) return minValue;
            else return value + 1;
        } else return maxValue;
    }

    /**
     * Any value at or below minValue goes to 0: with minValue 3, value 3 gives 0 and value 5 gives
     * 4.
     */
    private int getPreviousValue() {
        if (value <= minValue) {
            return 0;
        } else {
            return value - 1;
        }
    }

    /**
     * Programmatic changes never call StepListener or StepInterceptor. Negatives clamp to 0, so
     * setValue(-5) at value 0 only cancels a running animation. Before layout the value is stored
     * without a redraw; afterwards, non-zero to non-zero just redraws, and crossing zero animates.
     */
    public void setValue(int receivingValue) {
        int oldValue = value;
        if (oldValue == receivingValue) return;

        value = Math.max(receivingValue, 0);
        if (animatorSet != null) animatorSet.cancel();

        if (!(valueRect == null || decrementRect == null || incrementRect == null)) {
            if (oldValue != 0 && value != 0) {
                if (animatorSet != null) animatorSet.cancel();
                invalidate();
            } else if (oldValue < value) {
                animateShow();
            } else if (oldValue > value) {
                animateHide();
            }
        }

    }

    // Sets the value and redraws without running the show/hide animation
    public final void setValueWithoutAnimation(int newValue) {
        // Unlike setValue, there is no equality shortcut and no dependency on layout, since only
        // invalidate is called.
        value = Math.max(newValue, 0);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        invalidate();
    }

    /**
     * Shows the bound amount when a row is bound, without the show/hide animation.
     */
    public final void applyValue(Integer newValue) {
        // Unboxing means a null argument throws NullPointerException.
        setValueWithoutAnimation(newValue);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * Read when an animation set is created, so it affects only animations started afterwards.
     */
    public void setAnimationDurationMs(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public int getValue() {
        return value;
    }

    public void setInterceptor(StepInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public interface StepListener {
        void onStep();
    }

    /**
     * Each callback receives the value after the touch step: onStart from the pill, onIncrement
     * from plus, onDecrement from minus.
     */
    public interface StepInterceptor {
        void onStart(int value);

        void onIncrement(int value);

        void onDecrement(int value);
    }

    /**
     * Needs valueRect from onSizeChanged. Cancelling first matters: the old size animator's end
     * listener clears animStartRect and animEndRect, so it must fire before createRectAnimator
     * assigns new ones. With w=200, h=48 the size runs from 100 to 48 while alpha runs 0 to 255.
     */
    public final void animateShow() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());

        ValueAnimator sizeAnimator = createRectAnimator(valueRect.right / 2, valueRect.bottom, valueRect, valueRect);

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.addUpdateListener(new StepperAlphaListener(this));

        animatorSet.playTogether(sizeAnimator, alphaAnimator);
        animatorSet.setDuration(animationDuration);
        animatorSet.start();
    }

    /**
     * Mirror of animateShow: size runs from h to w/2 (48 to 100 for a 200x48 view), alpha from 255
     * to 0, with start and end snapshots taken from the decrement and increment rects.
     */
    public final void animateHide() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());

        ValueAnimator sizeAnimator = createRectAnimator(valueRect.bottom, valueRect.right / 2, decrementRect, incrementRect);

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 0);
        alphaAnimator.addUpdateListener(new StepperAlphaListener(this));

        animatorSet.playTogether(sizeAnimator, alphaAnimator);
        animatorSet.setDuration(animationDuration);
        animatorSet.start();
    }

    /**
     * Copies the rects so that later reassignments in onSizeChanged do not change the shapes drawn
     * mid-animation; the listener receives this view and the animated int.
     */
    public final ValueAnimator createRectAnimator(int startValue, int endValue, Rect start, Rect end) {
        animStartRect = new Rect(start);
        animEndRect = new Rect(end);

        ValueAnimator sizeAnimator = ValueAnimator.ofInt(startValue, endValue);
        sizeAnimator.addUpdateListener(new StepperAnimationListener(this, 1));
        sizeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animStartRect = null;
                animEndRect = null;
            }
        });
        return sizeAnimator;
    }
}
