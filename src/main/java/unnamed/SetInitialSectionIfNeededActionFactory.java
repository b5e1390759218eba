/*
 * Dagger factory building a new SetInitialSectionIfNeededAction on every get() call. Instances
 * come only from create, since the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetInitialSectionIfNeededActionFactory implements Factory<SetInitialSectionIfNeededAction> {
  private final Provider<SectionNavigationBusinessLogic> sectionNavigationBusinessLogicProvider;

  private SetInitialSectionIfNeededActionFactory(
      Provider<SectionNavigationBusinessLogic> sectionNavigationBusinessLogicProvider) {
    this.sectionNavigationBusinessLogicProvider = sectionNavigationBusinessLogicProvider;
  }

  @Override
  public SetInitialSectionIfNeededAction get() {
    // The business logic is read from the provider at each call, so every action gets whatever the
    // provider yields at that moment.
    return new SetInitialSectionIfNeededAction(sectionNavigationBusinessLogicProvider.get());
  }

  public static SetInitialSectionIfNeededActionFactory create(
      Provider<SectionNavigationBusinessLogic> sectionNavigationBusinessLogicProvider) {
    return new SetInitialSectionIfNeededActionFactory(sectionNavigationBusinessLogicProvider);
  }
}
