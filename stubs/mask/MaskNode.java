/* Stand-in for input-mask-android's State (com.redmadrobot.inputmask.model), a library that no registry serves: only the members the app calls. */
package mask;

/**
 * A node of a compiled mask; the nodes form a chain that ends in an end-of-line node.
 */
public abstract class MaskNode {
    public final MaskNode next;

    public MaskNode(MaskNode next) {
        this.next = next;
    }

    /** Takes one input character; null drops the character. */
    public abstract MaskStep step(char c);

    /** What the node puts into the text when the input has ended; null when nothing. */
    public MaskStep skip() {
        return null;
    }

    /** The node that follows this one. */
    public MaskNode state() {
        return next;
    }
}
