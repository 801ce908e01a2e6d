/* Stand-in for input-mask-android's ValueState (com.redmadrobot.inputmask.model.state), a library that no registry serves. */
package mask;

/**
 * A place for one character of the value, written in square brackets: 0 and 9 take digits, A and
 * a letters, _ and - letters or digits (the second of each pair is optional).
 */
public final class ValueNode extends MaskNode {
    public final char kind;

    public ValueNode(MaskNode next, char kind) {
        super(next);
        this.kind = kind;
    }

    public boolean accepts(char c) {
        switch (kind) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    public boolean isOptional() {
        return kind == '9' || kind == 'a' || kind == '-';
    }

    @Override
    public MaskStep step(char c) {
        // Optional kinds drop a rejected character too; the library's optional state moves on
        // without using it up.
        if (!accepts(c)) {
            return null;
        }
        return new MaskStep(state(), c, true, c);
    }

    @Override
    public String toString() {
        return "[" + kind + "] -> " + (next == null ? "null" : next.toString());
    }
}
