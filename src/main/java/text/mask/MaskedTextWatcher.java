/*
 * Keeps an EditText's content in a mask format. On each edit, onTextChanged builds a cursor,
 * findBestMask scores the main and alternative masks with computeAffinity, and the winner's
 * formatted text and caret are saved in fields. afterTextChanged then writes them back into the
 * field with itself detached. onFocusChange formats the whole text when the field gains focus.
 * Mask formatters are shared through a static cache keyed by format string.
 */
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

import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import mask.MaskNode;
import mask.Notation;
import mask.ValueNode;

import maskcursor.MaskCursor;

import app.text.trie.CharNode;
import app.text.trie.EolNode;
import app.text.trie.MatchNode;

import text.mask2.MaskFormatter;

public final class MaskedTextWatcher implements TextWatcher, View.OnFocusChangeListener {
    /**
     * When this list is empty, only the main format is used and no scoring happens.
     */
    public final List<String> alternativeFormats;
    public final List<Notation> masks;
    /**
     * A weak reference, so the watcher does not keep the field alive; every access calls get()
     * again and checks for null.
     */
    public final WeakReference<EditText> fieldRef;
    public final String format;
    /**
     * Passed through as the formatting flag, and onFocusChange formats only when it is true.
     */
    public final boolean enabled;
    /**
     * This caret and the text below are written by onTextChanged or onFocusChange and read by
     * afterTextChanged, which depends on that call order.
     */
    public int selectionIndex;
    /**
     * Chooses the affinity strategy in computeAffinity; 0 is rejected.
     */
    public final int mode;
    /**
     * Starts empty, so an afterTextChanged call before any onTextChanged would empty the field.
     */
    public String text;

    // Masks are cached by their format string
    public static MaskFormatter getOrCreateMask(String mask, List customNotations) {
        HashMap cache = MaskFormatter.cache;
        MaskFormatter cached = (MaskFormatter) cache.get(mask);
        if (cached == null) {
            cached = new MaskFormatter(mask, customNotations);
            // customNotations are used only when a format is first seen, so a later call with the
            // same string and other notations gets the cached formatter.
            cache.put(mask, cached);
        }
        return cached;
    }

