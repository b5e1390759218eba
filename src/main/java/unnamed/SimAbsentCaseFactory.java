/*
 * Dagger factory for SimAbsentCase from three providers; create stores them and each get()
 * resolves them into a new SimAbsentCase.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SimAbsentCaseFactory implements Factory<SimAbsentCase> {
  private final Provider<IsObSimAbsent> isObSimAbsentProvider;

  /**
   * Typed SimAbsentFeedback and passed second to SimAbsentCase.
   */
  private final Provider<SimAbsentFeedback> showSimAbsentFeedbackProvider;

  private final Provider<SystemPermissionsManager> systemPermissionsManagerProvider;

  private SimAbsentCaseFactory(
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SimAbsentFeedback> showSimAbsentFeedbackProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    this.isObSimAbsentProvider = isObSimAbsentProvider;
    this.showSimAbsentFeedbackProvider = showSimAbsentFeedbackProvider;
    this.systemPermissionsManagerProvider = systemPermissionsManagerProvider;
  }

  /**
   * Declared before get here, but the flow matches the other factories: create wraps the
   * providers, get resolves them.
   */
  public static SimAbsentCaseFactory create(
      Provider<IsObSimAbsent> isObSimAbsentProvider,
      Provider<SimAbsentFeedback> showSimAbsentFeedbackProvider,
      Provider<SystemPermissionsManager> systemPermissionsManagerProvider) {
    return new SimAbsentCaseFactory(
        isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
  }

  @Override
  public final SimAbsentCase get() {
    // Order is SIM check, feedback, permissions manager, unlike the Apn factories where feedback
    // comes first; it must match the SimAbsentCase constructor.
    return new SimAbsentCase(
        isObSimAbsentProvider.get(),
        showSimAbsentFeedbackProvider.get(),
        systemPermissionsManagerProvider.get());
  }
}
