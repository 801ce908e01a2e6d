/*
 * Draws a quantity stepper with two states. While the amount is zero and the number field is
 * unfocused, it shows a pill with a label. Otherwise it shows minus and plus circles around an
 * editable number. onSizeChanged lays out the pill, the two button squares and the field, and
 * onDraw picks the state from the running AnimatorSet and isEmptyUnfocused. Taps go through
 * onTouchEvent, which records the pressed area on down and acts on up: it changes amount, notifies
 * the step listener and the interceptor's presenter, then expands, collapses or redraws. setAmount
 * is the programmatic path and also picks the animation, while expand and collapse share
 * animatorSet, animFromRect and animToRect, which onDraw reads while the set runs.
 */
package com.talnedor.auto.view.custom;

import app.fields.StepperInterceptor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.os.VibrationEffect;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.talnedor.auto.model.object.module.additionalfields.Field;
import com.rubeacon.kofekult.R;

import ui.widget.PanelAnimationListener;
import ui.widget.StepperAnimationListener;
import ui.widget.StepperSlideListener;
import ui.widget.AmountTextWatcher;

import app.common.AppUtils;

import lordalix.LordaLixFocusListener;

import app.click.DispatchingEditorActionListener;

/**
 * Extends LinearLayout so the EditText child is laid out as a view, while the pill, circles and
 * icons are painted directly in onDraw.
 */
public class StepperWithEditTextView extends LinearLayout {

    /**
     * Has no methods of its own; onTouchEvent casts any non-null interceptor to
     * StepperInterceptor.
     */
    public interface AmountInterceptor {}

    /**
     * Optional, but when non-null it must be a StepperInterceptor whose field and fieldValue are
     * set and whose value is an Integer, because each completed tap reads them.
     */
    public AmountInterceptor interceptor;
    /**
     * The listener notified on each amount change.
     */
    public StepperView.StepListener listener;

    /**
     * The control paint.
     */
    public Paint controlPaint, disabledPaint, textPaint;
    /**
     * The bounds.
     */
    public Rect bounds, minusRect, plusRect;

    /**
     * The amount.
     */
    public int amount = DEFAULT_AMOUNT;

    /**
     * The Constant DEFAULT_AMOUNT.
     */
    public static final int DEFAULT_AMOUNT = 0;

    /**
     * The amount edit.
     */
    public EditText amountEdit;

    /**
     * Upper clamp for setAmount and ceiling for increment; it has six digits, which is why
     * setAmount shrinks the text above 99999.
     */
    public final int maxAmount = 999999;
    /**
     * Lowest non-zero amount: increment jumps from 0 straight to this, and the minus button drops
     * from this straight to 0.
     */
    public final int minAmount = 1;
    /**
     * The plus icon.
     */
    public VectorDrawableCompat plusIcon;

    /**
     * The minus icon.
     */
    public VectorDrawableCompat minusIcon;
    /**
     * The animator set.
     */
    public AnimatorSet animatorSet;

    /**
     * The anim from rect.
     */
    public Rect animFromRect, animToRect;

    /**
     * The vibrator.
     */
    public Vibrator vibrator;
    /**
     * The text color.
     */
    public int textColor;
    /**
     * The label.
     */
    public String label;
    /**
     * The tint color.
     */
    public int tintColor;

    /**
     * Area under the finger from ACTION_DOWN, held as the same Rect object as bounds, plusRect or
     * minusRect so that ACTION_UP can tell them apart with ==; null when no press is tracked.
     */
    public Rect pressedRect = null;
    /**
     * Pointer id of the tracked press, or -1 when none; ACTION_UP looks the pointer up again by id
     * because its index can change between events.
     */
    public int activePointerId = -1;

