/*
 * Adapts TaskRunner to java.util.concurrent.Executor: each submitted Runnable is posted through
 * postRunnableLegacy with the default JobConfig.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

import java.util.concurrent.Executor;

public final class TaskRunnerExecutor implements Executor {
   private final TaskRunner jobRunner;

   public TaskRunnerExecutor(TaskRunner jobRunner) {
      this.jobRunner = jobRunner;
   }

   @Override
   public final void execute(Runnable command) {
      this.jobRunner.postRunnableLegacy(command, JobConfig.DEFAULT);
   }
}
