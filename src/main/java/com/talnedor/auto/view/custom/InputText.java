/*
 * An EditText that changes its look with focus. It drops focus when the back key reaches it before
 * the input method. While changeElevationOnFocus is set, it rises to elevation 8 when focused. The
 * two setColor variants build ColorStateLists over FOCUS_STATES, so background tint, text and hint
 * colors follow focus automatically.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnedor.auto.model.object.app_config.ColorModel;

public class InputText extends AppCompatEditText {

    /**
     * Index 0 matches focused and index 1 matches everything else. Each color array below must
     * list its focused color first to line up.
     */
    public static final int[][] FOCUS_STATES = new int[][] {
            new int[] { android.R.attr.state_focused },
            new int[] { -android.R.attr.state_focused }
    };

    public boolean changeElevationOnFocus = true;

    public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clearing focus on back lets focus listeners react when the keyboard is dismissed. The event
     * still passes to super, so the normal back handling continues.
     */
    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus();
        }

        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (changeElevationOnFocus) {
            // Focused fields rise to elevation 8; unfocused ones go back to 0.
            float z = focused ? 8f : 0f;
            setElevation(z);
        }
    }

    /**
     * A focused field uses surface colors and an unfocused one uses background colors, for tint,
     * text and hint alike.
     */
    public void setColor(final ColorModel color) {
        final int[] backgroundColors = new int[] {
                color.getSurfaceColor(),
                color.getBackgroundColor()
        };

        final int[] textColors = new int[] {
                color.getOnSurfaceColor(),
                color.getOnBackgroundColor()
        };

        final int[] hintTextColors = new int[] {
                color.getOnSurfaceLabelColor(),
                color.getOnBackgroundLabelColor()
        };

        setBackgroundTintList(new ColorStateList(FOCUS_STATES, backgroundColors));
        setTextColor(new ColorStateList(FOCUS_STATES, textColors));
        setHintTextColor(new ColorStateList(FOCUS_STATES, hintTextColors));
    }

    /**
     * Both states get the same background-based colors, so focus causes no color change. This
     * suits a field whose focus is shown by a separate label instead.
     */
    public void setColorWithLabel(final ColorModel color) {
        final int[] backgroundColors = new int[] {
                color.getBackgroundColor(),
                color.getBackgroundColor()
        };

        final int[] textColors = new int[] {
                color.getOnBackgroundColor(),
                color.getOnBackgroundColor()
        };

        final int[] hintTextColors = new int[] {
                color.getOnBackgroundLabelColor(),
                color.getOnBackgroundLabelColor()
        };

        setBackgroundTintList(new ColorStateList(FOCUS_STATES, backgroundColors));
        setTextColor(new ColorStateList(FOCUS_STATES, textColors));
        setHintTextColor(new ColorStateList(FOCUS_STATES, hintTextColors));
    }

    public void setChangeElevationOnFocus(boolean value) {
        changeElevationOnFocus = value;
    }
}
