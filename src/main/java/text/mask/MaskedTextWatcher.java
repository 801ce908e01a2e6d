package text.mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.talnedor.auto.view.custom.InputText;

import enums.MaskModeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lq.d_2;

import mq.f_2;
import mq.h_2;

import so.c_2;

import app.text.trie.b_2;
import app.text.trie.e;

import wq.g_2;

/**
 * Keeps an EditText formatted to a main mask or the best-scoring alternative. The field is held
 * weakly so the watcher does not keep the view alive, and every access re-reads the reference and
 * tolerates null.
 */
public final class MaskedTextWatcher implements TextWatcher, View.OnFocusChangeListener {
    public final List<String> alternativeFormats;
    public final List<c_2> masks;
    public final WeakReference<EditText> fieldRef;
    public final String format;
    public final boolean enabled;
    public int selectionIndex;
    public final int mode;
    public String text;

    // Masks are cached by their format string
    public static ro.c_2 getOrCreateMask(String mask, List customNotations) {
        // The cache is keyed by format alone, so the notations passed on the first call for a
        // format win. Later calls with other notations get the cached mask.
        HashMap cache = ro.c_2.c;
        ro.c_2 cached = (ro.c_2) cache.get(mask);
        if (cached == null) {
            cached = new ro.c_2(mask, customNotations);
            cache.put(mask, cached);
        }
        return cached;
    }

