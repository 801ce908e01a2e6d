/*
 * Runs one continuation step: hands the finished task to the listener's callback, fails the
 * listener's result task if the callback throws, and otherwise attaches the listener to the task
 * the callback returned so that task's outcome flows on.
 */
package app.location;

import tasks.ChainedTaskListener;
import tasks.DirectExecutor;
import tasks.ExecutionWrapperException;
import tasks.Task;
import tasks.TaskRunners;

public final class ContinuationRunnable implements Runnable {
   public final Object continuation;
   public final Object task;

   @Override
   public final void run() {
      Task next;
      try {
         next = (Task)((ChainedTaskListener)this.continuation).callback.then((Task) this.task);
      } catch (ExecutionWrapperException wrapped) {
         // The wrapper is unwrapped so the result task fails with the real cause; a cause that is
         // not an Exception, such as an Error, leaves the wrapper itself as the failure.
         if(wrapped.getCause() instanceof Exception) {
            ((ChainedTaskListener)this.continuation).resultTask.setException((Exception)wrapped.getCause());
            return;
         }
         ((ChainedTaskListener)this.continuation).resultTask.setException(wrapped);
         return;
      } catch (Exception e) {
         ((ChainedTaskListener)this.continuation).resultTask.setException(e);
         return;
      }

      if(next == null) {
         ((ChainedTaskListener)this.continuation).onFailure(new NullPointerException("Continuation returned null"));
      } else {
         DirectExecutor executor = TaskRunners.DIRECT;
         ChainedTaskListener listener = (ChainedTaskListener)this.continuation;
         next.d(executor, listener);
         next.c(executor, listener);
         next.a(executor, listener);
      }

   }

   public ContinuationRunnable(ChainedTaskListener listener, Task task) {
      this.continuation = listener;
      this.task = task;
   }
}
