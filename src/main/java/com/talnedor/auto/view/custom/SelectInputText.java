/*
 * An EditText whose selected state mirrors its focus, so the colors set by setColor over
 * SELECTED_STATES switch as focus changes. When focus leaves, it also hides the soft keyboard
 * through InputMethodManager.
 */
package com.talnedor.auto.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.talnedor.auto.model.object.app_config.ColorModel;

public class SelectInputText extends AppCompatEditText {

    public static final int[][] SELECTED_STATES = new int[][] {
            new int[] { android.R.attr.state_selected },
            new int[] { -android.R.attr.state_selected }
    };

    public SelectInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Focus is copied into the selected state because the color lists below are keyed on
        // selection, not on focus.
        setSelected(focused);
        if (!focused) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden using this view's window token, which works only while the
            // view is attached to a window.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * A selected (focused) field uses the primary colors and an unselected one uses the surface
     * colors. The hint uses the same colors as the text.
     */
    public void setColor(ColorModel color) {
        final int[] backgroundColors = new int[] {
                color.getPrimaryColor(),
                color.getSurfaceColor()
        };
        final int[] textColors = new int[] {
                color.getOnPrimaryColor(),
                color.getOnSurfaceColor()
        };
        final int[] hintTextColors = new int[] {
                color.getOnPrimaryColor(),
                color.getOnSurfaceColor()
        };

        setBackgroundTintList(new ColorStateList(SELECTED_STATES, backgroundColors));
        setTextColor(new ColorStateList(SELECTED_STATES, textColors));
        setHintTextColor(new ColorStateList(SELECTED_STATES, hintTextColors));
    }
}
