/*
 * Terminal node of a mask chain. It has no next node, and its step returns null for every
 * character, so no input past this point is accepted.
 */
package app.text.trie;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mask.MaskNode;
import mask.MaskStep;

public final class EolNode extends MaskNode {

    @Nullable
    @Override
    public final MaskStep step(char c) {
        // END-OF-LINE: nothing to process more
        return null;
    }

    /**
     * The null passed to super leaves this node with no successor, which ends the chain.
     */
    public EolNode() {
        super(null);
    }

    @NonNull
    @Override
    public final String toString() {
        return "EOL";
    }

}
