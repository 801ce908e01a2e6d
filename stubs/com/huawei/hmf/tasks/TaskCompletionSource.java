// Stand-in for Huawei HMF tasks (com.huawei.hmf.tasks, not served by any registry).
package com.huawei.hmf.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.finish(result, null, false);
    }

    public void setException(Exception e) {
        task.finish(null, e, false);
    }

    public boolean cancel() {
        task.finish(null, null, true);
        return true;
    }
}
