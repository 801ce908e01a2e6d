/*
 * Mask node that expects one fixed character. Its steps always pass null as the last argument, and
 * so differ from MatchNode's. step reports the input character on a match, or the expected
 * character with a false flag otherwise. skip builds the same result as a mismatch. toString
 * prints this node followed by the chain of nodes after it.
 */
package app.text.trie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mask.MaskNode;
import mask.MaskStep;

/**
 * Simple matcher node
 */
public final class CharNode extends MaskNode {

    public final char character;

    /*
     * Take input
     */

    @Nullable
    @Override
    public final MaskStep step(char c) {
        // For CharNode('-'): step('-') gives ('-', true, null), and step('x') gives ('-', false,
        // null).
        if (character == c) {
            return new MaskStep(state(), Character.valueOf(c), true, null);
        } else {
            return new MaskStep(state(), Character.valueOf(character), false, null);
        }
    }

    @Nullable
    @Override
    public final MaskStep skip() {
        // Skipping yields the expected character with a false flag, the same as a mismatch.
        return new MaskStep(state(), character, false, null);
    }

    /*
     * Lifecycle
     */

    public CharNode(@NonNull MaskNode child, char character) {
        super(child);
        this.character = character;
    }

    /*
     * Debug
     */

    @NonNull
    @Override
    public final String toString() {
        // For CharNode('-') whose next node is an EolNode, this prints "- -> EOL".
        return new StringBuilder("").append(character)
                .append(" -> ")
                .append(next == null ? "null" : next.toString())
                .toString();
    }

}
