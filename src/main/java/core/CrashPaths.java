/*
 * Carries only an immutable int kind, set once by the constructor, and the no-argument constructor
 * gives kind 0.
 */
package core;

/**
 * Dagger module of the application component. It binds nothing of its own; the component keeps
 * the instance and null-checks it like every other module.
 */
public final class CrashPaths {

    public final int kind;

    public CrashPaths() {
        this(0);
    }

    public CrashPaths(int kind) {
        this.kind = kind;
    }
}