    /**
     * Scores how well the mask fits the cursor's text; a higher score is better.
     * MaskModeUtils.ordinal maps the mode to one of four strategies, and anything else throws
     * NoWhenBranchMatchedException.
     */
    public final int computeAffinity(MaskFormatter mask, MaskCursor cursor, boolean isForward) {
        int complete = mode;
        if (complete == 0) {
            // A mode of 0 ends in a NullPointerException.
            throw null;
        }
        int strategy = MaskModeUtils.ordinal(complete);
        int affinity;
        if (strategy != 0) {
            String originalText = cursor.text;
            if (strategy != 1) {
                if (strategy != 2) {
                    if (strategy != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Extracted value length measured against the number of value-taking states
                    int length = mask.formatValue(cursor, isForward).extractedValue.length();
                    MaskNode initialState = mask.initialState;
                    int valueStates = 0;
                    // Counts match, char and value nodes up to the end node or the end of the
                    // chain. For example, a chain of two value nodes, a char node and an end node
                    // counts 3.
                    for (MaskNode state = initialState; state != null && !(state instanceof EolNode); state = state.next) {
                        if (state instanceof MatchNode || state instanceof CharNode || state instanceof ValueNode) {
                            valueStates++;
                        }
                    }
                    if (length <= valueStates) {
                        int counted = 0;
                        for (; initialState != null && !(initialState instanceof EolNode); initialState = initialState.next) {
                            if (initialState instanceof MatchNode || initialState instanceof CharNode || initialState instanceof ValueNode) {
                                counted++;
                            }
                        }
                        // The score is zero or negative. For example, 4 extracted characters
                        // against 6 value states scores -2, and a result nearer 0 is a better fit.
                        return length - counted;
                    }
                } else if (originalText.length() <= mask.totalTextLength()) {
                    // Zero or negative. For example, original text of length 5 against a mask text
                    // length of 8 scores -3.
                    return originalText.length() - mask.totalTextLength();
                }
                // Text longer than the mask can hold scores the lowest possible value, so that
                // mask ranks last.
                affinity = Integer.MIN_VALUE;
            } else {
                // Length of the common prefix of the formatted and the original text
                String formatted = mask.formatValue(cursor, isForward).value.text;
                String calculated;
                prefix: {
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
                        // If either text is empty, the score is 0.
                        calculated = "";
                    }
                }
                affinity = calculated.length();
            }
        } else {
            // The first strategy uses the affinity that the formatter itself reports.
            affinity = mask.formatValue(cursor, isForward).affinity;
        }
        return affinity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText textView = this.fieldRef.get();
        if (textView != null) {
            // The watcher detaches itself first, because replace would otherwise call it again and
            // loop.
            textView.removeTextChangedListener(this);
        }
        if (null != editable) {
            // The whole content is replaced with the formatted text; a null editable is skipped,
            // but the caret is still set.
            editable.replace(0, editable.length(), this.text);
        }
        EditText editText = this.fieldRef.get();
        if (editText != null) {
            editText.setSelection(this.selectionIndex);
        }
        EditText textView2 = this.fieldRef.get();
        if (textView2 != null) {
            // The watcher is reattached last, so the next user edit is formatted again.
            textView2.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final MaskFormatter findBestMask(MaskCursor inputCursor, boolean allowDeletion) {
        if (this.alternativeFormats.isEmpty()) {
            return getOrCreateMask(this.format, this.masks);
        }
        final MaskFormatter defaultMask = getOrCreateMask(this.format, this.masks);
        // The main mask is scored once and kept apart from the alternatives until they are sorted.
        int defaultAffinity = computeAffinity(defaultMask, inputCursor, allowDeletion);
        List<MaskAffinity> candidates = new ArrayList<>();
        for (String alternative : this.alternativeFormats) {
            final MaskFormatter alternativeMask = getOrCreateMask(alternative, this.masks);
            int alternativeAffinity = computeAffinity(alternativeMask, inputCursor, allowDeletion);
            candidates.add(new MaskAffinity(alternativeMask, alternativeAffinity));
        }
        if (candidates.size() > 1) {
            // The list is sorted in place by descending affinity; the sort is stable, so
            // alternatives with equal scores keep their given order.
            CollectionsKt.sortWith(candidates, new AffinityComparator<>());
        }
        // The primary mask goes before the first alternative it is at least as good as
        int insertPosition = -1;
        // For example, alternatives scoring [5, 3, 1] with a main score of 3 stop at index 1,
        // giving [5, main, 3, 1]. A tie goes to the main mask.
        for (int i = 0; i < candidates.size(); i++) {
            if (defaultAffinity >= candidates.get(i).affinity) {
                insertPosition = i;
                break;
            }
        }
        // No alternative scored at or below the main mask, so the main mask goes last.
        if (insertPosition < 0) {
            candidates.add(new MaskAffinity(getOrCreateMask(this.format, this.masks), defaultAffinity));
        } else {
            candidates.add(insertPosition, new MaskAffinity(getOrCreateMask(this.format, this.masks), defaultAffinity));
        }
        // The list is never empty here, because the main mask has just been added.
        return ((MaskAffinity) CollectionsKt.first(candidates)).mask;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        boolean allowDeletion = this.enabled;
        // Nothing happens when the field loses focus or when the watcher is disabled.
        if (allowDeletion && hasFocus) {
            EditText editText = this.fieldRef.get();
            final CharSequence charSequence1 = null != editText ? editText.getText() : null;
            // If the field has been collected or has no text, this throws
            // KotlinNullPointerException.
            if (charSequence1 == null) {
                KotlinNullPointerException exception = new KotlinNullPointerException();
                throw exception;
            }
            String originalText;
            if (charSequence1.length() == 0) {
                originalText = "";
            } else {
                EditText field = this.fieldRef.get();
                originalText = String.valueOf(field != null ? field.getText() : null);
            }
            // The whole text is formatted with the caret at its end, moving forward.
            MaskCursor initialCursor = new MaskCursor(originalText, originalText.length(), MaskCursor.CursorDirection.FORWARD);
            MaskFormatter selectedMask = findBestMask(initialCursor, allowDeletion);
            // The chosen mask formats the text again to get the result that is applied; scoring
            // alone does not change the field.
            MaskFormatter.Result result = selectedMask.formatValue(initialCursor, allowDeletion);
            MaskCursor formattedCursor = result.value;
            this.text = formattedCursor.text;
            this.selectionIndex = formattedCursor.caretPosition;
            EditText editText2 = this.fieldRef.get();
            if (null != editText2) {
                // The field text and caret are set here directly; the formatted values are also
                // saved in text and selectionIndex.
                editText2.setText(this.text);
            }
            EditText editText3 = this.fieldRef.get();
            if (editText3 != null) {
                editText3.setSelection(result.value.caretPosition);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence input, int cursorPosition, int deletedCount, int insertedCount) {
        // A pure deletion is treated as a backspace: characters were removed and none were
        // inserted.
        boolean isBackspace = (deletedCount > 0 && insertedCount == 0);
        // A backspace always passes false as the flag; otherwise the enabled setting is used.
        boolean allowDeletion = !isBackspace && this.enabled;
        MaskCursor.CursorDirection direction = isBackspace ? MaskCursor.CursorDirection.BACKWARD : MaskCursor.CursorDirection.FORWARD;
        // For example, inserting 2 characters at 3 puts the caret at 5, moving forward; a
        // backspace at 3 keeps the caret at 3, moving backward.
        MaskCursor newCursor = new MaskCursor(input.toString(), isBackspace ? cursorPosition : (cursorPosition + insertedCount), direction);
        MaskFormatter bestMask = findBestMask(newCursor, allowDeletion);
        MaskCursor result = bestMask.formatValue(newCursor, allowDeletion).value;
        this.text = result.text;
        // Only stored here; afterTextChanged applies it to the field.
        this.selectionIndex = result.caretPosition;
    }

    /**
     * Builds a watcher for a single main format: no alternatives, no custom notations, mode 1 and
     * enabled.
     */
    public MaskedTextWatcher(InputText target, String mainFormat) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.format = mainFormat;
        this.alternativeFormats = emptyList;
        // The notation list is the same empty list object as the alternatives.
        this.masks = (List<Notation>) (List) this.alternativeFormats;
        this.mode = 1;
        this.enabled = true;
        this.text = "";
        this.fieldRef = new WeakReference<>(target);
    }
}