    /**
     * Scores how well a mask fits the cursor's text, where higher is better. Mode 0 throws.
     * Strategy 0 takes the mask's own score, 1 the common prefix length, and 2 and 3 compare
     * lengths.
     */
    public final int computeAffinity(ro.c_2 mask, so.a_2 cursor, boolean isForward) {
        int complete = mode;
        if (complete == 0) {
            throw null;
        }
        int strategy = MaskModeUtils.ordinal(complete);
        int affinity;
        if (strategy != 0) {
            String originalText = cursor.a;
            if (strategy != 1) {
                if (strategy != 2) {
                    if (strategy != 3) {
                        // Any strategy outside 0 to 3 throws.
                        throw new d_2();
                    }
                    // Extracted value length measured against the number of value-taking states
                    int length = mask.a(cursor, isForward).b.length();
                    so.d_2 initialState = mask.a;
                    int valueStates = 0;
                    for (so.d_2 state = initialState; state != null && !(state instanceof to.a_2); state = state.a) {
                        if (state instanceof b_2 || state instanceof e || state instanceof to.d_2) {
                            valueStates++;
                        }
                    }
                    // Both loops count the same states, so a fitting result is zero or negative.
                    // For example, 3 extracted characters against 5 value states gives -2.
                    if (length <= valueStates) {
                        int counted = 0;
                        for (; initialState != null && !(initialState instanceof to.a_2); initialState = initialState.a) {
                            if (initialState instanceof b_2 || initialState instanceof e || initialState instanceof to.d_2) {
                                counted++;
                            }
                        }
                        return length - counted;
                    }
                } else if (originalText.length() <= mask.d()) {
                    return originalText.length() - mask.d();
                }
                // Reached when the text is too long for the mask, which ranks this mask below any
                // that fits.
                affinity = Integer.MIN_VALUE;
            } else {
                // Length of the common prefix of the formatted and the original text
                String formatted = mask.a(cursor, isForward).a.a;
                String calculated;
                prefix: {
                    // An empty string on either side gives 0. For example, formatted "+7 ("
                    // against original "+7 9" shares "+7 ", giving 3.
                    if (formatted.length() != 0 && originalText.length() != 0) {
                        int i;
                        for (i = 0; i < formatted.length() && i < originalText.length(); i++) {
                            if (formatted.charAt(i) != originalText.charAt(i)) {
                                calculated = formatted.substring(0, i);
                                break prefix;
                            }
                        }
                        calculated = formatted.substring(0, i);
                    } else {
                        calculated = "";
                    }
                }
                affinity = calculated.length();
            }
        } else {
            affinity = mask.a(cursor, isForward).c;
        }
        return affinity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText textView = this.fieldRef.get();
        if (textView != null) {
            // The listener is detached while the text is replaced, because the replace would
            // otherwise call back into this watcher and loop.
            textView.removeTextChangedListener(this);
        }
        if (null != editable) {
            // Writes the text computed in onTextChanged, which runs before this method.
            editable.replace(0, editable.length(), this.text);
        }
        EditText editText = this.fieldRef.get();
        if (editText != null) {
            editText.setSelection(this.selectionIndex);
        }
        EditText textView2 = this.fieldRef.get();
        if (textView2 != null) {
            textView2.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Returns the mask with the highest affinity. With no alternatives, the main mask is returned
     * without scoring.
     */
    public final ro.c_2 findBestMask(so.a_2 inputCursor, boolean allowDeletion) {
        if (this.alternativeFormats.isEmpty()) {
            return getOrCreateMask(this.format, this.masks);
        }
        final ro.c_2 defaultMask = getOrCreateMask(this.format, this.masks);
        int defaultAffinity = computeAffinity(defaultMask, inputCursor, allowDeletion);
        List<MaskAffinity> candidates = new ArrayList<>();
        for (String alternative : this.alternativeFormats) {
            final ro.c_2 alternativeMask = getOrCreateMask(alternative, this.masks);
            int alternativeAffinity = computeAffinity(alternativeMask, inputCursor, allowDeletion);
            candidates.add(new MaskAffinity(alternativeMask, alternativeAffinity));
        }
        // Sorted best first by AffinityComparator.
        if (candidates.size() > 1) {
            mq.d_2.z(candidates, new AffinityComparator<>());
        }
        // The primary mask goes before the first alternative it is at least as good as
        int insertPosition = -1;
        for (int i = 0; i < candidates.size(); i++) {
            if (defaultAffinity >= candidates.get(i).affinity) {
                insertPosition = i;
                break;
            }
        }
        // Ties go to the main mask. With alternatives at 5 and 3, a main score of 3 lands at index
        // 1 and 5 wins, while a main score of 5 lands at index 0 and wins. If every alternative
        // beats it, it goes last.
        if (insertPosition < 0) {
            candidates.add(new MaskAffinity(getOrCreateMask(this.format, this.masks), defaultAffinity));
        } else {
            candidates.add(insertPosition, new MaskAffinity(getOrCreateMask(this.format, this.masks), defaultAffinity));
        }
        return ((MaskAffinity) f_2.C(candidates)).mask;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // On gaining focus while enabled, reformats the current text with the cursor at its end.
        boolean allowDeletion = this.enabled;
        if (allowDeletion && hasFocus) {
            EditText editText = this.fieldRef.get();
            final CharSequence charSequence1 = null != editText ? editText.getText() : null;
            // A collected field or null text throws here.
            if (charSequence1 == null) {
                lq.b_2 exception = new lq.b_2();
                g_2.j(g_2.class.getName(), exception);
                throw exception;
            }
            String originalText;
            if (charSequence1.length() == 0) {
                originalText = "";
            } else {
                EditText field = this.fieldRef.get();
                originalText = String.valueOf(field != null ? field.getText() : null);
            }
            so.a_2 initialCursor = new so.a_2(originalText, originalText.length(), so.a_2.a_3.FORWARD);
            ro.c_2 selectedMask = findBestMask(initialCursor, allowDeletion);
            ro.c_2.a_2 result = selectedMask.a(initialCursor, allowDeletion);
            so.a_2 formattedCursor = result.a;
            this.text = formattedCursor.a;
            this.selectionIndex = formattedCursor.b;
            // If this watcher is attached, setText runs it again on the already formatted text.
            EditText editText2 = this.fieldRef.get();
            if (null != editText2) {
                editText2.setText(this.text);
            }
            EditText editText3 = this.fieldRef.get();
            if (editText3 != null) {
                editText3.setSelection(result.a.b);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence input, int cursorPosition, int deletedCount, int insertedCount) {
        // Pure deletion counts as backspace. The cursor then stays at the change start and runs
        // backward, and the flag passed to the mask is false; otherwise the flag follows enabled.
        // For example, typing one character at 3 gives cursor 4, while deleting at 3 keeps 3.
        boolean isBackspace = (deletedCount > 0 && insertedCount == 0);
        boolean allowDeletion = !isBackspace && this.enabled;
        so.a_2.a_3 direction = isBackspace ? so.a_2.a_3.BACKWARD : so.a_2.a_3.FORWARD;
        so.a_2 newCursor = new so.a_2(input.toString(), isBackspace ? cursorPosition : (cursorPosition + insertedCount), direction);
        ro.c_2 bestMask = findBestMask(newCursor, allowDeletion);
        so.a_2 result = bestMask.a(newCursor, allowDeletion).a;
        this.text = result.a;
        // Only stored here; the Editable is rewritten later, in afterTextChanged.
        this.selectionIndex = result.b;
    }

    /**
     * Single-format setup: no alternatives, mode 1, enabled. The notation list is the same empty
     * list as the alternatives.
     */
    public MaskedTextWatcher(InputText target, String mainFormat) {
        h_2 emptyList = h_2.a;
        this.format = mainFormat;
        this.alternativeFormats = emptyList;
        this.masks = (List<c_2>) (List) this.alternativeFormats;
        this.mode = 1;
        this.enabled = true;
        this.text = "";
        this.fieldRef = new WeakReference<>(target);
    }
}
