/*
 * Groups three collaborators for call pending-intent actions, set once through a package-private
 * constructor and kept in private final fields.
 */
package unnamed;

public final class CallPendingIntentActions {

  private final ParticipantRepository launcher;
  private final EmptyDependency emptyDependency;
  private final VoipClientEventSender notifier;

  CallPendingIntentActions(ParticipantRepository launcher,
                           EmptyDependency emptyDependency,
                           VoipClientEventSender notifier) {
    this.launcher = launcher;
    this.emptyDependency = emptyDependency;
    this.notifier = notifier;
  }
}
