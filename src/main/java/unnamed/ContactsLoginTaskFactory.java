package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Instances come only from create. Each get builds a new ContactsLoginTask with the target the provider
 * returns at that time.
 */
public final class ContactsLoginTaskFactory implements Factory<ContactsLoginTask> {
  private final Provider<ContactsEventListener> targetSource;

  private ContactsLoginTaskFactory(Provider<ContactsEventListener> targetSource) {
    this.targetSource = targetSource;
  }

  public static ContactsLoginTaskFactory create(Provider<ContactsEventListener> targetSource) {
    return new ContactsLoginTaskFactory(targetSource);
  }

  @Override public final ContactsLoginTask get() {
    return new ContactsLoginTask(this.targetSource.get());
  }
}