    /**
     * Instantiates a new stepper view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public StepperWithEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw while its will-not-draw flag is set, so without this only the
        // EditText would appear.
        setWillNotDraw(false);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        controlPaint = new Paint();

        textPaint = new Paint();
        Paint containerPaint = new Paint();

        disabledPaint = new Paint();

        plusIcon = VectorDrawableCompat.create(
                getContext().getResources(),
                R.drawable.ic_plus,
                null);
        minusIcon = VectorDrawableCompat.create(
                getContext().getResources(),
                R.drawable.ic_minus,
                null);
        amountEdit = new EditText(getContext());
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Accepts digits only, so typed text never carries a sign or a decimal point.
        amountEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        amountEdit.setText(String.valueOf(amount));

        // amount is still DEFAULT_AMOUNT (0) here, so the field starts hidden and the view starts
        // in the pill state.
        if (this.amount == 0) {
            amountEdit.setVisibility(View.GONE);
        } else {
            this.amountEdit.setVisibility(View.VISIBLE);
        }

        amountEdit.addTextChangedListener(new AmountTextWatcher(this));
        amountEdit.setOnFocusChangeListener(new LordaLixFocusListener(2, this));
        amountEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        amountEdit.setOnEditorActionListener(new DispatchingEditorActionListener(2, this));
        this.addView(this.amountEdit);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final boolean isAnimating;
        // The set counts as animating from start() until it ends or is cancelled; the end
        // listeners null animFromRect and animToRect, so only this branch reads them.
        if (animatorSet == null || !animatorSet.isStarted()) {
            isAnimating = false;
        } else {
            isAnimating = true;
        }

        if (isAnimating) {
            String currentText = amountEdit.getText().toString();
            // Rewrites the field from amount when the two differ, except while the focused field
            // is empty, so clearing the number to type a new one is not undone on the next frame.
            // Example: amount 3 with focused text "" keeps ""; unfocused "" becomes "3".
            if (!String.valueOf(this.amount).equalsIgnoreCase(currentText)) {
                if (!currentText.isEmpty() || !amountEdit.hasFocus()) {
                    amountEdit.setText(String.valueOf(this.amount));
                }
            }

            // The corner radius is half each rectangle's height, so both draw as pills or circles
            // while they move; only the second one switches to disabledPaint.
            canvas.drawRoundRect(this.animFromRect.left, this.animFromRect.top,
                    this.animFromRect.right, this.animFromRect.bottom,
                    this.animFromRect.height() / 2f, this.animFromRect.height() / 2f, this.controlPaint
            );

            canvas.drawRoundRect(this.animToRect.left, this.animToRect.top,
                    this.animToRect.right, this.animToRect.bottom,
                    this.animToRect.height() / 2f, this.animToRect.height() / 2f, !isEnabled() ? this.disabledPaint : this.controlPaint
            );

            this.plusIcon.setTint(tintColor);
            this.minusIcon.setTint(tintColor);

            this.amountEdit.setTextColor(textColor);

            this.minusIcon.draw(canvas);
            this.plusIcon.draw(canvas);
            this.amountEdit.draw(canvas);
        } else if (isEmptyUnfocused()) {
            String currentText = amountEdit.getText().toString();
            if (!String.valueOf(this.amount).equalsIgnoreCase(currentText)) {
                if (!currentText.isEmpty() || !amountEdit.hasFocus()) {
                    amountEdit.setText(String.valueOf(this.amount));
                }
            }
            canvas.drawRoundRect(this.bounds.left, this.bounds.top,
                    this.bounds.right, this.bounds.bottom,
                    this.bounds.height() / 2f, this.bounds.height() / 2f, !isEnabled() ? this.disabledPaint : this.controlPaint
            );

            // ascent is negative and descent positive, so half their sum is the offset from the
            // baseline to the middle of the glyphs; subtracting it centres the label vertically.
            // Example: ascent -30 and descent 8 give -11, so the baseline sits at centreY + 11.
            final float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(this.label != null ? this.label : "", bounds.exactCenterX(),
                    bounds.exactCenterY() - textOffset, this.textPaint);
        } else {
            String currentText = amountEdit.getText().toString();
            if (!String.valueOf(this.amount).equalsIgnoreCase(currentText)) {
                if (!currentText.isEmpty() || !amountEdit.hasFocus()) {
                    amountEdit.setText(String.valueOf(this.amount));
                }
            }
            // Each button is a circle inscribed in its square from onSizeChanged. Only the plus
            // circle turns to disabledPaint, just as only the plus and pill taps check isEnabled
            // in onTouchEvent.
            canvas.drawCircle(this.minusRect.exactCenterX(), this.minusRect.exactCenterY(), this.minusRect.height() / 2f, this.controlPaint);
            canvas.drawCircle(this.plusRect.exactCenterX(), this.plusRect.exactCenterY(), this.plusRect.height() / 2f, !isEnabled() ? this.disabledPaint : this.controlPaint);

            // Forces full opacity and visibility on every settled expanded frame, whatever values
            // an earlier animation left behind.
            this.minusIcon.setAlpha(255);
            this.plusIcon.setAlpha(255);
            this.amountEdit.setAlpha(1.0f);
            this.amountEdit.setVisibility(VISIBLE);

            this.plusIcon.setTint(this.tintColor);
            this.minusIcon.setTint(this.tintColor);

            this.amountEdit.setTextColor(this.textColor);

            this.minusIcon.draw(canvas);
            this.plusIcon.draw(canvas);
            this.amountEdit.draw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Every layout Rect is rebuilt on each size change, so a press recorded before the change
        // no longer matches any of them by reference.
        this.bounds = new Rect(0, 0, w, h);

        // Both buttons are squares of side h - h/5 inset h/10 vertically. Example: w=300, h=100
        // gives minusRect (0,10,80,90) and plusRect (220,10,300,90).
        this.minusRect = new Rect(0, h / 10, h - h / 5, h - h / 10);
        this.plusRect = new Rect(w - h + h / 5, h / 10, w, h - h / 10);
        // Insets each icon by a quarter of the height; with h=100 that is 25, giving icons at
        // (25,35,55,65) and (245,35,275,65).
        final int padding = h / 4;
        this.minusIcon.setBounds(new Rect(
                this.minusRect.left + padding,
                this.minusRect.top + padding,
                this.minusRect.right - padding,
                this.minusRect.bottom - padding)
        );
        this.plusIcon.setBounds(new Rect(
                this.plusRect.left + padding,
                this.plusRect.top + padding,
                this.plusRect.right - padding,
                this.plusRect.bottom - padding)
        );

        // Places the field between the two squares, widened by 2 px on each side. With w=300,
        // h=100: x = 100 - 20 - 2 = 78 and width = 300 - 160 + 4 = 144, spanning 78 to 222.
        this.amountEdit.setX(this.bounds.bottom - this.bounds.bottom / 5 - 2);
        this.amountEdit.setWidth((this.bounds.right - (this.bounds.bottom - this.bounds.bottom / 5)*2) + 4);
    }

    public final void expand() {
        // Cancel must come first: cancel runs the old set's end listener, which nulls animFromRect
        // and animToRect (and after a collapse hides the field). Cancelling after createAnimators
        // would wipe the new rectangles.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }

        this.animatorSet = new AnimatorSet();
        this.animatorSet.setInterpolator(new DecelerateInterpolator());

        // With w=300, h=100 the first animator runs 150 to 80 and the second 0 to 10, both
        // starting from copies of bounds.
        final Pair<ValueAnimator, ValueAnimator> animators = createAnimators(
                this.bounds.right / 2,
                this.bounds.bottom - this.bounds.bottom / 5,
                0,
                (this.bounds.bottom - this.bounds.top) / 10,
                this.bounds,
                this.bounds);

        // Fades from transparent to opaque over the same 160 ms as the two slide animators.
        final ValueAnimator alphaAnimation = ValueAnimator.ofInt(0, 255);
        alphaAnimation.addUpdateListener(new StepperAnimationListener(this,2));

        this.animatorSet.playTogether(
                animators.first,
                animators.second,
                alphaAnimation
        );

        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Shows the field at the start, undoing the GONE that a cancelled collapse's end
                // listener may just have set.
                amountEdit.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // These rectangles belong to the finished set only; the next createAnimators call
                // makes fresh copies.
                animFromRect = null;
                animToRect = null;
            }
        });

        this.animatorSet.setDuration(160);
        this.animatorSet.start();
    }

    public final void collapse() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }

        this.animatorSet = new AnimatorSet();
        this.animatorSet.setInterpolator(new AccelerateInterpolator());

        // Runs expand's values backwards: with w=300, h=100 the first animator goes 80 to 150 and
        // the second 10 to 0, starting from copies of minusRect and plusRect.
        final Pair<ValueAnimator, ValueAnimator> animators = createAnimators(
                this.bounds.bottom - this.bounds.bottom / 5,
                this.bounds.right / 2,
                (this.bounds.bottom - this.bounds.top) / 10,
                0,
                this.minusRect,
                this.plusRect);

        final ValueAnimator alphaAnimation = ValueAnimator.ofInt(255, 0);
        alphaAnimation.addUpdateListener(new StepperAnimationListener(this,2));

        this.animatorSet.playTogether(
                animators.first,
                animators.second,
                alphaAnimation
        );
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animFromRect = null;
                animToRect = null;
                // Hides the field only when the set ends, which also happens on cancel, so the
                // field stays drawn through the collapse.
                amountEdit.setVisibility(View.GONE);
            }
        });
        this.animatorSet.setDuration(160);
        this.animatorSet.start();
    }

    /**
     * Create animators.
     *
     * @param fromLeft  the from left
     * @param fromRight the from right
     * @param toLeft    the to left
     * @param toRight   the to right
     * @param fromRect  the from rect
     * @param toRect    the to rect
     * @return the pair
     */
    public final Pair<ValueAnimator, ValueAnimator> createAnimators(final int fromLeft,
                                                                    final int fromRight,
                                                                    final int toLeft,
                                                                    final int toRight,
                                                                    final Rect fromRect,
                                                                    final Rect toRect) {
        // Copies the rectangles, so changes made to animFromRect and animToRect leave bounds,
        // minusRect and plusRect untouched.
        animFromRect = new Rect(fromRect);
        animToRect = new Rect(toRect);

        // fromLeft and fromRight are the start and end of this first animator, and toLeft and
        // toRight are the start and end of the second.
        final ValueAnimator centerAnimator = ValueAnimator.ofInt(fromLeft, fromRight);
        centerAnimator.addUpdateListener(new StepperSlideListener(this));

        final ValueAnimator slideAnimator = ValueAnimator.ofInt(toLeft, toRight);
        slideAnimator.addUpdateListener(new PanelAnimationListener(this, 1));

        return new Pair<>(centerAnimator, slideAnimator);
    }

