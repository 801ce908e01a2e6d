/* Stand-in for input-mask-android's Next (com.redmadrobot.inputmask.model), a library that no registry serves: only the members the app calls. */
package mask;

/**
 * One step of a mask: the node to go on with, the character put into the text (or null), whether
 * the input character was used up, and the character put into the extracted value (or null).
 */
public final class MaskStep {
    public final MaskNode state;
    public final Character insert;
    public final boolean pass;
    public final Character value;

    public MaskStep(MaskNode state, Character insert, boolean pass, Character value) {
        this.state = state;
        this.insert = insert;
        this.pass = pass;
        this.value = value;
    }
}
