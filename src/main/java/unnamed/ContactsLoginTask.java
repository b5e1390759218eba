package unnamed;

/**
 * A login task: tells the contacts listener of the login (onLogin) and may run in the background.
 */
public final class ContactsLoginTask implements LoginTask {
  private final ContactsEventListener target;

  public ContactsLoginTask(ContactsEventListener target) {
    this.target = target;
  }

  @Override public final void execute() {
    this.target.onLogin();
  }

  @Override public final boolean canRunInBackground() {
    return true;
  }
}
