/*
 * Dagger factory that builds a new ContactsSyncDisabledCondition on each get, pulling the writer
 * from its provider at that moment rather than when the factory is created.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsSyncDisabledConditionFactory implements Factory<ContactsSyncDisabledCondition> {

  private final Provider<ContactsSyncWriter> appConfigProvider;

  private ContactsSyncDisabledConditionFactory(Provider<ContactsSyncWriter> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * The only way to obtain the factory, since the constructor is private.
   */
  public static ContactsSyncDisabledConditionFactory create(
      Provider<ContactsSyncWriter> appConfigProvider) {
    return new ContactsSyncDisabledConditionFactory(appConfigProvider);
  }

  @Override
  public final ContactsSyncDisabledCondition get() {
    return new ContactsSyncDisabledCondition(appConfigProvider.get());
  }
}
