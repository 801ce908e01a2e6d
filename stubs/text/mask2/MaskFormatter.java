/* Stand-in for input-mask-android's Mask (com.redmadrobot.inputmask.helper), a library that no registry serves: only the members the app calls. */
package text.mask2;

import app.text.trie.CharNode;
import app.text.trie.EolNode;
import app.text.trie.MatchNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mask.MaskNode;
import mask.MaskStep;
import mask.ValueNode;

import maskcursor.MaskCursor;

/**
 * A mask such as "+7 ([000]) [000]-[00]-[00]": characters outside brackets are put into the text,
 * [..] are places for the value (0/9 digits, A/a letters, _/- either; 9, a and - optional), {..}
 * are characters put into both the text and the value. formatValue fits a text with its caret to
 * the mask.
 */
public class MaskFormatter {
    /** Masks by their format, shared by every field. */
    public static final HashMap<String, MaskFormatter> cache = new HashMap<>();

    public final MaskNode initialState;

    /**
     * customNotations is ignored here, while the library's Mask uses custom notations as extra
     * character classes inside brackets.
     */
    public MaskFormatter(String format, List<?> customNotations) {
        this.initialState = compile(format);
    }

    public static MaskNode compile(String format) {
        List<Object> parts = new ArrayList<>();
        // '[' value places, '{' fixed characters, 0 plain text
        char block = 0;
        boolean escaped = false;
        for (char c : format.toCharArray()) {
            if (!escaped && c == '\\') {
                escaped = true;
                continue;
            }
            if (!escaped && block == 0 && (c == '[' || c == '{')) {
                block = c;
            } else if (!escaped && ((block == '[' && c == ']') || (block == '{' && c == '}'))) {
                block = 0;
            } else if (block == '[') {
                // An unknown character inside brackets becomes a place that takes letters or
                // digits, where the library's compiler throws a format error.
                parts.add(new char[]{'[', c});
            } else if (block == '{') {
                parts.add(new char[]{'{', c});
            } else {
                parts.add(new char[]{0, c});
            }
            escaped = false;
        }
        MaskNode node = new EolNode();
        for (int i = parts.size() - 1; i >= 0; i--) {
            char[] part = (char[]) parts.get(i);
            if (part[0] == '[') {
                node = new ValueNode(node, part[1]);
            } else if (part[0] == '{') {
                node = new MatchNode(node, part[1]);
            } else {
                node = new CharNode(node, part[1]);
            }
        }
        return node;
    }

    /**
     * Fits the text to the mask. The caret moves with the characters the mask inserts before it.
     * With autocomplete, the characters the mask puts after the end of the input (such as ") ")
     * are added when the caret is at the end.
     */
    public Result formatValue(MaskCursor text, boolean autocomplete) {
        String string = text.text;
        boolean forward = text.direction == MaskCursor.CursorDirection.FORWARD;
        int index = 0;
        int affinity = 0;
        StringBuilder modified = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int caret = text.caretPosition;
        MaskNode state = initialState;
        boolean insertionAffectsCaret = affectsCaret(index, text.caretPosition, forward);
        boolean deletionAffectsCaret = index <= text.caretPosition;
        Character character = index < string.length() ? string.charAt(index++) : null;
        while (character != null) {
            MaskStep next = state.step(character);
            if (next != null) {
                state = next.state;
                if (next.insert != null) {
                    modified.append(next.insert.charValue());
                }
                if (next.value != null) {
                    extracted.append(next.value.charValue());
                }
                if (next.pass) {
                    insertionAffectsCaret = affectsCaret(index, text.caretPosition, forward);
                    deletionAffectsCaret = index <= text.caretPosition;
                    character = index < string.length() ? string.charAt(index++) : null;
                    affinity++;
                } else {
                    if (insertionAffectsCaret && next.insert != null) {
                        caret++;
                    }
                    affinity--;
                }
            } else {
                // The mask drops the character (a letter in a place for digits, or text past the end).
                if (deletionAffectsCaret) {
                    caret--;
                }
                insertionAffectsCaret = affectsCaret(index, text.caretPosition, forward);
                deletionAffectsCaret = index <= text.caretPosition;
                character = index < string.length() ? string.charAt(index++) : null;
                affinity--;
            }
        }
        while (autocomplete && insertionAffectsCaret && state != null) {
            MaskStep next = state.skip();
            if (next == null) {
                break;
            }
            state = next.state;
            if (next.insert != null) {
                modified.append(next.insert.charValue());
                caret++;
            }
            if (next.value != null) {
                extracted.append(next.value.charValue());
            }
        }
        caret = Math.max(0, Math.min(caret, modified.length()));
        return new Result(new MaskCursor(modified.toString(), caret, text.direction), extracted.toString(), affinity, noMandatoryLeft(state));
    }

    public static boolean affectsCaret(int index, int caretPosition, boolean forward) {
        return forward ? index <= caretPosition : index < caretPosition;
    }

    public static boolean noMandatoryLeft(MaskNode state) {
        for (MaskNode node = state; node != null; node = node.next) {
            if (node instanceof ValueNode && !((ValueNode) node).isOptional()) {
                return false;
            }
        }
        return true;
    }

    /** The number of characters a full text has. */
    public int totalTextLength() {
        int length = 0;
        for (MaskNode node = initialState; node != null && !(node instanceof EolNode); node = node.next) {
            length++;
        }
        return length;
    }

    public static final class Result {
        /** The text fitted to the mask, with its caret. */
        public final MaskCursor value;
        public final String extractedValue;
        public final int affinity;
        public final boolean complete;

        public Result(MaskCursor value, String extractedValue, int affinity, boolean complete) {
            this.value = value;
            this.extractedValue = extractedValue;
            this.affinity = affinity;
            this.complete = complete;
        }
    }
}
