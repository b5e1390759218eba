/*
 * A Dagger factory made through create. Each get() pulls the dispatcher from its provider and
 * wraps it in a new PhoneBookSaver, so savers share a dispatcher only if the provider returns the
 * same one.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneBookSaverFactory implements Factory<PhoneBookSaver> {
  private final Provider<ShowPhonebookSelectorDispatcher> repositoryProvider;

  private PhoneBookSaverFactory(Provider<ShowPhonebookSelectorDispatcher> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final PhoneBookSaver get() {
    return new PhoneBookSaver(repositoryProvider.get());
  }

  public static PhoneBookSaverFactory create(
      Provider<ShowPhonebookSelectorDispatcher> repositoryProvider) {
    return new PhoneBookSaverFactory(repositoryProvider);
  }
}
