/*
 * Helpers for text fields: focus a field with the soft keyboard shown or hidden to match, show
 * text formatted through a mask pattern, and attach a masked text watcher no more than once.
 */
package app.ui;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnedor.auto.view.custom.InputText;
import com.talnedor.auto.view.main.AutoApplication;

import java.util.Objects;

import kotlin.collections.EmptyList;
import maskcursor.MaskCursor;
import text.mask2.MaskFormatter;
import text.mask.MaskedTextWatcher;

public final class TextFocusUtils {
    public static void setFocusState(@NonNull final InputText text, final boolean focused) {
        // Focus and keyboard change together; false also hides the keyboard even when the field
        // had no focus.
        if (focused) {
            text.requestFocus();
            AutoApplication.showKeyboard();
        } else {
            text.clearFocus();
            AutoApplication.hideKeyboard();
        }
    }

    public static void setHighlightedText(@NonNull final TextView view,
                                          @Nullable final String pattern,
                                          @Nullable final String text) {
        // With a null pattern or null text, the view keeps its current text.
        if (Objects.nonNull(pattern) && Objects.nonNull(text)) {
            final var maskFormatter = new MaskFormatter(pattern, EmptyList.INSTANCE);
            // The cursor starts at position 0 moving forward, and only the formatted text is kept
            // from the result.
            final CharSequence formatted = maskFormatter
                .formatValue(new MaskCursor(text, 0, MaskCursor.CursorDirection.FORWARD), false)
                .value.text;
            view.setText(formatted);
        }
    }

    public static void attachTextWatcher(@NonNull final InputText text, @Nullable final String pattern) {
        // An existing focus listener is taken as a sign that a watcher is already attached, so
        // repeated calls add no second watcher. A field with some other focus listener gets none.
        if (Objects.nonNull(pattern) && Objects.isNull(text.getOnFocusChangeListener())) {
            final var watcher = new MaskedTextWatcher(text, pattern);
            text.addTextChangedListener(watcher);
            // The same watcher also receives the field's focus changes.
            text.setOnFocusChangeListener(watcher);
        }
    }
}
