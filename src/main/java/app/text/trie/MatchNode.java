/*
 * Mask node like CharNode, except that its steps also carry the expected character in the fourth
 * argument, both on a match and on a mismatch. step reports the input character on a match, or the
 * expected character with a false flag otherwise. skip builds the same result as a mismatch.
 * toString wraps this node's character in braces.
 */
package app.text.trie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mask.MaskNode;
import mask.MaskStep;

public final class MatchNode extends MaskNode {

    public final char character;

    /*
     * Take input
     */

    @NonNull
    @Override
    public final MaskStep step(char c) {
        // For MatchNode('7'): step('7') gives ('7', true, '7'), and step('x') gives ('7', false,
        // '7').
        if (character == c) {
            // correct match
            return new MaskStep(state(), Character.valueOf(c), true, Character.valueOf(c));
        } else {
            // mismatch: keep the expected character
            return new MaskStep(state(), Character.valueOf(character), false, Character.valueOf(character));
        }
    }

    @Nullable
    @Override
    public final MaskStep skip() {
        // Skipping yields the expected character in both character arguments with a false flag,
        // the same as a mismatch.
        return new MaskStep(state(), character, false, character);
    }

    /*
     * Constructor
     */

    public MatchNode(@Nullable MaskNode next, char character) {
        super(next);
        this.character = character;
    }

    /*
     * Debug
     */

    @NonNull
    @Override
    public final String toString() {
        // For MatchNode('7') whose next node is an EolNode, this prints "{7} -> EOL", and the
        // braces set it apart from CharNode's output.
        return new StringBuilder("{")
                .append(character)
                .append("} -> ")
                .append(next == null ? "null" : next.toString())
                .toString();
    }

}
