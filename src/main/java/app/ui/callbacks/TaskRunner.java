/*
 * Wraps work in a subclass's run; execute invokes it synchronously on the caller's thread.
 */
package app.ui.callbacks;

/**
 * A deferred task; DispatchRunnable kind 0 posts one and runs it through execute.
 */
public abstract class TaskRunner {

    public abstract void run();

    public static void execute(TaskRunner task) {
        task.run();
    }
}
