/*
 * Groups the call task dependencies and the task runner into one value with public final fields.
 */
package unnamed;

public final class CallServices {
  public final CallEventTaskDependencies options;
  public final TaskRunner telemetry;

  public CallServices(CallEventTaskDependencies options, TaskRunner telemetry) {
    this.options = options;
    this.telemetry = telemetry;
  }
}
