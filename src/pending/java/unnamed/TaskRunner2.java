package unnamed;

/**
 * Forwards execute to the target's handleEvent and may run in the background.
 */
public final class TaskRunner2 implements LoginTask {
  private final ContactsEventListener target;

  public TaskRunner2(ContactsEventListener target) {
    this.target = target;
  }

  @Override public final void execute() {
    this.target.handleEvent();
  }

  @Override public final boolean canRunInBackground() {
    return true;
  }
}
