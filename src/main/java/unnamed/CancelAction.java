/*
 * Contract for a parameterless cancel action; CancelSubscriptionAction implements it.
 */
package unnamed;

public interface CancelAction {
  void execute();
}
