/*
 * Login work item: execute runs it, and canRunInBackground reports background eligibility.
 */
package unnamed;

public interface LoginTask {
  void execute();

  boolean canRunInBackground();
}
