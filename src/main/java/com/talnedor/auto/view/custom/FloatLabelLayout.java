/*
 * Wraps a single EditText with a small label that floats above it while the field has text or
 * focus. The label is created in the constructor from styled attributes and added as the first
 * child. Any EditText added afterwards, usually from XML, is caught by the addView override and
 * wired up by setEditText. Text and focus listeners then call updateLabel. updateLabel swaps the
 * visible hint between the field and the label, and toggles the label's activated state, which
 * setColor maps to two text colors.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rubeacon.kofekult.R;
import com.talnedor.auto.model.object.app_config.ColorModel;

import ui.widget.FloatLabelResetTask;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.common.AppUtils;

public class FloatLabelLayout extends LinearLayout {

    public static final int DEFAULT_STYLE = 0;

    public final TextView label;
    public final Interpolator interpolator;

    public CharSequence hint;
    public EditText editText;

    public FloatLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_STYLE);
    }

    public FloatLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(VERTICAL);

        // Attributes are read by raw styleable index. Index 0 is the hint, 1 to 4 are the bottom,
        // start, end and top paddings, and 5 is the text appearance. A missing start padding
        // defaults to 68dp and the others to 0.
        final TypedArray cta = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelLayout);

        int paddingStart = cta.getDimensionPixelSize(2, AppUtils.dpToPx(68));
        int paddingTop = cta.getDimensionPixelSize(4, AppUtils.dpToPx(0));
        int paddingEnd = cta.getDimensionPixelSize(3, AppUtils.dpToPx(0));
        int paddingBottom = cta.getDimensionPixelSize(1, AppUtils.dpToPx(0));

        hint = cta.getText(0);

        label = new TextView(context);
        label.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        // INVISIBLE, not GONE, keeps the label's height in the layout, so the EditText does not
        // jump when the label appears. It also lets updateLabel read label.getHeight() before the
        // label is first shown.
        label.setVisibility(INVISIBLE);
        label.setText(hint);
        // A pivot at the top-left corner makes any scaling or rotation of the label keep its start
        // edge fixed.
        label.setPivotX(0);
        label.setPivotY(0);
        label.setTranslationZ(1);

        label.setTextAppearance(
                cta.getResourceId(5, android.R.style.TextAppearance_Small));

        cta.recycle();

        // This goes through the overridden addView. Because the label is a TextView and not an
        // EditText, it is simply added first.
        addView(label, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        interpolator = AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
    }

    /**
     * Every addView overload ends here, so EditTexts inflated from XML and those added in code are
     * both routed to setEditText before being attached.
     */
    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            setEditText((EditText) child);
        }
        super.addView(child, index, params);
    }

    /**
     * Only one EditText is allowed; a second one throws IllegalArgumentException. The field is
     * stored before updateLabel(false) runs, so the initial state is set without animation before
     * any listener fires.
     */
    private void setEditText(EditText editText) {
        if(this.editText != null) {
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }

        this.editText = editText;

        updateLabel(false);

        this.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateLabel(true);
            }
        });

        // This replaces any focus listener the EditText already had, so focus changes always go
        // through updateLabel.
        this.editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                updateLabel(true);
            }
        });
    }

    /**
     * Shows the label when the field is filled or focused, and hides it otherwise. Each branch
     * acts only when the label's visibility actually needs to change, so repeated calls do
     * nothing. editText is read without a null check, so this must only run after an EditText
     * child has been added.
     */
    public final void updateLabel(boolean animate) {
        final boolean filled = !TextUtils.isEmpty(editText.getText());
        final boolean focused = editText.isFocused();

        // The activated state follows focus. setColor's ColorStateList uses it to choose the
        // primary color while focused and the label color otherwise.
        label.setActivated(focused);

        if (filled || focused) {

            if (label.getVisibility() != VISIBLE) {
                // We should be showing the label so do so
                if (TextUtils.isEmpty(hint)) {
                    // With no hint from XML, the EditText's own hint is taken over once, just
                    // before that hint is cleared below.
                    setHint(editText.getHint());
                }

                // The label starts one label-height lower and slides up to 0. For example, a 40px
                // label animates translationY from 40 to 0 over 150ms while fading in.
                final int yTranslation = label.getHeight();

                if (animate) {
                    label.setVisibility(View.VISIBLE);
                    label.setTranslationY(yTranslation);
                    label.setAlpha(0f);
                    ViewPropertyAnimatorCompat showAnimator = ViewCompat.animate(label);
                    showAnimator.translationY(0f);
                    showAnimator.alpha(1f);
                    showAnimator.setDuration(150);
                    showAnimator.setListener(null);
                    showAnimator.setInterpolator(interpolator);
                    showAnimator.start();
                } else {
                    label.setVisibility(View.VISIBLE);
                }

                // The field's own hint is cleared while the label shows the same text, so it is
                // not drawn twice.
                editText.setHint(null);
            }
        } else {

            if (label.getVisibility() == VISIBLE) {

                if (animate) {
                    editText.getTextSize();
                    label.getTextSize();
                    label.setTranslationY(0f);
                    label.setAlpha(1f);
                    ViewPropertyAnimatorCompat viewPropertyAnimator = ViewCompat.animate(label);
                    // When hiding, the label slides down to the EditText's y position and fades
                    // out. The listener gets this layout so it can act when the animation ends.
                    viewPropertyAnimator.translationY(editText.getY());
                    viewPropertyAnimator.alpha(0f);
                    viewPropertyAnimator.setDuration(150);
                    viewPropertyAnimator.setListener(new FloatLabelResetTask(this));
                    viewPropertyAnimator.setInterpolator(interpolator);
                    viewPropertyAnimator.start();
                } else {
                    label.setVisibility(View.INVISIBLE);
                    // Without animation, the label is hidden and the hint text goes straight back
                    // into the EditText.
                    editText.setHint(hint);
                }
            }
        }
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        label.setText(hint);
    }

    /**
     * In a ColorStateList, the first state set that matches wins. An activated (focused) label
     * gets the primary color, and every other state gets the on-background label color.
     */
    public void setColor(ColorModel color) {
        final int[] colors = new int[] {
                color.getPrimaryColor(),
                color.getOnBackgroundLabelColor()
        };
        final int[][] states = new int[][] {
                new int[] { android.R.attr.state_activated },
                new int[] { -android.R.attr.state_activated }
        };
        label.setTextColor(new ColorStateList(states, colors));
    }

    public EditText getEditText() {
        return editText;
    }

    public TextView getLabel() {
        return label;
    }
}
