package account;

public final class ClickTaskFactory implements op.a_2 {
    public final int kind;
    public final kp.b_2 target;

    /**
     * The constructor accepts only tp.c_2.a_2, so the cast in run always succeeds.
     */
    public ClickTaskFactory(tp.c_2.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                ((tp.c_2.a_2) this.target).a();
                return;
        }
    }
}
