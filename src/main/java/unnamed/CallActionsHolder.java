/*
 * Wraps one CallPendingIntentActions instance in a public final field so it can be injected as a
 * unit.
 */
package unnamed;

public final class CallActionsHolder {
  public final CallPendingIntentActions actions;

  CallActionsHolder(CallPendingIntentActions actions) {
    this.actions = actions;
  }
}
