/*
 * Static wrappers that delegate to TextViewBindingAdapter, so the bindings' calls for setting
 * text, reading it back and watching edits all behave as the library does.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The bindings' text adapters: data binding's TextViewBindingAdapter in the forms the bindings call
 * (android:text one way, and two way through the textAttrChanged listener).
 */
public final class TextBindingAdapters {

    private TextBindingAdapters() {
    }

    /** Sets the text unless it is already shown, so the cursor of an edited field stays put. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The view's text, read back for a two-way binding. */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /**
     * Same result as getText; both read the view's text through the library as a String.
     */
    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** Reports every change of the view's text to the binding's textAttrChanged listener. */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        // The three nulls skip the before, on and after change callbacks, so only the inverse
        // listener is told, and a two-way binding then pulls the new value through getText.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, textAttrChanged);
    }

    public static void setTextChangedListener(TextView view, InverseBindingListener textAttrChanged) {
        // Another name for setTextWatcher, with the same effect.
        setTextWatcher(view, textAttrChanged);
    }
}
