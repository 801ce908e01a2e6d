package account;

public final class ClickTask implements op.a_2 {
    public final int kind;
    public final kp.b_2 target;

    public ClickTask(kp.b_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch; target must also be a tp.c_2.a_2 or run throws
        // ClassCastException.
        switch (kind) {
            default:
                ((tp.c_2.a_2) this.target).a();
                return;
        }
    }
}