    /**
     * Increment.
     */
    public final void increment() {
        String currentText = amountEdit.getText().toString();
        // At maxAmount the value stays 999999, from 0 it jumps to minAmount, and otherwise it adds
        // one, so 5 becomes 6.
        int amountTemp = maxAmount;
        if (amount < maxAmount) {
            if (amount == 0) {
                amountTemp = minAmount;
            } else {
                amountTemp = amount + 1;
            }
        }
        amount = amountTemp;
        // setText, and the text watcher it triggers, runs only when the shown text really differs.
        if (!String.valueOf(this.amount).equalsIgnoreCase(currentText)) {
            this.amountEdit.setText(String.valueOf(this.amount));
        }
        // Notifies after amount and the field agree, so a listener calling getAmount sees the new
        // value.
        if (listener != null) {
            listener.onStep();
        }
    }

    /**
     * Vibrate.
     */
    @SuppressLint("MissingPermission")
    public final void vibrate() {
        // Picks the call by API level: a predefined tick from 29, a 10 ms one-shot at default
        // amplitude on 26 to 28, and the legacy 10 ms call below 26.
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK));
            } else
                vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE));

        } else
            vibrator.vibrate(10);


    }

    /**
     * Checks if is point in rect.
     *
     * @param rect the rect
     * @param x    the x
     * @param y    the y
     * @return true, if is point in rect
     */
    public static boolean isPointInRect(final Rect rect, final float x, final float y) {
        // Edges are inclusive on all four sides, unlike Rect.contains, which excludes right and
        // bottom, so a touch exactly on a button's right or bottom edge still counts.
        return x <= rect.right && x >= rect.left && y <= rect.bottom && y >= rect.top;
    }

    public void setAmount(int amount) {
        // Kept to decide below whether the change crosses zero.
        int previousAmount = this.amount;

        // Clamps into 0..maxAmount, so -3 becomes 0 and 1000000 becomes 999999.
        this.amount = Math.min(Math.max(amount, 0), maxAmount);

        String currentText = amountEdit.getText().toString();
        if (!String.valueOf(this.amount).equalsIgnoreCase(amountEdit.getText().toString())) {
            if (!currentText.isEmpty() || !amountEdit.hasFocus()) {
                amountEdit.setText(String.valueOf(this.amount));
            }
        }

        // Text size steps down with digit count: six digits get 12 in the field, four or five
        // digits 14, and up to three digits 16; textPaint is set in pixels via AppUtils.spToPx.
        if (this.amount > 99999) {
            amountEdit.setTextSize(12);
            textPaint.setTextSize(AppUtils.spToPx(11));
        } else if (this.amount > 999) {
            amountEdit.setTextSize(14);
            textPaint.setTextSize(AppUtils.spToPx(14));
        } else {
            amountEdit.setTextSize(16);
            textPaint.setTextSize(AppUtils.spToPx(16));
        }

        // Stops any running expand or collapse, whose end listener clears the animation rectangles
        // and, for a collapse, hides the field.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }

        if (this.listener != null) {
            this.listener.onStep();
        }

        // While the field has focus no state animation is started at all.
        if (!amountEdit.hasFocus()) {

            // Before the first onSizeChanged there are no rectangles to animate, so calls made
            // before layout only set the value.
            if(bounds==null || minusRect==null || plusRect==null)
                return;

            // growth is previous minus new, so its sign gives the direction. Examples: 0 to 3
            // gives -3 and expands, 2 to 0 gives 2 and collapses, 4 to 7 only redraws, and 0 to 0
            // does nothing.
            final int growth = previousAmount - this.amount;
            final int newAmount = this.amount;

            // Animate only when switching between the empty and the stepper state
            if (previousAmount != 0 && newAmount != 0) {
                if (this.animatorSet != null) {
                    this.animatorSet.cancel();
                }

                invalidate();
            } else if (growth < 0) {
                expand();
            } else if (growth > 0) {
                collapse();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so only primary ACTION_DOWN and ACTION_UP match; pointer down,
        // pointer up and moves fall to default.
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Tests each pointer in turn: in the pill state only bounds is a target, otherwise
                // plus is tested before minus. A down that hits nothing is still consumed, so
                // later events keep arriving.
                for (int i = 0; i < event.getPointerCount(); i++) {
                    if (isEmptyUnfocused() && isPointInRect(bounds, event.getX(i), event.getY(i))) {
                        pressedRect = bounds;
                        activePointerId = event.getPointerId(i);
                        return true;
                    } else if (!isEmptyUnfocused() && isPointInRect(plusRect, event.getX(i), event.getY(i))) {
                        pressedRect = plusRect;
                        activePointerId = event.getPointerId(i);
                        return true;
                    } else if (!isEmptyUnfocused() && isPointInRect(minusRect, event.getX(i), event.getY(i))) {
                        pressedRect = minusRect;
                        activePointerId = event.getPointerId(i);
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Releases are dropped, and tracking cleared, while an expand or collapse runs, so
                // a tap cannot change amount mid-animation.
                if (activePointerId == -1 || pressedRect == null || (animatorSet != null && animatorSet.isStarted())) {
                    pressedRect = null;
                    activePointerId = -1;
                } else {
                    // findPointerIndex gives -1 when the pointer is gone; then nothing happens and
                    // the tracking stays until the next up.
                    int pointerIndex = event.findPointerIndex(activePointerId);
                    if (pointerIndex >= 0) {
                        // A press counts only if released inside the same area it began in, so
                        // sliding off a button cancels it.
                        if (isPointInRect(pressedRect, event.getX(pointerIndex), event.getY(pointerIndex))) {
                            // First tap on the pill: increment takes 0 to minAmount, the presenter
                            // hears onAdd, and expand animates into the stepper.
                            if (pressedRect == bounds) {
                                if (isEnabled()) {
                                    vibrate();
                                    increment();
                                    if (interceptor != null) {
                                        // The value handed to the presenter is read from
                                        // fieldValue, not from amount.
                                        StepperInterceptor stepperInterceptor = (StepperInterceptor) interceptor;
                                        Field field = stepperInterceptor.field;
                                        int number = field.getNumber();
                                        String id = field.getId();
                                        String title = field.getTitle();
                                        int value = (Integer) stepperInterceptor.fieldValue.getValue();
                                        stepperInterceptor.presenter.onAdd(number, id, value, title);
                                    }
                                    expand();
                                }
                            } else if (pressedRect == plusRect) {
                                // Plus steps up through increment, reports onIncrease and redraws
                                // in place without animating.
                                if (isEnabled()) {
                                    vibrate();
                                    increment();
                                    if (interceptor != null) {
                                        StepperInterceptor stepperInterceptor = (StepperInterceptor) interceptor;
                                        Field field = stepperInterceptor.field;
                                        int number = field.getNumber();
                                        String id = field.getId();
                                        String title = field.getTitle();
                                        int value = (Integer) stepperInterceptor.fieldValue.getValue();
                                        stepperInterceptor.presenter.onIncrease(number, id, value, title);
                                    }
                                    invalidate();
                                }
                            } else if (pressedRect == minusRect) {
                                // This branch runs whether or not the view is enabled. It steps
                                // down and drops from minAmount straight to 0, so 5 becomes 4 and
                                // 1 becomes 0.
                                vibrate();
                                int amountTemp = amount;
                                amount = amountTemp > minAmount ? amountTemp - 1 : 0;
                                String currentText = amountEdit.getText().toString();
                                if (!String.valueOf(this.amount).equalsIgnoreCase(currentText)) {
                                    if (!currentText.isEmpty() || !amountEdit.hasFocus()) {
                                        amountEdit.setText(String.valueOf(this.amount));
                                    }
                                }

                                if (listener != null) {
                                    listener.onStep();
                                }
                                if (interceptor != null) {
                                    StepperInterceptor stepperInterceptor = (StepperInterceptor) interceptor;
                                    Field field = stepperInterceptor.field;
                                    int number = field.getNumber();
                                    String id = field.getId();
                                    String title = field.getTitle();
                                    int value = (Integer) stepperInterceptor.fieldValue.getValue();
                                    stepperInterceptor.presenter.onDecrease(number, id, value, title);
                                }
                                // Reaching 0 with the field unfocused returns to the pill through
                                // collapse; otherwise a plain redraw is enough.
                                if (isEmptyUnfocused()) {
                                    collapse();
                                } else {
                                    invalidate();
                                }
                            }
                        }
                        pressedRect = null;
                        activePointerId = -1;
                    }
                }
                // Runs on every primary up, including dropped ones, so registered click listeners
                // fire on each release.
                performClick();
                return true;
            default:
                return true;
        }
    }

    public final boolean isEmptyUnfocused() {
        // The pill state is amount 0 with nobody typing; a focused field keeps the expanded layout
        // even at 0 so a number can be entered.
        return amount == 0 && !amountEdit.hasFocus();
    }

    public int getAmount() {
        return amount;
    }

    public void setText(String text) {
        // Sets the pill label drawn by onDraw, not the number field.
        this.label = text;
        invalidate();
    }

    @Override
    public final boolean performClick() {
        return super.performClick();
    }

    public void setInterceptor(AmountInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Sets the listener.
     *
     * @param listener the listener to set
     */
    public void setListener(final StepperView.StepListener listener) {
        this.listener = listener;
    }
}
